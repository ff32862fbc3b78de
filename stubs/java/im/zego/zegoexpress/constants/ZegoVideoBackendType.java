// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBackendType {
    UNKNOWN(0),
    CPU(1),
    OPENGL_ES2(2),
    OPENGL_ES3(3);

    private final int value;

    ZegoVideoBackendType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoVideoBackendType getZegoVideoBackendType(int value) {
        for (ZegoVideoBackendType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        throw new RuntimeException("The enumeration cannot be found");
    }
}
