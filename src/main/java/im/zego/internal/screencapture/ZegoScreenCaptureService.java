/*
 * Foreground service that the screen-capture manager binds while a projection is in use. Binding
 * posts a low-importance notification and enters the foreground, using the media-projection
 * service type on Android Q and later. A SecurityException at that step is caught and recorded in
 * a flag. The manager checks that flag through the local binder before it requests the projection.
 * Unbinding leaves the foreground and removes the notification.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import unnamed.NotificationChannelFactory;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZegoScreenCaptureService extends Service {

    /**
     * Set when startForeground throws, and never reset, so it stays true for the life of this
     * service instance.
     */
    private boolean occurSecurityException = false;

    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    private void createNotificationChannel() {

        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        // On Android O and later the builder is pointed at a channel with the same id, which is
        // created below before build; below O both channel steps are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id");
        }
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = NotificationChannelFactory.createNotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;

        // Both branches use notification id 110; the three-argument form that declares the
        // media-projection type is used only on Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            }
            catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }

        } else {
            try {
                startForeground(110, notification);
            }
            catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    public boolean occurSecurityException() {
        return occurSecurityException;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true removes the notification as well as leaving the foreground.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service enters the foreground here, before the binder is returned, so the flag is
        // already set when the manager's onServiceConnected reads it.
        createNotificationChannel();

        return new ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder();
    }
}
