// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoStreamState {
    STOPED(0),
    STARTING(1),
    STARTED(2);

    private final int value;

    ZegoStreamState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
