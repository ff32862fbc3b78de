// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoCopyrightedMusicType {
    SONG(0),
    SONG_HQ(1),
    SONG_SQ(2),
    ACCOMPANIMENT(3),
    ACCOMPANIMENT_CLIP(4),
    ACCOMPANIMENT_SEGMENT(5);

    private final int value;

    ZegoCopyrightedMusicType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
