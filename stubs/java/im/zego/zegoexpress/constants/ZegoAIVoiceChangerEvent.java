// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoAIVoiceChangerEvent {
    SUCCEED(0),
    BACKGROUND_PERFORMANCE_INSUFFICIENT(1),
    FOREGROUND_PERFORMANCE_INSUFFICIENT(2),
    OTHERS(3),
    SET_SPEAKER_FAILED(10);

    private final int value;

    ZegoAIVoiceChangerEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAIVoiceChangerEvent getZegoAIVoiceChangerEvent(int value) {
        for (ZegoAIVoiceChangerEvent item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
