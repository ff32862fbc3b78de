// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerAudioTrackMode {
    NORMAL(0),
    MULTIPLE(1);

    private final int value;

    ZegoMediaPlayerAudioTrackMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
