/*
 * Static helpers that set tooltip or content-description text on a SupportMenuItem and return the
 * item's own result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class SupportMenuItemTextHelper {
    @NonNull
    public static MenuItem setTooltipCompat(
        SupportMenuItem menuItem,
        @Nullable CharSequence charSequence
    ) {
        // Returns whatever setTooltipText_2 returns, so calls can be chained on the menu item.
        return menuItem.setTooltipText_2(charSequence);
    }

    @NonNull
    public static MenuItem setContentDescriptionCompat(
        SupportMenuItem supportMenuItem,
        @Nullable CharSequence charSequence
    ) {
        return supportMenuItem.setContentDescription_2(charSequence);
    }
}
