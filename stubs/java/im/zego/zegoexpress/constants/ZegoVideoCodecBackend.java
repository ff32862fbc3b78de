// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecBackend {
    ANY(0),
    SOFTWARE(1),
    HARDWARE(2);

    private final int value;

    ZegoVideoCodecBackend(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
