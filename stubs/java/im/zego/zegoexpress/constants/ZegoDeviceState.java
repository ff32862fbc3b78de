// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceState {
    CLOSE(0),
    OPEN(1);

    private final int value;

    ZegoDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
