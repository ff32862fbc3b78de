/*
 * Builds an Android LocaleList straight from a Locale array.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}
