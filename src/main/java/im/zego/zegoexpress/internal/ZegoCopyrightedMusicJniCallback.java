package im.zego.zegoexpress.internal;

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

import java.util.Map;

/**
 * Holds only static entry points. Each is named after the listener method it calls and passes the
 * native arguments through unchanged, except requestId, which is used only to find and remove the
 * stored callback.
 */
public class ZegoCopyrightedMusicJniCallback {

    /**
     * Delivers the result of an init request. For example, with requestId 7 the callback stored
     * under 7 is taken out of initCallbackHashMap and later called with errorCode on the UI
     * thread. A second result for 7 then finds nothing and does nothing.
     */
    public static void onInitCallback(int requestId, int errorCode) {
        // The lookup and the removal happen together inside this monitor, so two deliveries of the
        // same id through these methods can't both obtain the callback.
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                // Only entries whose kCopyrightedMusicIdx equals 1 are served; every other entry
                // is skipped.
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicInitCallback initCallback = (IZegoCopyrightedMusicInitCallback) item.getValue().initCallbackHashMap.get(requestId);
                    // The callback is removed before its call is posted, which makes each stored
                    // callback fire at most once.
                    item.getValue().initCallbackHashMap.remove(requestId);
                    // A missing callback returns from the whole method instead of continuing the
                    // loop, so any later entries with index 1 are not examined.
                    if (initCallback == null) {
                        return;
                    }
                    // post returns at once and the runnable runs later on the main looper, after
                    // this method has returned, so the listener is never called while this monitor
                    // is held.
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // errorCode is a method parameter that is never reassigned, which lets
                            // the anonymous Runnable capture it.
                            initCallback.onInitCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Same find, remove and post sequence as onInitCallback, against requestSongCallbackHashMap.
     * The native resourceID reaches the listener without any check.
     */
    public static void onRequestSongCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    // The cast tells the compiler which listener type this map holds for this
                    // request kind. A callback of another type stored under the id would throw
                    // ClassCastException here, while the lock is held.
                    final IZegoCopyrightedMusicRequestSongCallback requestSongCallback = (IZegoCopyrightedMusicRequestSongCallback) item.getValue().requestSongCallbackHashMap.get(requestId);
                    item.getValue().requestSongCallbackHashMap.remove(requestId);
                    if (requestSongCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestSongCallback.onRequestSongCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of a get-music-by-token request, looked up in getMusicByTokenCallbackHashMap. A
     * requestId that was never registered, or was already answered, ends the method silently.
     */
    public static void onGetMusicByTokenCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetMusicByTokenCallback getMusicByTokenCallback = (IZegoCopyrightedMusicGetMusicByTokenCallback) item.getValue().getMusicByTokenCallbackHashMap.get(requestId);
                    item.getValue().getMusicByTokenCallbackHashMap.remove(requestId);
                    if (getMusicByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMusicByTokenCallback.onGetMusicByTokenCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Both command and result are Strings and are handed to the listener in that order. Swapping
     * them here would still compile, so the argument order must match the listener's parameters.
     */
    public static void onSendExtendedRequestCallback(int requestId, int errorCode, String command, String result) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicSendExtendedRequestCallback sendExtendedRequestCallback = (IZegoCopyrightedMusicSendExtendedRequestCallback) item.getValue().sendExtendedRequestCallbackHashMap.get(requestId);
                    item.getValue().sendExtendedRequestCallbackHashMap.remove(requestId);
                    if (sendExtendedRequestCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendExtendedRequestCallback.onSendExtendedRequestCallback(errorCode, command, result);
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of a resource request, taken from requestResourceCallbackHashMap and delivered once
     * with errorCode and resourceID.
     */
    public static void onRequestResourceCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestResourceCallback requestResourceCallback = (IZegoCopyrightedMusicRequestResourceCallback) item.getValue().requestResourceCallbackHashMap.get(requestId);
                    item.getValue().requestResourceCallbackHashMap.remove(requestId);
                    if (requestResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestResourceCallback.onRequestResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Completion of a download request. Progress during the download does not come here; it
     * arrives through onDownloadProgressUpdate and goes to the event handler.
     */
    public static void onDownloadCallback(int requestId, int errorCode) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicDownloadCallback downloadCallback = (IZegoCopyrightedMusicDownloadCallback) item.getValue().downloadCallbackHashMap.get(requestId);
                    // Removing the entry under the lock means a repeated completion for the same
                    // requestId finds null and returns without posting.
                    item.getValue().downloadCallbackHashMap.remove(requestId);
                    if (downloadCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onDownloadCallback(errorCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers the LRC lyric text from getLrcLyricCallbackHashMap, passing lyrics through as
     * received.
     */
    public static void onGetLrcLyricCallback(int requestId, int errorCode, String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetLrcLyricCallback getLrcLyricCallback = (IZegoCopyrightedMusicGetLrcLyricCallback) item.getValue().getLrcLyricCallbackHashMap.get(requestId);
                    item.getValue().getLrcLyricCallbackHashMap.remove(requestId);
                    if (getLrcLyricCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getLrcLyricCallback.onGetLrcLyricCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers KRC lyrics for a token request from getKrcLyricByTokenCallbackHashMap, passing
     * lyrics through as received.
     */
    public static void onGetKrcLyricByTokenCallback(int requestId, int errorCode, String lyrics) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetKrcLyricByTokenCallback getKrcLyricByTokenCallback = (IZegoCopyrightedMusicGetKrcLyricByTokenCallback) item.getValue().getKrcLyricByTokenCallbackHashMap.get(requestId);
                    item.getValue().getKrcLyricByTokenCallbackHashMap.remove(requestId);
                    if (getKrcLyricByTokenCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getKrcLyricByTokenCallback.onGetKrcLyricByTokenCallback(errorCode, lyrics);
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of an accompaniment request, taken from requestAccompanimentCallbackHashMap.
     */
    public static void onRequestAccompanimentCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentCallback requestAccompanimentCallback = (IZegoCopyrightedMusicRequestAccompanimentCallback) item.getValue().requestAccompanimentCallbackHashMap.get(requestId);
                    item.getValue().requestAccompanimentCallbackHashMap.remove(requestId);
                    if (requestAccompanimentCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentCallback.onRequestAccompanimentCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of an accompaniment-clip request. It uses its own map,
     * requestAccompanimentClipCallbackHashMap, so its ids are matched separately from those of
     * plain accompaniment requests.
     */
    public static void onRequestAccompanimentClipCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicRequestAccompanimentClipCallback requestAccompanimentClipCallback = (IZegoCopyrightedMusicRequestAccompanimentClipCallback) item.getValue().requestAccompanimentClipCallbackHashMap.get(requestId);
                    item.getValue().requestAccompanimentClipCallbackHashMap.remove(requestId);
                    if (requestAccompanimentClipCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            requestAccompanimentClipCallback.onRequestAccompanimentClipCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Result of a shared-resource request from getSharedResourceCallbackHashMap, carrying
     * errorCode and resourceID.
     */
    public static void onGetSharedResourceCallback(int requestId, int errorCode, String resourceID) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetSharedResourceCallback getSharedResourceCallback = (IZegoCopyrightedMusicGetSharedResourceCallback) item.getValue().getSharedResourceCallbackHashMap.get(requestId);
                    item.getValue().getSharedResourceCallbackHashMap.remove(requestId);
                    if (getSharedResourceCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getSharedResourceCallback.onGetSharedResourceCallback(errorCode, resourceID);
                        }
                    });
                }
            }
        }
    }

    /**
     * Delivers standard pitch data as the string received from native, looked up in
     * getStandardPitchCallbackHashMap.
     */
    public static void onGetStandardPitchCallback(int requestId, int errorCode, String pitch) {
        synchronized (ZegoCopyrightedMusicInternalImpl.class) {
            for (Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
                if (item.getValue().kCopyrightedMusicIdx == 1) {
                    final IZegoCopyrightedMusicGetStandardPitchCallback getStandardPitchCallback = (IZegoCopyrightedMusicGetStandardPitchCallback) item.getValue().getStandardPitchCallbackHashMap.get(requestId);
                    item.getValue().getStandardPitchCallbackHashMap.remove(requestId);
                    if (getStandardPitchCallback == null) {
                        return;
                    }
                    ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getStandardPitchCallback.onGetStandardPitchCallback(errorCode, pitch);
                        }
                    });
                }
            }
        }

    }

    /**
     * Progress events carry no requestId. They go to the eventHandler of each entry whose index is
     * 1, and item.getKey() tells the listener which ZegoCopyrightedMusic instance the update
     * belongs to.
     */
    public static void onDownloadProgressUpdate(String resourceID, float progressRate) {
        // Unlike the request results above, this loop does not take the
        // ZegoCopyrightedMusicInternalImpl monitor. The loop variable is final so the Runnable can
        // read item.getKey().
        for (final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kCopyrightedMusicIdx == 1) {
                // The handler is read when the update is posted, so a handler replaced after this
                // point still receives this update.
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                // A null handler returns from the whole method, so no later entry with index 1
                // gets this update.
                if (iZegoCopyrightedMusicEventHandler == null) {
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onDownloadProgressUpdate(item.getKey(), resourceID, progressRate);
                    }
                });
            }
        }

    }

    /**
     * Per-resource pitch update carrying currentDuration and pitchValue. It takes the same
     * unlocked route as onDownloadProgressUpdate: the handler is read at post time, and a null
     * handler ends the method.
     */
    public static void onCurrentPitchValueUpdate(String resourceID, int currentDuration, int pitchValue) {
        for (final Map.Entry<ZegoCopyrightedMusic, ZegoCopyrightedMusicInternalImpl.IdxAndHandler> item : ZegoCopyrightedMusicInternalImpl.copyrightedMusicToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kCopyrightedMusicIdx == 1) {
                final IZegoCopyrightedMusicEventHandler iZegoCopyrightedMusicEventHandler = item.getValue().eventHandler;
                if (iZegoCopyrightedMusicEventHandler == null) {
                    return;
                }
                ZegoCopyrightedMusicInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        iZegoCopyrightedMusicEventHandler.onCurrentPitchValueUpdate(item.getKey(), resourceID, currentDuration, pitchValue);
                    }
                });
            }
        }
    }
}
