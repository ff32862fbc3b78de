/*
 * Writes the config into the options' outConfig field and replaces any earlier value; a null is
 * stored as it is.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
    public static void setBitmapConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
