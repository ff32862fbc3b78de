// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoCameraFocusMode {
    AUTO_FOCUS(0),
    CONTINUOUS_AUTO_FOCUS(1);

    private final int value;

    ZegoCameraFocusMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
