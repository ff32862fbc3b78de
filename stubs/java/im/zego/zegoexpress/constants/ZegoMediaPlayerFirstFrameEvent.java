// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerFirstFrameEvent {
    VIDEO_RENDERED(0),
    AUDIO_RENDERED(1);

    private final int value;

    ZegoMediaPlayerFirstFrameEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
