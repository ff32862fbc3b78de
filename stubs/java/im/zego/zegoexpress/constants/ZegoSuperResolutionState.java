// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoSuperResolutionState {
    OFF(0),
    ON(1);

    private final int value;

    ZegoSuperResolutionState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoSuperResolutionState getZegoSuperResolutionState(int value) {
        for (ZegoSuperResolutionState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
