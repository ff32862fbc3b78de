/*
 * Writes the given color space into inPreferredColorSpace on the supplied BitmapFactory.Options,
 * replacing any earlier value.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapInputOptions {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
