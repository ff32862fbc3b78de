/*
 * Android service that, on Android 8.0 and later, puts itself in the foreground with a
 * notification from NotificationUtil, and on its first start command launches a thread that wakes
 * every three seconds while the service is running. onStartCommand and onDestroy share the
 * started, running and pollThread fields: onDestroy clears running and interrupts the thread so
 * its loop ends. Binding returns an empty binder.
 */
package com.dalletor.jimsdk.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dalletor.jimsdk.utils.NotificationUtil;
import com.drasano.Logger;

public class MsgPushService extends Service {

    public static int notifyId = 0;

    public static void setNotifyId(int notifyId) {
        MsgPushService.notifyId = notifyId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0前台服务
            Notification notification = NotificationUtil.getInstance().buildNotification(this, notifyId);
            try {
                // 10000 is the id handed to startForeground; notifyId is used only when building
                // the notification.
                this.startForeground(10000, notification);
            } catch (Exception e) {
            }
        }
    }

    public static class MyBinder extends Binder {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    public boolean started = false;
    public boolean running = true;
    public Thread pollThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logDiscarded("onStartCommand");
        // The started flag keeps repeated start commands from creating more threads; START_STICKY
        // asks the system to recreate the service if it is killed.
        if (!started) {
            started = true;
            pollThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (isRunning(MsgPushService.this)) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pollThread.start();
        }
        return START_STICKY;
    }

    public static boolean isRunning(MsgPushService service) {
        return service.running;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // running is cleared before the interrupt so the woken thread sees false and leaves its
        // loop instead of sleeping again.
        running = false;
        if (pollThread != null) {
            pollThread.interrupt();
        }
        started = false;
        Logger.logDiscarded("onDestroy");
    }

    public interface ResultListener {
    }

}
