// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoGeoFenceType {
    NONE(0),
    INCLUDE(1),
    EXCLUDE(2);

    private final int value;

    ZegoGeoFenceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
