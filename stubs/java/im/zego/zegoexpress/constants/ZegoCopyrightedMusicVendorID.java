// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicVendorID {
    DEFAULT(0),
    VENDOR1(1),
    VENDOR2(2),
    VENDOR3(4);

    private final int value;

    ZegoCopyrightedMusicVendorID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
