// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoExpLowlightEnhancementType {
    NORMAL(0),
    AI(1);

    private final int value;

    ZegoExpLowlightEnhancementType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
