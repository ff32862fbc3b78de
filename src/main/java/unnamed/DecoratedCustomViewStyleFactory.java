/*
 * Creates a new Notification.DecoratedCustomViewStyle on every call, with no instance reused.
 */
package unnamed;

import android.app.Notification;

public final class DecoratedCustomViewStyleFactory {

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
