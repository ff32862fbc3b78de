// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoEngineState {
    START(0),
    STOP(1);

    private final int value;

    ZegoEngineState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoEngineState getZegoEngineState(int value) {
        for (ZegoEngineState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
