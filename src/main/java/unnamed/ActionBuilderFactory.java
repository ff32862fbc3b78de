/*
 * Wraps the Notification.Action.Builder constructor so an action can be built from an icon, a
 * title and the PendingIntent it fires.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public final class ActionBuilderFactory {
    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }
}
