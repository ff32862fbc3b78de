// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoNetworkSpeedTestType {
    UPLINK(0),
    DOWNLINK(1);

    private final int value;

    ZegoNetworkSpeedTestType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
