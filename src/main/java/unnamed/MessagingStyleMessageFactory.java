/*
 * Builds a MessagingStyle message from text, a timestamp and a CharSequence sender, all passed
 * unchanged.
 */
package unnamed;

import android.app.Notification;

public final class MessagingStyleMessageFactory {
    public static Notification.MessagingStyle.Message createTextMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
