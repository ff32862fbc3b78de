// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoRoomStreamListType {
    PLAY(0),
    ALL(1);

    private final int value;

    ZegoRoomStreamListType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
