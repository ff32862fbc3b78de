/*
 * Holds two static MenuProvider hooks that take a non-null Menu; both bodies are empty, so the
 * menu is left unchanged.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {
   public static void attachMenuItems(final MenuProvider menuProvider, @NonNull final Menu menu) {
   }

   public static void prepareMenuItems(final MenuProvider menuProvider, @NonNull final Menu menu) {
   }
}
