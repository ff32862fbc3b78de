// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicResourceType {
    SONG(0),
    ACCOMPANIMENT(1),
    ACCOMPANIMENT_CLIP(2),
    ACCOMPANIMENT_SEGMENT(3);

    private final int value;

    ZegoCopyrightedMusicResourceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
