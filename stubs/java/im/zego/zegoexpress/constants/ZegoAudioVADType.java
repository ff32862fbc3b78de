// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioVADType {
    NOISE(0),
    SPEECH(1);

    private final int value;

    ZegoAudioVADType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioVADType getZegoAudioVADType(int value) {
        for (ZegoAudioVADType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
