/*
 * Runs a foreground service that keeps the call alive while an ongoing-call notification is shown.
 * The companion's start and stop first check whether the service is running, so repeated calls do
 * nothing. onCreate posts the base notification through startForeground. updateNotificationContent
 * later reposts under the same id with the elapsed time added. The lazily fetched notification
 * manager is shared by both builders, and the service stops itself when its task is removed.
 */
package com.dalletor.call.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.dalletor.base.ability.CallAbilityManager
import com.dalletor.call.R

class CallKeepLiveService : Service() {

    /**
     * Replaced on each onBind; CallKeepLiveBinder exposes this instance so a bound client can call
     * updateNotificationContent on it.
     */
    private var binder: CallKeepLiveBinder? = null

    private val CHANNEL_ID = "com.lzf.livekit.service." + CallKeepLiveService::class.java.name
    private val CHANNEL_NAME = "CallKeepLiveService"
    private val CHANNEL_DESCRIPTION = "Keep call alive"

    companion object {

        private const val NOTIFICATION_ID = 6001

        /**
         * On Android O and later, a service started with startForegroundService must call
         * startForeground soon afterwards, which onCreate does.
         */
        fun start(context: Context) {
            if (ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            val intent = Intent(context, CallKeepLiveService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            if (!ServiceUtils.isServiceRunning(CallKeepLiveService::class.java.name)) {
                return
            }
            context.stopService(Intent(context, CallKeepLiveService::class.java))
        }
    }


    class CallKeepLiveBinder(val service: CallKeepLiveService) : Binder()


    /**
     * Appends the time to the title after a space, e.g. "03:15" gives the calling text followed by
     * " 03:15". Creating a channel whose id already exists does not add a second channel.
     */
    private fun createForegroundNotificationWithDuration(resId: Int, time: String): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.description = CHANNEL_DESCRIPTION

            getNotificationManager()?.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(resId)
            .setContentTitle(StringUtils.getString(R.string.call_tips_on_calling) + " " + time)
        return builder.build()
    }

    /**
     * Reusing NOTIFICATION_ID replaces the notification from startForeground rather than adding
     * another; nothing is posted if the manager is null.
     */
    fun updateNotificationContent(time: String) {
        getNotificationManager()?.notify(
            NOTIFICATION_ID,
            createForegroundNotificationWithDuration(
                CallAbilityManager.getInstance().getNotificationIconRes(),
                time
            )
        )
    }

    /**
     * Lazy, so getSystemService runs on first use after the service has its context rather than
     * during construction; the safe cast gives null instead of throwing.
     */
    private val notificationManagerDelegate = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    private fun getNotificationManager(): NotificationManager? {
        return notificationManagerDelegate.value
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Runs when the app's task is swiped away, so the service and its foreground notification
        // go with it.
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(
            NOTIFICATION_ID,
            createForegroundNotification(
                CallAbilityManager.getInstance().getNotificationIconRes()
            )
        )
    }

    private fun createForegroundNotification(resId: Int): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel =
                NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.description = CHANNEL_DESCRIPTION
            // Vibration pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)

            getNotificationManager()?.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(resId)
            .setContentTitle(StringUtils.getString(R.string.call_tips_on_calling))
        return builder.build()
    }

    override fun onBind(intent: Intent): IBinder? {
        binder = CallKeepLiveBinder(this)
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // If the system kills the process, the service is not recreated until start is called
        // again.
        return START_NOT_STICKY
    }
}
