// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoExpNotifyDeviceStateMode {
    OPEN(0),
    CLOSE(1);

    private final int value;

    ZegoExpNotifyDeviceStateMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
