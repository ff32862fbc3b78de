// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoOrientationMode {
    CUSTOM(0),
    ADAPTION(1),
    ALIGNMENT(2),
    FIXED_RESOLUTION_RATIO(3);

    private final int value;

    ZegoOrientationMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
