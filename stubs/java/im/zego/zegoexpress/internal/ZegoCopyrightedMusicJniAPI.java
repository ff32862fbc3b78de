// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetLyricConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfigV2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Copyrighted music calls of the SDK; the catalogue service is not reached, so requests fail.
 */
public class ZegoCopyrightedMusicJniAPI {

    private static final AtomicInteger nextIndex = new AtomicInteger(1);

    public static int createCopyrightedMusicJni() {
        return nextIndex.getAndIncrement();
    }

    /**
     * The music catalogue is a remote service this stand-in does not reach: each request gets an
     * ID and its failure is reported once the caller has registered its callback under that ID.
     */
    private static void fail(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    private static final int ERROR = ZegoExpressEngineJniAPI.ERROR_NO_MEDIA_SERVICE;

    public static int initCopyrightedMusic(ZegoCopyrightedMusicConfig config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        // Every request in this stub gets its ID and then fails with ERROR through the matching
        // callback, without reaching the music service the SDK queries. The callback is posted to
        // the main looper, so the caller has the ID before the failure arrives.
        fail(() -> ZegoCopyrightedMusicJniCallback.onInitCallback(id, ERROR));
        return id;
    }

    public static int requestSong(ZegoCopyrightedMusicRequestConfig config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onRequestSongCallback(id, ERROR, ""));
        return id;
    }

    public static int requestAccompaniment(ZegoCopyrightedMusicRequestConfig config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onRequestAccompanimentCallback(id, ERROR, ""));
        return id;
    }

    public static int requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onRequestAccompanimentClipCallback(id, ERROR, ""));
        return id;
    }

    public static int requestResource(ZegoCopyrightedMusicRequestConfig config, int type) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onRequestResourceCallback(id, ERROR, ""));
        return id;
    }

    public static int requestResource(ZegoCopyrightedMusicRequestConfigV2 config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onRequestResourceCallback(id, ERROR, ""));
        return id;
    }

    public static int getMusicByToken(String shareToken) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetMusicByTokenCallback(id, ERROR, ""));
        return id;
    }

    public static int sendExtendedRequest(String command, String params) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onSendExtendedRequestCallback(id, ERROR, command, ""));
        return id;
    }

    public static int download(String resourceID) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onDownloadCallback(id, ERROR));
        return id;
    }

    public static int getLrcLyric(String songID) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetLrcLyricCallback(id, ERROR, ""));
        return id;
    }

    public static int getLrcLyric(String songID, int vendorID) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetLrcLyricCallback(id, ERROR, ""));
        return id;
    }

    public static int getLrcLyric(ZegoCopyrightedMusicGetLyricConfig config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetLrcLyricCallback(id, ERROR, ""));
        return id;
    }

    public static int getKrcLyricByToken(String krcToken) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetKrcLyricByTokenCallback(id, ERROR, ""));
        return id;
    }

    public static int getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, int type) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetSharedResourceCallback(id, ERROR, ""));
        return id;
    }

    public static int getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetSharedResourceCallback(id, ERROR, ""));
        return id;
    }

    public static int getStandardPitch(String resourceID) {
        final int id = ZegoExpressEngineJniAPI.getIncreaseSeq();
        fail(() -> ZegoCopyrightedMusicJniCallback.onGetStandardPitchCallback(id, ERROR, ""));
        return id;
    }

    public static int startScore(String resourceID, int pitchValueInterval) {
        // Each scoring call returns the error code at once in this stub; the SDK scores the user's
        // singing against the resource being played.
        return ERROR;
    }

    public static int pauseScore(String resourceID) {
        return ERROR;
    }

    public static int resumeScore(String resourceID) {
        return ERROR;
    }

    public static int stopScore(String resourceID) {
        return ERROR;
    }

    public static int resetScore(String resourceID) {
        return ERROR;
    }

    /** Values handed to the calls that only tune media, by call name. */
    private static final HashMap<String, Object[]> settings = new HashMap<>();

    private static void record(String name, Object... values) {
        synchronized (settings) {
            settings.put(name, values);
        }
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.

    public static void cancelDownload(String songID) {
        record("cancelDownload", songID);
    }

    public static void clearCache() {
        record("clearCache");
    }

    public static void destroyCopyrightedMusicJni(int index) {
        record("destroyCopyrightedMusicJni", index);
    }

    public static int getAverageScore(String songID) {
        // Scores, pitch, duration and cache size are always 0 here and queryCache always false,
        // since nothing is ever downloaded or scored; the SDK reads them from its cache and
        // scoring engine.
        record("getAverageScore", songID);
        return 0;
    }

    public static long getCacheSize() {
        record("getCacheSize");
        return 0;
    }

    public static int getCurrentPitch(String songID) {
        record("getCurrentPitch", songID);
        return 0;
    }

    public static long getDuration(String songID) {
        record("getDuration", songID);
        return 0;
    }

    public static int getFullScore(String songID) {
        record("getFullScore", songID);
        return 0;
    }

    public static int getPreviousScore(String songID) {
        record("getPreviousScore", songID);
        return 0;
    }

    public static int getTotalScore(String songID) {
        record("getTotalScore", songID);
        return 0;
    }

    public static boolean queryCache(String songID, int zegoCopyrightedMusicType) {
        record("queryCache", songID, zegoCopyrightedMusicType);
        return false;
    }

    public static boolean queryCache(String songID, int zegoCopyrightedMusicType, int zegoCopyrightedMusicVendorID) {
        record("queryCache", songID, zegoCopyrightedMusicType, zegoCopyrightedMusicVendorID);
        return false;
    }

    public static boolean queryCache(ZegoCopyrightedMusicQueryCacheConfig config) {
        record("queryCache", config);
        return false;
    }

    public static boolean queryCache(ZegoCopyrightedMusicQueryCacheConfigV2 config) {
        record("queryCache", config);
        return false;
    }

    public static void setScoringLevel(int scoringLevel) {
        record("setScoringLevel", scoringLevel);
    }
}
