// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMediaStreamType {
    AUDIO(0),
    VIDEO(1),
    AV(2);

    private final int value;

    ZegoMediaStreamType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
