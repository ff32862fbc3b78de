// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoStreamType {
    DEFAULT(0),
    SMALL(1),
    BIG(2);

    private final int value;

    ZegoVideoStreamType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
