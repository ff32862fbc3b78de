// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerAudioChannel {
    LEFT(0),
    RIGHT(1),
    ALL(2);

    private final int value;

    ZegoMediaPlayerAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
