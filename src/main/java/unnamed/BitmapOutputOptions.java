/*
 * Stores the given color space in the outColorSpace field of the supplied BitmapFactory.Options,
 * overwriting what was there.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOutputOptions {
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
