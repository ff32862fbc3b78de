// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoMultimediaLoadType {
    FILE_PATH(0),
    MEMORY(1),
    RESOURCE_ID(2);

    private final int value;

    ZegoMultimediaLoadType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
