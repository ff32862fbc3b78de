// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Audio effect player calls of the SDK; nothing can be played here, so loads fail.
 */
public class ZegoAudioEffectPlayerJniAPI {

    private static final AtomicInteger nextIndex = new AtomicInteger();

    public static int createZegoAudioEffectPlayerJni() {
        return nextIndex.getAndIncrement();
    }

    /** No audio can be decoded here, so every resource fails to load. */
    public static int loadResourceJni(int audioEffectID, int index, String path) {
        // In this stub every load fails with the no-media-service code, whatever the path, because
        // nothing can be decoded; the SDK loads the file so the effect can be played.
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int seekToJni(int audioEffectID, int index, long millisecond) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void destroyAudioEffectPlayerJni(int index) {
        record("destroyAudioEffectPlayerJni", index);
    }

    public static long getCurrentProgress(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("getCurrentProgress", audioEffectID, kAudioEffectPlayerIdx);
        // Progress, like the total duration below, is always 0 here; the SDK reports the playing
        // effect's position and length in milliseconds.
        return 0;
    }

    public static long getTotalDuration(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("getTotalDuration", audioEffectID, kAudioEffectPlayerIdx);
        return 0;
    }

    public static void pause(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("pause", audioEffectID, kAudioEffectPlayerIdx);
    }

    public static void pauseAll(int kAudioEffectPlayerIdx) {
        record("pauseAll", kAudioEffectPlayerIdx);
    }

    public static void resume(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("resume", audioEffectID, kAudioEffectPlayerIdx);
    }

    public static void resumeAll(int kAudioEffectPlayerIdx) {
        record("resumeAll", kAudioEffectPlayerIdx);
    }

    public static void setPlaySpeed(int audioEffectID, float speed, int kAudioEffectPlayerIdx) {
        record("setPlaySpeed", audioEffectID, speed, kAudioEffectPlayerIdx);
    }

    public static void setPlayVolume(int audioEffectID, int volume, int kAudioEffectPlayerIdx) {
        record("setPlayVolume", audioEffectID, volume, kAudioEffectPlayerIdx);
    }

    public static void setPlayVolumeAll(int volume, int kAudioEffectPlayerIdx) {
        record("setPlayVolumeAll", volume, kAudioEffectPlayerIdx);
    }

    public static void setPublishVolume(int audioEffectID, int volume, int kAudioEffectPlayerIdx) {
        record("setPublishVolume", audioEffectID, volume, kAudioEffectPlayerIdx);
    }

    public static void setPublishVolumeAll(int volume, int kAudioEffectPlayerIdx) {
        record("setPublishVolumeAll", volume, kAudioEffectPlayerIdx);
    }

    public static void setVolume(int audioEffectID, int volume, int kAudioEffectPlayerIdx) {
        record("setVolume", audioEffectID, volume, kAudioEffectPlayerIdx);
    }

    public static void setVolumeAll(int volume, int kAudioEffectPlayerIdx) {
        record("setVolumeAll", volume, kAudioEffectPlayerIdx);
    }

    public static void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config, int kAudioEffectPlayerIdx) {
        // start only stores its arguments here, and no sound is played or published; the SDK plays
        // the file with the given config.
        record("start", audioEffectID, path, config, kAudioEffectPlayerIdx);
    }

    public static void stop(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("stop", audioEffectID, kAudioEffectPlayerIdx);
    }

    public static void stopAll(int kAudioEffectPlayerIdx) {
        record("stopAll", kAudioEffectPlayerIdx);
    }

    public static void unloadResource(int audioEffectID, int kAudioEffectPlayerIdx) {
        record("unloadResource", audioEffectID, kAudioEffectPlayerIdx);
    }

    public static void updatePosition(int audioEffectID, float[] position, int kAudioEffectPlayerIdx) {
        record("updatePosition", audioEffectID, position, kAudioEffectPlayerIdx);
    }
}
