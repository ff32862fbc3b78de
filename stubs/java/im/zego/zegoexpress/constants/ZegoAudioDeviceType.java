// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioDeviceType {
    INPUT(0),
    OUTPUT(1);

    private final int value;

    ZegoAudioDeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
