// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Media player calls of the SDK; nothing can be decoded here, so loads fail.
 */
public class ZegoMediaPlayerJniAPI {

    private static final AtomicInteger nextIndex = new AtomicInteger();

    /** Volumes set on each player; a player starts at 60, as the SDK's does. */
    private static final ConcurrentHashMap<Integer, Integer> playVolumes = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Integer, Integer> publishVolumes = new ConcurrentHashMap<>();

    public static int createMediaPlayerJni() {
        return nextIndex.getAndIncrement();
    }

    public static void destroyMediaPlayerJni(int index) {
        playVolumes.remove(index);
        publishVolumes.remove(index);
    }

    /** No media can be decoded here, so every resource fails to load. */
    public static int loadResourceJni(int index, String path) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int loadResourceWithPositionJni(int index, String path, long startPosition) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int loadCopyrightedMusicResourceWithPositionJni(int index, String resourceID, long startPosition) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int loadResourceFromMediaDataJni(int index, byte[] data, long startPosition) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int loadResourceWithConfigJni(int index, int loadType, long startPosition, int alphaLayout, String filePath, byte[] memory,
                                                int memoryLength, String resourceID, String onlineResourceCachePath, long maxCachePendingLength) {
        return ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;
    }

    public static int getCurrentStateJni(int index) {
        // Always reports NO_PLAY here, even after pauseJni, resumeJni or a seek. The SDK reports
        // the player's actual state instead.
        return ZegoMediaPlayerState.NO_PLAY.value();
    }

    public static void setVolumeJni(int index, int volume) {
        playVolumes.put(index, volume);
        publishVolumes.put(index, volume);
    }

    public static void setPlayVolumeJni(int index, int volume) {
        playVolumes.put(index, volume);
    }

    public static void setPublishVolumeJni(int index, int volume) {
        publishVolumes.put(index, volume);
    }

    public static int getPlayVolumeJni(int index) {
        return playVolumes.getOrDefault(index, 60);
    }

    public static int getPublishVolumeJni(int index) {
        return publishVolumes.getOrDefault(index, 60);
    }

    /** Nothing is loaded, so a seek fails; the result comes back as the native layer sends it. */
    public static void seekToJni(int index, long millisecond, int seq) {
        // The seek result callback runs synchronously, before seekToJni returns. The SDK's native
        // layer delivers it later, once the seek has been tried.
        ZegoMediaPlayerJniCallback.onSeekToTimeCallback(seq, index, ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE);
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void clearViewJni(int kMediaPlayerIdx) {
        record("clearViewJni", kMediaPlayerIdx);
    }

    public static void enableAccurateSeek(int kMediaPlayerIdx, boolean enable, ZegoAccurateSeekConfig config) {
        record("enableAccurateSeek", kMediaPlayerIdx, enable, config);
    }

    public static void enableAudioDataJni(boolean enable, int kMediaPlayerIdx) {
        record("enableAudioDataJni", enable, kMediaPlayerIdx);
    }

    public static void enableAuxJni(int kMediaPlayerIdx, boolean enable) {
        record("enableAuxJni", kMediaPlayerIdx, enable);
    }

    public static void enableBlockDataJni(boolean enable, int flag, int kMediaPlayerIdx) {
        record("enableBlockDataJni", enable, flag, kMediaPlayerIdx);
    }

    public static void enableFrequencySpectrumMonitor(int kMediaPlayerIdx, boolean enable, int frequencyCount) {
        record("enableFrequencySpectrumMonitor", kMediaPlayerIdx, enable, frequencyCount);
    }

    public static void enableLiveAudioEffectJni(boolean enable, int effect, int kMediaPlayerIdx) {
        record("enableLiveAudioEffectJni", enable, effect, kMediaPlayerIdx);
    }

    public static void enableLocalCacheJni(boolean enable, String path, int kMediaPlayerIdx) {
        record("enableLocalCacheJni", enable, path, kMediaPlayerIdx);
    }

    public static void enableRepeatJni(int kMediaPlayerIdx, boolean enable) {
        record("enableRepeatJni", kMediaPlayerIdx, enable);
    }

    public static void enableSoundLevelMonitor(int kMediaPlayerIdx, boolean enable, int millisecond) {
        record("enableSoundLevelMonitor", kMediaPlayerIdx, enable, millisecond);
    }

    public static void enableVideoDataJni(int format, boolean enable, int kMediaPlayerIdx) {
        record("enableVideoDataJni", format, enable, kMediaPlayerIdx);
    }

    public static void enableViewMirrorJni(boolean enable, int kMediaPlayerIdx) {
        record("enableViewMirrorJni", enable, kMediaPlayerIdx);
    }

    public static void enableVoiceChanger(int zegoMediaPlayerAudioChannel, boolean sign, float pitch, int kMediaPlayerIdx) {
        record("enableVoiceChanger", zegoMediaPlayerAudioChannel, sign, pitch, kMediaPlayerIdx);
    }

    public static int getAudioTrackCount(int kMediaPlayerIdx) {
        record("getAudioTrackCount", kMediaPlayerIdx);
        return 0;
    }

    public static long getCurrentProgressJni(int kMediaPlayerIdx) {
        record("getCurrentProgressJni", kMediaPlayerIdx);
        return 0;
    }

    public static long getCurrentRenderingProgressJni(int kMediaPlayerIdx) {
        record("getCurrentRenderingProgressJni", kMediaPlayerIdx);
        return 0;
    }

    /**
     * The info object is only recorded here and comes back with the values the caller gave it. In
     * the SDK, this call fills the object with the loaded media's details.
     */
    public static void getMediaInfoJni(int kMediaPlayerIdx, ZegoMediaPlayerMediaInfo mediaPlayerMediaInfo) {
        record("getMediaInfoJni", kMediaPlayerIdx, mediaPlayerMediaInfo);
    }

    public static void getNetWorkResourceCache(int kMediaPlayerIdx, ZegoNetWorkResourceCache netWorkResourceCache) {
        record("getNetWorkResourceCache", kMediaPlayerIdx, netWorkResourceCache);
    }

    public static void getPlaybackStatisticsJni(int kMediaPlayerIdx, ZegoMediaPlayerStatisticsInfo zegoMediaPlayerStatisticsInfo) {
        record("getPlaybackStatisticsJni", kMediaPlayerIdx, zegoMediaPlayerStatisticsInfo);
    }

    public static long getTotalDurationJni(int kMediaPlayerIdx) {
        record("getTotalDurationJni", kMediaPlayerIdx);
        return 0;
    }

    public static void muteLocalJni(int kMediaPlayerIdx, boolean mute) {
        record("muteLocalJni", kMediaPlayerIdx, mute);
    }

    public static void pauseJni(int kMediaPlayerIdx) {
        record("pauseJni", kMediaPlayerIdx);
    }

    public static void resumeJni(int kMediaPlayerIdx) {
        record("resumeJni", kMediaPlayerIdx);
    }

    public static void setActiveAudioChannelJni(int kMediaPlayerIdx, int zegoMediaPlayerAudioChannel) {
        record("setActiveAudioChannelJni", kMediaPlayerIdx, zegoMediaPlayerAudioChannel);
    }

    public static void setAudioTrackIndex(int index, int kMediaPlayerIdx) {
        record("setAudioTrackIndex", index, kMediaPlayerIdx);
    }

    public static void setAudioTrackMode(int audioTrackMode, int kMediaPlayerIdx) {
        record("setAudioTrackMode", audioTrackMode, kMediaPlayerIdx);
    }

    public static void setAudioTrackPublishIndex(int index, int kMediaPlayerIdx) {
        record("setAudioTrackPublishIndex", index, kMediaPlayerIdx);
    }

    public static void setHttpHeader(HashMap<String, String> headers, int kMediaPlayerIdx) {
        record("setHttpHeader", headers, kMediaPlayerIdx);
    }

    public static void setNetWorkBufferThreshold(int kMediaPlayerIdx, int seconds) {
        record("setNetWorkBufferThreshold", kMediaPlayerIdx, seconds);
    }

    public static void setNetWorkResourceMaxCache(int kMediaPlayerIdx, int count, int capacity) {
        record("setNetWorkResourceMaxCache", kMediaPlayerIdx, count, capacity);
    }

    public static void setPlayMediaStreamTypeJni(int type, int kMediaPlayerIdx) {
        record("setPlayMediaStreamTypeJni", type, kMediaPlayerIdx);
    }

    public static void setPlaySpeedJni(int kMediaPlayerIdx, float playSpeed) {
        record("setPlaySpeedJni", kMediaPlayerIdx, playSpeed);
    }

    public static void setPlayerCanvasJni(int kMediaPlayerIdx, Object view, int viewMode, int backgroundColor, boolean alphaBlend) {
        record("setPlayerCanvasJni", kMediaPlayerIdx, view, viewMode, backgroundColor, alphaBlend);
    }

    public static void setProgressIntervalJni(int kMediaPlayerIdx, long millisecond) {
        record("setProgressIntervalJni", kMediaPlayerIdx, millisecond);
    }

    public static void setVoiceChangerParam(int zegoMediaPlayerAudioChannel, float pitch, int kMediaPlayerIdx) {
        record("setVoiceChangerParam", zegoMediaPlayerAudioChannel, pitch, kMediaPlayerIdx);
    }

    public static void stopJni(int kMediaPlayerIdx) {
        record("stopJni", kMediaPlayerIdx);
    }

    public static void takeSnapshotJni(int kMediaPlayerIdx) {
        // No snapshot callback is raised here, so a caller waiting for one gets nothing. The SDK
        // reports the captured frame through its callback.
        record("takeSnapshotJni", kMediaPlayerIdx);
    }

    public static void updatePosition(float[] pos, int kMediaPlayerIdx) {
        record("updatePosition", pos, kMediaPlayerIdx);
    }
}
