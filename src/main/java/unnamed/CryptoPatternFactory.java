/*
 * Creates a MediaCodec crypto pattern from encrypt-block and skip-block counts.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoPatternFactory {
    public static MediaCodec.CryptoInfo.Pattern create(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }
}
