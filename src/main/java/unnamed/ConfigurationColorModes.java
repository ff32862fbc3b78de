/*
 * Writes the given mask straight into Configuration.colorMode, replacing its previous value.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationColorModes {
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }
}
