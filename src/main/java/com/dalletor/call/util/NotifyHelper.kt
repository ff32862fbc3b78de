/*
 * Plays the incoming-call ringtone and vibration, and stops them. startNotify reads the SDK notify
 * config, starts vibration through VibrateUtils and hands a ringtone URI to startRing. All
 * MediaPlayer work is posted to one lazily created background Handler, so starting and stopping
 * run in the order they were called. stopNotify cancels vibration at once, then queues the
 * playback stop on that same handler.
 */
package com.dalletor.call.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import com.blankj.utilcode.util.Utils
import com.dalletor.call.R
import com.dalletor.jimsdk.jetim.JIMSdk
import com.dalletor.jimsdk.utils.NotificationUtil
import com.dalletor.jimsdk.utils.VibrateUtils

@SuppressLint("MissingPermission")
object NotifyHelper {
    /**
     * One shared player that is reset and reused for every ring.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Stays null until the first ring. stop uses this to skip playback cleanup when nothing was
     * ever played.
     */
    private var playbackHandler: Handler? = null


    /** 停止震动和铃声 **/

    private fun stop() {
        VibrateUtils.cancelVibration()

        // Vibration was cancelled above. Without a handler, no ringtone was ever queued.
        if (playbackHandler == null) return
        playbackHandler?.post {
            // Clearing the prepared listener means a prepareAsync still in progress will not start
            // playback after the stop.
            mediaPlayer.setOnPreparedListener(null)
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        }
    }


    /**
     * 判断手机是否能响铃
     */
    private fun isPhoneCanRing(): Boolean {
        try {
            val mAudioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return mAudioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 开始来电铃声
     */
    fun startNotify() {
        val vibrate: Boolean = JIMSdk.getInstance().configManager.notifyConfig.isVibrateEnabled()
        val ringing: Boolean = JIMSdk.getInstance().configManager.notifyConfig.isRingEnabled()

        // Vibration is skipped only in silent mode. Vibrate mode counts as not silent, and a
        // failed ringer query also allows vibration.
        if (!isInSilentMode() && vibrate) {
            VibrateUtils.vibratePattern(longArrayOf(0, 400, 200, 400), 0)
        }
        if (ringing) {
            val uri = Uri.parse(
                "android.resource://" + Utils.getApp().applicationContext.packageName + "/" + R.raw.ringtone
            )
            // A duration of 0 means no timed stop is queued. The looping ringtone keeps playing
            // until stopNotify.
            startRing(uri, 0)
        }

    }

    private fun startRing(uri: Uri?, duration: Long, needTryDefault: Boolean = true) {
        // The handler must exist before the early return so the fallback retry, and later stops,
        // have a thread to post to.
        preHandler()
        // Returns when the URI is null, for example when no valid default ringtone was found
        // during a fallback.
        uri ?: return
        NotificationUtil.setMute(
            Utils.getApp().applicationContext, !isPhoneCanRing()
        )
        playbackHandler?.post {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.setOnPreparedListener(null)
            mediaPlayer.setOnCompletionListener(null)
            // The reset is required before setDataSource can be called again on the reused player.
            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            )
            try {
                mediaPlayer.setDataSource(Utils.getApp().applicationContext, uri)
                mediaPlayer.isLooping = true
                // Playback starts only after asynchronous preparation finishes, on this handler's
                // thread.
                mediaPlayer.setOnPreparedListener { mp ->
                    mp.start()
                }
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
                // needTryDefault is false on the retry, so there is at most one fallback to the
                // default ringtone and no endless recursion.
                if (needTryDefault) {
                    val defaultUri: Uri? = RingtoneManager.getValidRingtoneUri(
                        Utils.getApp().applicationContext
                    )
                    startRing(defaultUri, 0, false)
                }
            }
        }

        // Stop is queued after the start work, so with a duration of 3000 the ring ends about 3 s
        // after startRing is called.
        if (duration > 0) {
            playbackHandler?.postDelayed({ stop() }, duration)
        }
    }

    /**
     * 停止来电铃声
     */
    fun stopNotify() {
        stop()
    }

    /**
     * 是否为静音模式
     *
     * @return 是否为静音模式，获取失败则返回false
     */
    private fun isInSilentMode(): Boolean {
        try {
            val audioManager =
                Utils.getApp().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
        } catch (e: Exception) {
            return false
        }

    }

    private fun preHandler() {
        // One HandlerThread is created for the object's lifetime and is never quit.
        if (playbackHandler != null) return
        val thread = HandlerThread("Handler-MediaPlayer")
        thread.start()
        playbackHandler = Handler(thread.looper)
    }
}
