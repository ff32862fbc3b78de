/*
 * Builds a new Notification.MessagingStyle around the given Person on every call.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyles {
    public static Notification.MessagingStyle newMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
