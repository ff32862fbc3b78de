// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoDataRecordState {
    NO_RECORD(0),
    RECORDING(1),
    SUCCESS(2);

    private final int value;

    ZegoDataRecordState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoDataRecordState getZegoDataRecordState(int value) {
        for (ZegoDataRecordState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
