/*
 * Sits between screens and the VoiceManager singleton. startPlay attaches to an
 * AppCompatActivity's lifecycle, gets the audio, power and sensor services, picks speaker or
 * earpiece routing, and then starts, switches or toggles off a clip. An adapter registered on
 * VoiceManager in the constructor turns manager events into calls on the current
 * VoicePlayListener, moving progress onto the UI thread. While a clip plays, the proximity sensor
 * moves audio between speaker and earpiece and holds a proximity wake lock whenever the earpiece
 * is in use. ON_DESTROY unregisters the sensor, drops the wake lock and per-clip state, clears
 * this singleton and releases VoiceManager.
 */
package com.dalletor.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtil;

import java.lang.ref.WeakReference;

public class VoicePlayer implements SensorEventListener, LifecycleObserver {
    private VoiceManager.VoicePlayListener managerListener;
    // 单例模式
    private static volatile VoicePlayer instance;
    /**
     * Listener of the clip this player last started; whether startPlay toggles or switches clips
     * depends on its identity.
     */
    private VoicePlayListener listener;
    private WeakReference<AppCompatActivity> activityRef;
    public AudioManager audioManager;
    private SensorManager sensorManager;
    private PowerManager.WakeLock wakeLock;
    private PowerManager powerManager;
    private Sensor proximitySensor;
    /**
     * path names the clip to the listener and to stopIfCurrent; url is what VoiceManager actually
     * plays.
     */
    private String path;
    private String url;
    private final String tag = "VoicePlayer";
    /**
     * Prevents registering the sensor listener twice; onDestroy resets it.
     */
    private boolean sensorRegistered = false;
    private boolean useSpeakerWhenFar = true;

    /**
     * context must be an AppCompatActivity, because it is cast directly. If a clip is playing and
     * the same listener comes in again, the clip stops (a toggle). A different listener stops the
     * old clip, notifying the old listener, then starts the new one. If a clip plays but no
     * listener is recorded, nothing starts.
     */
    public void startPlay(VoicePlayListener voicePlayListener, String path, String url, Context context, boolean useSpeakerWhenFar) {
        this.useSpeakerWhenFar = useSpeakerWhenFar;
        activityRef = new WeakReference<AppCompatActivity>((AppCompatActivity) context);
        if (getActivity() != null) {
            if (getActivity() != null) {
                getActivity().getLifecycle().addObserver(this);
            }
            if (audioManager == null) {
                audioManager = (AudioManager) this.getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (powerManager == null) {
                powerManager = (PowerManager) this.getActivity().getSystemService(Context.POWER_SERVICE);
            }
            registerSensor();
        }
        // 根据参数选择外放或听筒
        if (useSpeakerWhenFar) {
            setSpeakerOn();
        } else {
            // Passing true routes to the earpiece without calling onStart, because notifyAndPlay
            // below sends it.
            setEarpiece(true);
        }
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            if (listener != null) {
                if (listener == voicePlayListener) {
                    // 相同语音
                    stopAndNotify();
                } else {
                    // 不同语音
                    stopPlayback();
                    this.path = path;
                    this.listener = voicePlayListener;
                    this.url = url;
                    notifyAndPlay(voicePlayListener);
                }
            }
        } else {
            // 闲置状态，说明 当前页面没有播放语音
            this.listener = voicePlayListener;
            this.path = path;
            this.url = url;
            notifyAndPlay(voicePlayListener);
        }
    }

    public void stopAndNotify() {
        listener.onStop(path);
        VoiceManager.getInstance().stop();
    }

    public boolean isPlaying() {
        return VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING;
    }

    /**
     * Notifies the listener first, then hands url to VoiceManager, whose own state decides whether
     * it restarts, switches or resumes.
     */
    public void notifyAndPlay(VoicePlayListener voicePlayListener) {
        voicePlayListener.onStart(path);
        VoiceManager.getInstance().play(url);
    }

    /**
     * Acquires the wake lock before the null check, so powerManager must already be set by
     * startPlay. With forVoiceCall false it also calls onStart for the current path, which the
     * sensor handler uses to restart the clip.
     */
    public void setEarpiece(boolean forVoiceCall) {
        acquireWakeLock();
        if (audioManager == null) return;
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (forVoiceCall) {
            return;
        }
        if (listener != null) {
            listener.onStart(path);
        }
    }

    /**
     * Unlike stopPlayback, this also works when no listener is recorded, by stopping VoiceManager
     * directly.
     */
    public void stopIfPlaying() {
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            if (listener != null) {
                stopPlayback();
            } else {
                VoiceManager.getInstance().stop();
            }
        }
    }

    /**
     * Only stops when currentPath matches the clip last started here and it is still playing.
     */
    public void stopIfCurrent(String currentPath) {
        // A null or different path, or a clip that is not playing, leaves playback untouched.
        if (currentPath == null || !currentPath.equals(path) || !isPlaying()) {
            return;
        }
        stopPlayback();
    }


    public void setSpeakerOn() {
        // Dropping the proximity wake lock keeps the screen on while the speaker is used.
        releaseWakeLock();
        if (audioManager == null) return;
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (audioManager == null) {
            return;
        }
        if (isHeadsetConnected()) {
            return;
        }
        if (VoiceManager.getInstance().getState() == VoiceManager.STATE_PLAYING) {
            // A reading at the sensor's maximum range means nothing is near. When near, or when
            // far with useSpeakerWhenFar off, the clip jumps to 0 and the listener gets onStop and
            // then onStart from setEarpiece(false), so it restarts through the earpiece.
            if (event.values[0] >= proximitySensor.getMaximumRange() && useSpeakerWhenFar) {
                setSpeakerOn();
                LogUtil.dTag(tag, "onSensorChanged: 外放");
            } else {
                VoiceManager.getInstance().seekTo(0);
                if (listener != null) {
                    listener.onStop(path);
                }
                setEarpiece(false);
                LogUtil.dTag(tag, "onSensorChanged: 听筒");
                audioManager.setSpeakerphoneOn(false);
            }
        } else {
            // During PREPARE the routing chosen in startPlay is kept; any other idle state returns
            // to the speaker.
            if (VoiceManager.getInstance().getState() != VoiceManager.STATE_PREPARE) {
                setSpeakerOn();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * 检测耳机(有线/无线)连接状态
     * @return true: 耳机连接  false:耳机未连接
     */
    private boolean isHeadsetConnected() {
        if (audioManager == null) {
            return false;
        }
        // From API 23, every audio device is scanned for wired, USB or Bluetooth headset types;
        // older releases only report a wired headset.
        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                        || type == AudioDeviceInfo.TYPE_USB_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
            return false;
        } else {
            return audioManager.isWiredHeadsetOn();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if (wakeLock != null) {
            releaseWakeLock();
        }
        if (activityRef != null) {
            activityRef = null;
        }
        sensorRegistered = false;
        listener = null;
        path = null;
        url = null;
        // The singleton is cleared before VoiceManager is released, so the next getInstance builds
        // a new player whose constructor registers its adapter on the new manager.
        VoicePlayer.instance = null;
        VoiceManager.getInstance().release();
        LogUtil.dTag(tag, "onDestroy");
    }

    /**
     * Needs a recorded listener; it is notified before VoiceManager stops.
     */
    public void stopPlayback() {
        listener.onStop(path);
        VoiceManager.getInstance().stop();
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock()  {
        LogUtil.dTag(tag, "setScreenOff: 熄灭屏幕");
        if (wakeLock == null) {
            // This lock turns the screen off while the proximity sensor reads near.
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "VoicePlayer");
        }
        // The timeout frees the lock after 10 minutes even if setSpeakerOn is never reached.
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            // setEarpiece can acquire again on each near reading; with reference counting off,
            // this single release drops the lock however many acquires came before.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }

    private void registerSensor() {
        if (getActivity() == null) {
            return;
        }
        if (sensorManager == null) {
            sensorManager
                    = (SensorManager) this.getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        if (!sensorRegistered) {
            sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    private AppCompatActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    private VoicePlayer() {
        // VoiceManager's callbacks are translated here for whichever listener is current when each
        // event arrives.
        VoiceManager.getInstance().addListener(new VoiceManager.VoicePlayListener() {
            @Override
            public void onStop(String url) {
                if (managerListener != null) {
                    managerListener.onStop(url);
                }
            }

            @Override
            public void onProgress(int progress) {
                AppCompatActivity activity = getActivity();
                if (listener != null && activity != null) {
                    // VoiceManager reports progress from its polling thread, so the update is
                    // posted to the activity's UI thread.
                    activity.runOnUiThread(() -> reportProgress(progress));
                }
            }

            private void reportProgress(int progress) {
                // Checked again because onDestroy may clear listener before the posted runnable
                // runs.
                if (listener != null) {
                    listener.onProgress(path, progress);
                }
            }

            @Override
            public void onCompletion(String path) {
                if (listener != null) {
                    // The parameter shadows the field, so the player's own path is named
                    // explicitly.
                    if (VoicePlayer.this.path != null) {
                        listener.onStop(VoicePlayer.this.path);
                    }
                }
                if (managerListener != null) {
                    managerListener.onCompletion(path);
                }

            }

            @Override
            public void onError() {
                if (listener != null) {
                    // An error reaches the listener as a stop of the current path.
                    listener.onStop(path);
                }
            }
        });
    }

    public static VoicePlayer getInstance() {
        // Double-checked locking on the volatile field; onDestroy clears it, so a new instance can
        // follow.
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }
}
