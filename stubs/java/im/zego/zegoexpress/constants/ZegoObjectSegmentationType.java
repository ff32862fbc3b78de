// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoObjectSegmentationType {
    ANY_BACKGROUND(0),
    GREEN_SCREEN_BACKGROUND(1);

    private final int value;

    ZegoObjectSegmentationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
