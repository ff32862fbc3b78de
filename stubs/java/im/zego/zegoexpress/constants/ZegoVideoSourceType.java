// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoVideoSourceType {
    NONE(1),
    CAMERA(2),
    CUSTOM(3),
    MAIN_PUBLISH_CHANNEL(4),
    PLAYER(5),
    SCREEN_CAPTURE(6),
    SECONDARY_CAMERA(14);

    private final int value;

    ZegoVideoSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
