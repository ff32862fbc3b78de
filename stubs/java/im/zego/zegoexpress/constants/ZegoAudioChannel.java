// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    UNKNOWN(0),
    MONO(1),
    STEREO(2);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        for (ZegoAudioChannel item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
