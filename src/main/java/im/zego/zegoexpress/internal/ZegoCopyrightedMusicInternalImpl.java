package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicDownloadCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetKrcLyricByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetLrcLyricCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetMusicByTokenCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetSharedResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicGetStandardPitchCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicInitCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestAccompanimentClipCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestResourceCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicRequestSongCallback;
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicSendExtendedRequestCallback;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicResourceType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicType;
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicVendorID;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetLyricConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicGetSharedConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicQueryCacheConfigV2;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig;
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfigV2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    /**
     * Per-instance state kept in the registry. The constructor sets only the index; the handler
     * starts as null and every map starts as null. createCopyrightedMusic fills in the maps before
     * the entry is registered, and destroyCopyrightedMusic sets them back to null.
     */
    public static class IdxAndHandler {

        /**
         * Native index for this instance, passed to destroyCopyrightedMusicJni at teardown.
         */
        int kCopyrightedMusicIdx;
        /**
         * Replaced by setEventHandler and set to null at destroy; it holds only one handler at a
         * time.
         */
        IZegoCopyrightedMusicEventHandler eventHandler;
        /**
         * Each map goes from the int returned by the JNI call that started a request to the
         * callback supplied with that request. An index the native side hands out again replaces
         * the earlier entry, because put overwrites.
         */
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicInitCallback> initCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicSendExtendedRequestCallback> sendExtendedRequestCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetLrcLyricCallback> getLrcLyricCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetKrcLyricByTokenCallback> getKrcLyricByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestSongCallback> requestSongCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentCallback> requestAccompanimentCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestAccompanimentClipCallback> requestAccompanimentClipCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetMusicByTokenCallback> getMusicByTokenCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicRequestResourceCallback> requestResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetSharedResourceCallback> getSharedResourceCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicDownloadCallback> downloadCallbackHashMap;
        ConcurrentHashMap<Integer, IZegoCopyrightedMusicGetStandardPitchCallback> getStandardPitchCallbackHashMap;
        public IdxAndHandler(int index) {
            this.kCopyrightedMusicIdx = index;
        }
    }

    /**
     * Handler tied to the main thread's Looper, so Runnables posted to it run on the UI thread. It
     * is public and static, and is created once when the class is loaded.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Registry of live instances. Every instance method looks itself up here with get(this) before
     * doing anything, so removal at destroy is what turns later calls into no-ops. Lookups happen
     * outside the class lock, which works because ConcurrentHashMap supports concurrent reads.
     */
    public static ConcurrentHashMap<ZegoCopyrightedMusic, IdxAndHandler> copyrightedMusicToIdxAndEventhandler = new ConcurrentHashMap<>();
    /**
     * The single live instance, or null. The shown code reads and writes it only inside the class
     * lock; volatile also makes each write visible to other threads.
     */
    private static volatile ZegoCopyrightedMusic mCopyrightedMusic = null;

    /**
     * Returns the existing instance if there is one. Otherwise it creates the native module, then
     * the Java object, then its registry entry, all while holding the class lock, so two
     * concurrent first calls cannot build two instances.
     */
    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (mCopyrightedMusic == null) {
                // A non-zero result returns null before mCopyrightedMusic is assigned. Nothing is
                // registered in that case, so a later call tries native creation again.
                int ret = ZegoCopyrightedMusicJniAPI.createCopyrightedMusicJni();
                if (ret != 0) {
                    return null;
                }
                mCopyrightedMusic = new ZegoCopyrightedMusicInternalImpl();
                // The index is fixed at 1 because only one instance can exist at a time.
                int ikCopyrightedMusicIdx = 1;
                IdxAndHandler idxAndHandler = new IdxAndHandler(ikCopyrightedMusicIdx);
                // All twelve maps must exist before the entry is published. The request methods
                // call put on them with no null check, so a map left null would throw
                // NullPointerException on the first request of that kind.
                idxAndHandler.initCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.sendExtendedRequestCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.getLrcLyricCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.getKrcLyricByTokenCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.requestSongCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.requestAccompanimentCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.requestAccompanimentClipCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.getMusicByTokenCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.requestResourceCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.getSharedResourceCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.downloadCallbackHashMap = new ConcurrentHashMap<>();
                idxAndHandler.getStandardPitchCallbackHashMap = new ConcurrentHashMap<>();
                // Registering last means any method that finds this entry sees it fully built.
                ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.put(mCopyrightedMusic, idxAndHandler);
            }
            return mCopyrightedMusic;
        }
     }

    /**
     * Ignores null and any object other than the current singleton, such as a reference kept from
     * before an earlier destroy and re-create. That stops a stale handle from tearing down a newer
     * instance.
     */
    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            if (copyrightedMusic == null || copyrightedMusic != mCopyrightedMusic) {
                return;
            }
            // Walks the entries to find the one keyed by this exact object (reference comparison),
            // then removes it through the iterator.
            Iterator<Map.Entry<ZegoCopyrightedMusic, IdxAndHandler>> iterator = copyrightedMusicToIdxAndEventhandler.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<ZegoCopyrightedMusic, IdxAndHandler> entry = iterator.next();
                if (entry.getKey() == copyrightedMusic) {
                    // Setting the handler and every callback map to null drops the references to
                    // handlers and callbacks that are still pending. After this they can no longer
                    // be reached through this entry.
                    entry.getValue().eventHandler = null;
                    entry.getValue().initCallbackHashMap = null;
                    entry.getValue().sendExtendedRequestCallbackHashMap = null;
                    entry.getValue().getLrcLyricCallbackHashMap = null;
                    entry.getValue().getKrcLyricByTokenCallbackHashMap = null;
                    entry.getValue().requestSongCallbackHashMap = null;
                    entry.getValue().requestAccompanimentCallbackHashMap = null;
                    entry.getValue().requestAccompanimentClipCallbackHashMap = null;
                    entry.getValue().getMusicByTokenCallbackHashMap = null;
                    entry.getValue().requestResourceCallbackHashMap = null;
                    entry.getValue().getSharedResourceCallbackHashMap = null;
                    entry.getValue().downloadCallbackHashMap = null;
                    entry.getValue().getStandardPitchCallbackHashMap = null;
                    // Native teardown uses the stored index. It runs before the entry is removed,
                    // while the value is still in hand.
                    ZegoCopyrightedMusicJniAPI.destroyCopyrightedMusicJni(entry.getValue().kCopyrightedMusicIdx);
                    iterator.remove();
                    break;
                }
            }
            // Clearing the singleton lets the next createCopyrightedMusic build a new native
            // module and a new Java object.
            mCopyrightedMusic = null;
        }
    }

    /**
     * Template for the asynchronous calls: start the native request first, then record the
     * callback under the index it returned. For example, if the JNI call returns 7, the map gets 7
     * mapped to initCallback. The put is done under the class lock, the same lock destroy holds
     * while it sets the maps to null. If this instance is not registered, nothing is sent and the
     * callback is never stored.
     */
    @Override
    public void initCopyrightedMusic(ZegoCopyrightedMusicConfig zegoCopyrightedMusicConfig, IZegoCopyrightedMusicInitCallback initCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.initCopyrightedMusic(zegoCopyrightedMusicConfig);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.initCallbackHashMap.put(callbackIdx, initCallback);
            }
        }
    }

    /**
     * Passes the command and params strings through unchanged, then stores the callback in the
     * same index-keyed way as init.
     */
    @Override
    public void sendExtendedRequest(String command, String params, IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.sendExtendedRequest(command, params);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.sendExtendedRequestCallbackHashMap.put(callbackIdx, sendExtendedRequestCallback);
            }
        }
    }

    /**
     * No lock is taken. A null argument is stored as given, and a new call replaces the earlier
     * handler.
     */
    @Override
    public void setEventHandler(IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            thisIdxAndHandler.eventHandler = iZegoCopyrightedMusicEventHandler;
        }
    }

    /**
     * Two of the getLrcLyric overloads and the config-based one all store into
     * getLrcLyricCallbackHashMap. Their results share one index space within that map.
     */
    @Override
    public void getLrcLyric(String songId, IZegoCopyrightedMusicGetLrcLyricCallback lyricCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getLrcLyric(songId);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getLrcLyricCallbackHashMap.put(callbackIdx, lyricCallback);
            }
        }
    }

    @Override
    public void getLrcLyric(String songId, ZegoCopyrightedMusicVendorID vendorID, IZegoCopyrightedMusicGetLrcLyricCallback lyricCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            // vendorID.value() turns the enum into the int the JNI layer takes; a null vendorID
            // throws NullPointerException here, before anything reaches native code.
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getLrcLyric(songId, vendorID.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getLrcLyricCallbackHashMap.put(callbackIdx, lyricCallback);
            }
        }
    }

    /**
     * Looks up the lyric by song token rather than song ID, and keeps its callback in a map of its
     * own.
     */
    @Override
    public void getKrcLyricByToken(String songToken, IZegoCopyrightedMusicGetKrcLyricByTokenCallback krcLyricByTokenCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getKrcLyricByToken(songToken);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getKrcLyricByTokenCallbackHashMap.put(callbackIdx, krcLyricByTokenCallback);
            }
        }
    }

    /**
     * The scoring calls from here through resetScore return whatever int the native side gives
     * back. When this instance is unregistered they return 0, which callers cannot tell apart from
     * a native result of 0.
     */
    @Override
    public int startScore(String songID, int pitchValuePerSecond) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.startScore(songID, pitchValuePerSecond);
        }
        return 0;
    }

    /**
     * Same pass-through as startScore, keyed only by song ID.
     */
    @Override
    public int stopScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.stopScore(songID);
        }
        return 0;
    }

    @Override
    public int pauseScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.pauseScore(songID);
        }
        return 0;
    }

    @Override
    public int resumeScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resumeScore(songID);
        }
        return 0;
    }

    /**
     * Synchronous read of a native value; 0 when unregistered.
     */
    @Override
    public int getCurrentPitch(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getCurrentPitch(songID);
        }
        return 0;
    }

    /**
     * Like the other score getters, returns the native value directly, with 0 as the default when
     * unregistered.
     */
    @Override
    public int getPreviousScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getPreviousScore(songID);
        }
        return 0;
    }

    @Override
    public int getTotalScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getTotalScore(songID);
        }
        return 0;
    }

    @Override
    public int getAverageScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getAverageScore(songID);
        }
        return 0;
    }

    @Override
    public int getFullScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getFullScore(songID);
        }
        return 0;
    }

    /**
     * Resets the native scoring state for the song. The unregistered default is 0, as for the
     * other scoring calls.
     */
    @Override
    public int resetScore(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.resetScore(songID);
        }
        return 0;
    }

    /**
     * requestSong, requestAccompaniment and requestAccompanimentClip take the same config type but
     * each keeps its callbacks in its own map, so equal indices from different request kinds do
     * not collide.
     */
    @Override
    public void requestSong(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestSongCallback songCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.requestSong(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.requestSongCallbackHashMap.put(callbackIdx, songCallback);
            }
        }
    }

    @Override
    public void requestAccompaniment(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentCallback accompanimentCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.requestAccompaniment(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.requestAccompanimentCallbackHashMap.put(callbackIdx, accompanimentCallback);
            }
        }
    }

    @Override
    public void requestAccompanimentClip(ZegoCopyrightedMusicRequestConfig config, IZegoCopyrightedMusicRequestAccompanimentClipCallback clipCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.requestAccompanimentClip(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.requestAccompanimentClipCallbackHashMap.put(callbackIdx, clipCallback);
            }
        }
    }

    /**
     * Token-based counterpart of the song requests, with its own map.
     */
    @Override
    public void getMusicByToken(String songToken, IZegoCopyrightedMusicGetMusicByTokenCallback musicByTokenCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getMusicByToken(songToken);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getMusicByTokenCallbackHashMap.put(callbackIdx, musicByTokenCallback);
            }
        }
    }

    /**
     * Returns nothing, so a call made after destroy is dropped without any sign.
     */
    @Override
    public void setScoringLevel(int scoringLevel) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            ZegoCopyrightedMusicJniAPI.setScoringLevel(scoringLevel);
        }
    }

    /**
     * false is returned both when the native side reports no cache and when this instance is
     * unregistered. type.value() converts the enum, and a null enum throws NullPointerException.
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType zegoCopyrightedMusicType) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, zegoCopyrightedMusicType.value());
        }
        return false;
    }

    /**
     * This overload and the ConfigV2 one both store into requestResourceCallbackHashMap. The
     * resource type enum is passed to native code as its int value.
     */
    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicRequestResourceCallback resourceCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.requestResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.requestResourceCallbackHashMap.put(callbackIdx, resourceCallback);
            }
        }
    }

    /**
     * Duration comes back as a long from native code; 0 when unregistered.
     */
    @Override
    public long getDuration(String songID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.getDuration(songID);
        }
        return 0;
    }

    /**
     * The download callback is stored under the index the JNI call returns; cancelDownload takes a
     * song ID rather than that index.
     */
    @Override
    public void download(String songID, IZegoCopyrightedMusicDownloadCallback downloadCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.download(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.downloadCallbackHashMap.put(callbackIdx, downloadCallback);
            }
        }
    }

    /**
     * Unlike most methods here, this skips the registry check, so it reaches native code even
     * after destroy or before create.
     */
    @Override
    public void cancelDownload(String songID) {
        ZegoCopyrightedMusicJniAPI.cancelDownload(songID);
    }

    /**
     * Three-argument form that also sends the vendor's int value; like the others it returns false
     * when unregistered.
     */
    @Override
    public boolean queryCache(String songID, ZegoCopyrightedMusicType zegoCopyrightedMusicType, ZegoCopyrightedMusicVendorID zegoCopyrightedMusicVendorID) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(songID, zegoCopyrightedMusicType.value(), zegoCopyrightedMusicVendorID.value());
        }
        return false;
    }

    /**
     * No registry check, so it queries the native cache size whatever the instance's state.
     */
    @Override
    public long getCacheSize() {
        return ZegoCopyrightedMusicJniAPI.getCacheSize();
    }

    /**
     * Also skips the registry check and goes straight to native code.
     */
    @Override
    public void clearCache() {
        ZegoCopyrightedMusicJniAPI.clearCache();
    }

    /**
     * Config-only overload; the resource type, if needed, travels inside the V2 config instead of
     * as a separate argument.
     */
    @Override
    public void requestResource(ZegoCopyrightedMusicRequestConfigV2 config, IZegoCopyrightedMusicRequestResourceCallback resourceCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.requestResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.requestResourceCallbackHashMap.put(callbackIdx, resourceCallback);
            }
        }
    }

    /**
     * queryCache overloads taking a config object pass it to native code as is; false when
     * unregistered.
     */
    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfig config) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return false;
    }

    @Override
    public boolean queryCache(ZegoCopyrightedMusicQueryCacheConfigV2 config) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            return ZegoCopyrightedMusicJniAPI.queryCache(config);
        }
        return false;
    }

    /**
     * Config-based lyric request that shares the LRC callback map with the song-ID overloads.
     */
    @Override
    public void getLrcLyric(ZegoCopyrightedMusicGetLyricConfig config, IZegoCopyrightedMusicGetLrcLyricCallback lyricCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getLrcLyric(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getLrcLyricCallbackHashMap.put(callbackIdx, lyricCallback);
            }
        }
    }

    /**
     * Both getSharedResource overloads store into getSharedResourceCallbackHashMap; this one also
     * sends the resource type's int value.
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfig config, ZegoCopyrightedMusicResourceType resourceType, IZegoCopyrightedMusicGetSharedResourceCallback sharedResourceCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getSharedResource(config, resourceType.value());
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getSharedResourceCallbackHashMap.put(callbackIdx, sharedResourceCallback);
            }
        }
    }

    /**
     * V2 form, where the config alone is passed to native code.
     */
    @Override
    public void getSharedResource(ZegoCopyrightedMusicGetSharedConfigV2 config, IZegoCopyrightedMusicGetSharedResourceCallback sharedResourceCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getSharedResource(config);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getSharedResourceCallbackHashMap.put(callbackIdx, sharedResourceCallback);
            }
        }
    }

    /**
     * Requests the standard pitch data for a song ID; the callback is stored in
     * getStandardPitchCallbackHashMap under the index the native call returns.
     */
    @Override
    public void getStandardPitch(String songID, IZegoCopyrightedMusicGetStandardPitchCallback standardPitchCallback) {
        IdxAndHandler thisIdxAndHandler = copyrightedMusicToIdxAndEventhandler.get(this);
        if (thisIdxAndHandler != null) {
            int callbackIdx = ZegoCopyrightedMusicJniAPI.getStandardPitch(songID);
            synchronized (ZegoCopyrightedMusicInternalImpl.class) {
                thisIdxAndHandler.getStandardPitchCallbackHashMap.put(callbackIdx, standardPitchCallback);
            }
        }
    }
}
