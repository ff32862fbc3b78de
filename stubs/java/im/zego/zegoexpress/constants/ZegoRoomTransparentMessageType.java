// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoRoomTransparentMessageType {
    NORMAL(0),
    SEQUENCE(1);

    private final int value;

    ZegoRoomTransparentMessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
