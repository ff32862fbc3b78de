/*
 * Returns a new WindowInsets.Builder from its no-argument constructor on each call.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
