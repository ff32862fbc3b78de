// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoLiveAudioEffectMode {
    NONE(0),
    LOCAL(1),
    PUBLISH(2),
    ALL(3);

    private final int value;

    ZegoLiveAudioEffectMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
