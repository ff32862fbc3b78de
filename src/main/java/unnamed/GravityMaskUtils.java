/*
 * Bitwise helpers that keep fixed bit ranges of an int or OR flag values together;
 * combineWithDefaults always adds 128 to the result.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class GravityMaskUtils {
    @SuppressLint({"WrongConstant"})
    public static int maskLowBits3(int i) {
        // Keeps bits 0 to 2; for example 13 & 7 = 5.
        return i & 7;
    }

    @SuppressLint({"WrongConstant"})
    public static int maskBit5(int i) {
        // The shift binds tighter than &, so this is i & 32.
        return i & 1 << 5;
    }

    @SuppressLint({"WrongConstant"})
    public static int maskBits3And4(int i) {
        // The mask is 8 | 16 = 24; for example 31 gives 24.
        return i & (1 << 3 | 1 << 4);
    }

    @SuppressLint({"WrongConstant"})
    public static int combineFlags(
            int flags1,
            int flags2,
            int flags3,
            int flags4,
            int flags5
    ) {
        return flags1 | flags2 | flags3 | flags4 | flags5;
    }

    public static int defaultFlags(int flags) {
        // Left and right are zero, so defaultFlags(5) yields 5 | 128 = 133.
        return combineWithDefaults(flags, 0, 0);
    }

    @SuppressLint({"WrongConstant"})
    public static int maskBits7And8(int i) {
        // 384 is 128 + 256, so only bits 7 and 8 survive.
        return i & 384;
    }

    public static int combineWithDefaults(
            int flags,
            int left,
            int right
    ) {
        return combineFlags(
                flags,
                left,
                right,
                0,
                128
        );
    }

    @SuppressLint({"WrongConstant"})
    public static int maskBit6(int i) {
        return i & 1 << 6;
    }
}
