// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMediaDataPublisherMode {
    BOTH_VIDEO_AND_AUDIO(0),
    ONLY_VIDEO(1);

    private final int value;

    ZegoMediaDataPublisherMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
