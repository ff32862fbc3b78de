// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoRoomTransparentMessageMode {
    ONLY_CLIENT(0),
    ONLY_SERVER(1),
    CLIENT_AND_SERVER(2);

    private final int value;

    ZegoRoomTransparentMessageMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
