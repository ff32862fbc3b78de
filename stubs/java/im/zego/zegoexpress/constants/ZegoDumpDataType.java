// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoDumpDataType {
    AUDIO(0);

    private final int value;

    ZegoDumpDataType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
