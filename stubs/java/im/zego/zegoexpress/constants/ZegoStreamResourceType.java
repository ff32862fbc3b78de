// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceType {
    DEFAULT(0),
    CDN(1),
    L3(2);

    private final int value;

    ZegoStreamResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
