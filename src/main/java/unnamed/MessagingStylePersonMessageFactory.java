/*
 * Builds a MessagingStyle message whose sender is a Person rather than plain text, and passes the
 * text and timestamp on unchanged.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class MessagingStylePersonMessageFactory {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
