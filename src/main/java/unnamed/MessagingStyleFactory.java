/*
 * Builds a new Notification.MessagingStyle from the given CharSequence on each call, with no
 * caching.
 */
package unnamed;

import android.app.Notification;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle createMessagingStyle(CharSequence charSequence) {
        return new Notification.MessagingStyle(charSequence);
    }
}
