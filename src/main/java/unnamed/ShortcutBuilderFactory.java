/*
 * Creates a ShortcutInfo.Builder for the given context and string id on each call, with nothing
 * cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilderFactory {
    public static ShortcutInfo.Builder newShortcutBuilder(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
