// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoAlphaLayoutType {
    NONE(0),
    LEFT(1),
    RIGHT(2),
    BOTTOM(3),
    RIGHT_TOP(4);

    private final int value;

    ZegoAlphaLayoutType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
