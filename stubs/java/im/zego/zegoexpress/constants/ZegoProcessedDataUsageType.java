// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoProcessedDataUsageType {
    PREVIEW(0),
    PUBLISH(1),
    BOTH(2);

    private final int value;

    ZegoProcessedDataUsageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
