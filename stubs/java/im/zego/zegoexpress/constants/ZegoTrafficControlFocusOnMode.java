// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlFocusOnMode {
    ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY(0),
    ZEGO_TRAFFIC_CONTROL_FOUNS_ON_REMOTE(1);

    private final int value;

    ZegoTrafficControlFocusOnMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
