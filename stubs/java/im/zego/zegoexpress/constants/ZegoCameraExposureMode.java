// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoCameraExposureMode {
    AUTO_EXPOSURE(0),
    CONTINUOUS_AUTO_EXPOSURE(1);

    private final int value;

    ZegoCameraExposureMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
