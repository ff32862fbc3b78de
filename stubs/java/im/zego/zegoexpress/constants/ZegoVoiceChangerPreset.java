// Stand-in for the ZEGO Express SDK (not served by any registry): the constants the code uses.
package im.zego.zegoexpress.constants;

/**
 * Each voice-changer preset carries a fixed int code, read back through value().
 */
public enum ZegoVoiceChangerPreset {
    NONE(0),
    MEN_TO_CHILD(1),
    MEN_TO_WOMEN(2),
    WOMEN_TO_CHILD(3),
    WOMEN_TO_MEN(4),
    FOREIGNER(5),
    OPTIMUS_PRIME(6),
    ANDROID(7),
    ETHEREAL(8),
    MALE_MAGNETIC(9),
    FEMALE_FRESH(10),
    MAJOR_C(11),
    MINOR_A(12),
    HARMONIC_MINOR(13),
    FEMALE_ENERGETIC(14),
    RICH_NESS(15),
    MUFFLED(16),
    ROUNDNESS(17),
    FALSETTO(18),
    FULLNESS(19),
    CLEAR(20),
    HIGHLY_RESONANT(21),
    LOUD_CLEAR(22),
    MINIONS(23),
    SUNSHINE(24),
    GENTLE(25),
    SWEET(26),
    SWEET_MALE(27),
    SWEET_FEMALE(28),
    BRIGHT(29),
    AUTOBOT(30),
    OUT_OF_POWER(31);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
