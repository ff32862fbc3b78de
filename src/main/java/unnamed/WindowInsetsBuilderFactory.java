/*
 * Creates a WindowInsets.Builder seeded with the values of an existing WindowInsets instance.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder create(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
