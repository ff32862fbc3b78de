// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoEncodeProfile {
    DEFAULT(0),
    BASELINE(1),
    MAIN(2),
    HIGH(3);

    private final int value;

    ZegoEncodeProfile(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
