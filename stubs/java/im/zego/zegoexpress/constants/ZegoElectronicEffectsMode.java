// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

public enum ZegoElectronicEffectsMode {
    MAJOR(0),
    MINOR(1),
    HARMONIC_MINOR(2);

    private final int value;

    ZegoElectronicEffectsMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
