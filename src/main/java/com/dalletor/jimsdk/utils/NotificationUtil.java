/*
 * Builds the notification shown while messages are being received, and plays a throttled sound and
 * vibration for incoming messages. buildNotification registers a low-importance channel on API 26+
 * and returns a notification whose tap opens an activity in this package. playRingtone gates on a
 * two-second window measured in TimeUtils server time, then hands sound playback to playOnHandler.
 * playOnHandler reuses one MediaPlayer on a lazily started background HandlerThread, so plays are
 * queued one after another. The instance from getInstance holds that player, the handler, the
 * custom ringtone and the last play time; static helpers read the ringer mode, unmute the
 * notification stream and check foreground state.
 */
package com.dalletor.jimsdk.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationCompat;

import com.dalletor.imsdk.R;
import com.owen.im.internal.tool.TimeUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 消息通知处理类
 */
public class NotificationUtil {

    /**
     * Channel id registered on API 26+ and set on the builder, replacing the "cim_push" id passed
     * to the builder's constructor.
     */
    public String channelId = "com.dalletor.jimsdk.utils." + NotificationUtil.class.getName();  // 前台服务通知的id，为string
    public String channelName = "CimPushKeepService";
    public String channelDescription = "Keep Cim push alive";
    /**
     * One player is reused for every sound and is reset before each play inside the handler
     * runnable.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Server time of the last accepted play. The constructor sets it, so a playRingtone call
     * within two seconds of creating the instance is skipped.
     */
    public AtomicLong lastPlayTime;

    /**
     * Created on the first playOnHandler call and kept, so every later play is queued on the same
     * background thread.
     */
    public Handler handler;
    /**
     * Stays null until setRingtoneUri or the first ringing playRingtone call, which falls back to
     * the system default notification sound.
     */
    public Uri ringtoneUri;


    /**
     * Returns a notification titled with R.string.receive_message_ing and using resId as its small
     * icon. The channel is created again on every call; the platform allows repeating
     * createNotificationChannel with the same id.
     */
    public Notification buildNotification(Context context, int resId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "cim_push");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int channelImportance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, channelImportance);
            channel.setDescription(channelDescription);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
            builder.setChannelId(channelId);
        }
        //设置点击跳转
        Intent intent = new Intent();
        // The implicit action is limited by setPackage to this app, so only an activity of this
        // package that declares the action can receive it.
        intent.setAction("com.dalletor.im.MainActivity");
        intent.setPackage(context.getPackageName());
        // Request code 0 makes repeated calls share one PendingIntent. FLAG_IMMUTABLE is passed
        // because API 31+ requires an explicit mutability flag.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(activity);
        //设置小图标
        builder.setSmallIcon(resId);
        //设置通知标题
        builder.setContentTitle(context.getString(R.string.receive_message_ing));
        //点击通知后自动清除
        builder.setAutoCancel(true);
        builder.setOngoing(true);
        return builder.build();
    }


    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    public static NotificationUtil instance;

    public static NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    /**
     * Signals that the sound step is over. It fires right away when playback is throttled,
     * disabled or fails to start, and otherwise from the player's completion callback.
     */
    public interface OnPlayRingStoneListener {
        void onComplete();
    }


    /**
     * Vibration runs for 600 ms whenever useVibrator is set, even when sound is off, but not when
     * the call is throttled. The listener may run on the handler thread rather than on the
     * caller's thread.
     */
    @SuppressLint("MissingPermission")
    public void playRingtone(Context context, boolean useRingtone, boolean useVibrator, final OnPlayRingStoneListener listener) {

        // Example: last play at 10 000 and now 11 500 gives 1 500, which is under 2 000, so the
        // call completes without playing. lastPlayTime is not updated, so the window keeps
        // counting from the last accepted play.
        long currentTime = TimeUtils.getServerTime();
        //两次通知间隔小于2秒，不再播放铃声
        if (currentTime - lastPlayTime.get() < 2000) {
            if (listener != null) {
                listener.onComplete();
            }
            return;
        }
        lastPlayTime.set(currentTime);


        if (useRingtone && isRingerNormal(context)) {
            if (null == ringtoneUri) {
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            // Playback is asynchronous; the listener fires later, from playOnHandler.
            playOnHandler(context, ringtoneUri,listener);
        } else {
            if (listener != null) {
                listener.onComplete();
            }
        }

        if (useVibrator) {
            // VibrateUtils uses the SDK's configured context, not the context passed in here.
            VibrateUtils.vibrate(600);
        }
    }


    /**
     * Mutes or unmutes STREAM_NOTIFICATION. Any failure, such as a null AudioManager, is printed
     * and swallowed.
     */
    public static void setMute(Context context, boolean on) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only for RINGER_MODE_NORMAL. Silent, vibrate or any exception give false, and
     * playRingtone then skips the sound.
     */
    public static boolean isRingerNormal(Context context) {
        boolean isRingerNormal = false;
        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            isRingerNormal = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        } catch (Exception ignored) {
        }
        return isRingerNormal;
    }


    /**
     * Starting from the current server time rather than 0 means the first two seconds after
     * creation count as throttled.
     */
    public NotificationUtil() {
        lastPlayTime = new AtomicLong();
        lastPlayTime.set(TimeUtils.getServerTime());
    }

    public final void playOnHandler(Context context, Uri uri, final OnPlayRingStoneListener listener) {


        // Unmutes the notification stream before every play, so an earlier setMute(context, true)
        // does not silence the sound.
        setMute(context, false);

        if (handler == null) {
            // The thread must be started before getLooper, which waits until the thread has
            // prepared its looper.
            HandlerThread handlerThread = new HandlerThread("Handler-" + NotificationUtil.class.getSimpleName());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(() -> {
            // Stopping the player and clearing the prepared listener before reset stops a
            // still-preparing earlier play from starting. The earlier completion listener is
            // replaced on the next line.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnCompletionListener(mp -> notifyComplete(listener, mp));
            // reset puts the player back into the idle state that setDataSource requires. The
            // audio attributes must be set before preparing.
            mediaPlayer.reset();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            );
            try {
                mediaPlayer.setDataSource(context, uri);
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                // Preparation runs asynchronously, and start happens in onPrepared.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // If the source cannot be set or prepared, the listener completes at once on the
                // handler thread.
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });

    }


    /**
     * mp is ignored; the parameter only matches the completion callback's shape.
     */
    private static void notifyComplete(OnPlayRingStoneListener listener, MediaPlayer mp) {

        if (listener != null) {
            listener.onComplete();
        }
    }

    /**
     * 自定义消息通知
     */
    public void setRingtoneUri(Context context, Uri ringtoneUri) {
        // context is only checked for null. A null uri keeps the current sound.
        if (context == null || ringtoneUri == null) {
            return;
        }
        this.ringtoneUri = ringtoneUri;
    }


    /**
     * 判断是否在前台应用上
     */
    public static boolean isAppInForeground(Context context) {
        // Only a foreground process named exactly like the package counts, so the app's secondary
        // processes are ignored. A null manager or an empty process list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
