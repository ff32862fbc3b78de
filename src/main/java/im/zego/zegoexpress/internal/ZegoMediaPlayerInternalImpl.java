/*
 * Keeps a registry that ties each Java media player object to the index of a native player and to
 * the callbacks registered for it, all held in one static concurrent map. createMediaPlayer gets
 * an index from the native layer, builds a record with an empty seek-callback map and
 * load-callback list, and registers it. The two destroy methods detach the handlers, empty the
 * seek map, destroy the native player and remove the entry. Each instance method first looks up
 * its own record and does nothing, or returns a default, when none is registered. Apart from load
 * errors that the native call reports at once, which are posted to the main thread, no stored
 * callback is invoked in this class.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoLiveAudioEffectMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioChannel;
import im.zego.zegoexpress.constants.ZegoMediaPlayerAudioTrackMode;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoMediaStreamType;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAccurateSeekConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoMediaPlayerMediaInfo;
import im.zego.zegoexpress.entity.ZegoMediaPlayerResource;
import im.zego.zegoexpress.entity.ZegoMediaPlayerStatisticsInfo;
import im.zego.zegoexpress.entity.ZegoNetWorkResourceCache;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Shared by all players and bound to the main looper, so any Runnable posted here runs on the
     * UI thread; handleLoadResourceCallback uses it to deliver load errors.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-player record holding the native index and every callback registered for that player;
     * its fields are package-visible and not volatile, and are written by whichever thread calls
     * the setters.
     */
    public static class IdxAndHandler {
        /**
         * Index returned by createMediaPlayerJni, always zero or greater for a registered player,
         * and passed as the player id to every native call.
         */
        int kMediaPlayerIdx;
        /**
         * Seek callbacks keyed by the sequence number that seekTo passes to the native layer, so
         * several pending seeks stay apart; destroyAllMediaPlayer sets this to null after emptying
         * it.
         */
        ConcurrentHashMap<Integer, IZegoMediaPlayerSeekToCallback> seekToTimeCallbackHashMap;
        /**
         * Gets one entry per load the native layer accepted, in call order; a copy-on-write list
         * lets readers iterate while adds happen on other threads.
         */
        CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback> loadResourceCallbacks;
        /**
         * Typed as Object but set only by setVideoHandler, which stores an
         * IZegoMediaPlayerVideoHandler or null.
         */
        Object videoHandler;
        IZegoMediaPlayerAudioHandler audioHandler;
        IZegoMediaPlayerEventHandler eventHandler;
        /**
         * Holds only the callback from the latest takeSnapshot call; a later call replaces an
         * earlier one.
         */
        Object mediaPlayerTakeSnapshotCallback;
        /**
         * Set by setBlockDataHandler together with the native enable flag.
         */
        IZegoMediaPlayerBlockDataHandler blockDataHandler;

        /**
         * Sets only the index and leaves the seek map and load list null; createMediaPlayer fills
         * both before the record is registered, since seekTo and the load methods write to them
         * without null checks.
         */
        public IdxAndHandler(int kMediaPlayerIdx) {
            this.kMediaPlayerIdx = kMediaPlayerIdx;
        }
    }

    /**
     * Registry of live players: having an entry here is what makes the instance methods reach the
     * native layer, and removing it turns every later call on that player into a no-op or a
     * default return.
     */
    public static ConcurrentHashMap<ZegoMediaPlayer, IdxAndHandler> mediaplayerToIdxAndEventhandler = new ConcurrentHashMap<>();
     
    /**
     * Tears down every registered player in one pass. Unlike destroyMediaPlayer, it sets the
     * load-callback list and the seek map themselves to null rather than only emptying them.
     */
    public static void destroyAllMediaPlayer() {
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> mediaPlayerIterator = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (mediaPlayerIterator.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = mediaPlayerIterator.next();

            // 不再持有 handler
            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;
            entry.getValue().loadResourceCallbacks = null;
            entry.getValue().mediaPlayerTakeSnapshotCallback = null;

            // 清空 seek 的 callback 对象, jni callback 线程还有可能通过 idx 查到该 callback
            Iterator<Map.Entry<Integer, IZegoMediaPlayerSeekToCallback>> seekToCallbackIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
            // Removes the entries one at a time through the iterator, which the concurrent map
            // supports while other threads read it.
            while (seekToCallbackIterator.hasNext()) {
                seekToCallbackIterator.next();
                seekToCallbackIterator.remove();
            }
            entry.getValue().seekToTimeCallbackHashMap = null;

            // The native player is destroyed only after its Java-side callbacks are detached and
            // the seek map is emptied.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
            // Removing through the iterator is allowed on a ConcurrentHashMap during iteration and
            // drops the player from the registry, so its instance methods stop reaching the native
            // layer.
            mediaPlayerIterator.remove();
        }
        
    }

    //创建一个媒体播放器实例
    public static ZegoMediaPlayer createMediaPlayer() {
        // A negative result means the native player could not be created; for example 0 gives a
        // player with index 0, while -1 returns null and registers nothing.
        int ret = ZegoMediaPlayerJniAPI.createMediaPlayerJni();
        if (ret >= 0) {
            ZegoMediaPlayerInternalImpl mediaPlayer = new ZegoMediaPlayerInternalImpl();

            IdxAndHandler idxAndHandler = new IdxAndHandler(ret);
            // Both containers must exist before the record is published, because seekTo and
            // handleLoadResourceCallback add to them directly.
            idxAndHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
            idxAndHandler.loadResourceCallbacks = new CopyOnWriteArrayList<IZegoMediaPlayerLoadResourceCallback>();

            // Once registered, the returned object's instance methods start forwarding to native
            // index ret.
            mediaplayerToIdxAndEventhandler.put(mediaPlayer, idxAndHandler);
            return mediaPlayer;
        } else {
            return null;
        }
    }

    // 销毁媒体播放器
    public static void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {

        // Scans the entries and compares keys with != (reference equality), so only the very
        // object passed in is destroyed; a null or unregistered player matches nothing and the
        // method does nothing.
        Iterator<Map.Entry<ZegoMediaPlayer, IdxAndHandler>> mediaPlayerIterator = mediaplayerToIdxAndEventhandler.entrySet().iterator();
        while (mediaPlayerIterator.hasNext()) {
            Map.Entry<ZegoMediaPlayer, IdxAndHandler> entry = mediaPlayerIterator.next();
            if (entry.getKey() != mediaPlayer) {
                continue;
            }

            entry.getValue().videoHandler = null;
            entry.getValue().audioHandler = null;
            entry.getValue().eventHandler = null;

            // The list is only emptied here, not set to null, so the record still has a usable
            // list afterwards.
            entry.getValue().loadResourceCallbacks.clear();

            entry.getValue().mediaPlayerTakeSnapshotCallback = null;


            // 清空 seek 的 callback 对象, jni callback 线程还有可能通过 idx 查到该 callback
            Iterator<Map.Entry<Integer, IZegoMediaPlayerSeekToCallback>> seekToCallbackIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
            while (seekToCallbackIterator.hasNext()) {
                seekToCallbackIterator.next();
                seekToCallbackIterator.remove();
            }

            // The native index is read before the entry is removed, then the loop stops at the
            // first match.
            ZegoMediaPlayerJniAPI.destroyMediaPlayerJni(entry.getValue().kMediaPlayerIdx);
            mediaPlayerIterator.remove();
            break;
        }

    }

    @Override
    public void setNetWorkBufferThreshold(int seconds) {
        // Same pattern as nearly every method below: fetch this player's record and forward to the
        // native call with its index, silently ignoring the call once the player is destroyed.
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkBufferThreshold(idxAndHandler.kMediaPlayerIdx, seconds);
        }
    }

    // 设置播放器事件回调
    @Override
    public void setEventHandler(IZegoMediaPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    // 获取媒体资源信息
    @Override
    public ZegoMediaPlayerMediaInfo getMediaInfo() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        // A new object is created on every call and filled by the native layer only when the
        // player is registered, so callers get default field values, never null, for a destroyed
        // player.
        ZegoMediaPlayerMediaInfo mediaPlayerMediaInfo = new ZegoMediaPlayerMediaInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getMediaInfoJni(idxAndHandler.kMediaPlayerIdx, mediaPlayerMediaInfo);
        }
        return mediaPlayerMediaInfo;
    }

    @Override
    public void setNetWorkResourceMaxCache(int count, int capacity) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setNetWorkResourceMaxCache(idxAndHandler.kMediaPlayerIdx, count, capacity);
        }
    }

    @Override
    public ZegoNetWorkResourceCache getNetWorkResourceCache() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        // Also returns a fresh object, left with default values when the player is not registered.
        ZegoNetWorkResourceCache netWorkResourceCache = new ZegoNetWorkResourceCache();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getNetWorkResourceCache(idxAndHandler.kMediaPlayerIdx, netWorkResourceCache);
        }
        return netWorkResourceCache;
    }

    // 开启/关闭 缓存
    @Override
    public void enableLocalCache(boolean enable, String path) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableLocalCacheJni(enable, path, idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 设置是否开启画面镜像
    @Override
    public void enableViewMirror(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableViewMirrorJni(enable, idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 设置是否将播放器声音混入推流
    @Override
    public void enableAux(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableAuxJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    @Override
    public void setPlayerCanvas(ZegoCanvas canvas) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // A non-null canvas must carry a non-null viewMode, since value() is called on it.
            if (canvas != null) {
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, canvas.view, canvas.viewMode.value(), canvas.backgroundColor, canvas.alphaBlend);
            } else {
                // With a null canvas, a null view is sent with mode 0, background 0 and no alpha
                // blending.
                ZegoMediaPlayerJniAPI.setPlayerCanvasJni(idxAndHandler.kMediaPlayerIdx, null, 0, 0, false);
            }
        }
    }

    // 清除播放视图
    @Override
    public void clearView() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.clearViewJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 获取播放器索引
    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kMediaPlayerIdx;
        }
        // Returned when the player is not registered; a registered player can also have index 0,
        // so 0 alone does not show whether the player is live.
        return 0;
    }

    // 暂停播放
    @Override
    public void pause() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.pauseJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 继续播放
    @Override
    public void resume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.resumeJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 停止播放
    @Override
    public void stop() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.stopJni(idxAndHandler.kMediaPlayerIdx);
        }
    }

    // 设置静音
    @Override
    public void muteLocal(boolean mute) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.muteLocalJni(idxAndHandler.kMediaPlayerIdx, mute);
        }
    }

    // 设置媒体资源从指定位置开始播放
    @Override
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The sequence comes from an engine-wide increasing counter, so it is unique across
            // players and is the key under which this callback waits.
            int seq = ZegoExpressEngineJniAPI.getIncreaseSeq();
            // The callback is registered before the native call, so a result that comes back at
            // once still finds it; a null callback is not stored.
            if (callback != null) {
                idxAndHandler.seekToTimeCallbackHashMap.put(seq, callback);
            }
            // The same seq goes to the native call, which is how a seek result can be matched to
            // the callback stored under it.
            ZegoMediaPlayerJniAPI.seekToJni(idxAndHandler.kMediaPlayerIdx, millisecond, seq);
        }
    }

    // 获取当前媒体资源播放的进度
    @Override
    public long getCurrentProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentProgressJni(idxAndHandler.kMediaPlayerIdx);
        }
        // -1 signals that no player is registered; the same default is used by
        // getCurrentRenderingProgress and getTotalDuration.
        return -1;
    }

    // 获取当前媒体资源播放到渲染模块的进度
    @Override
    public long getCurrentRenderingProgress() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getCurrentRenderingProgressJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    // 设置播放音量大小
    @Override
    public void setVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }

    // 获取媒体资源总时长
    @Override
    public long getTotalDuration() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getTotalDurationJni(idxAndHandler.kMediaPlayerIdx);
        }
        return -1;
    }

    // 设置是否开启循环播放
    @Override
    public void enableRepeat(boolean enable) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableRepeatJni(idxAndHandler.kMediaPlayerIdx, enable);
        }
    }

    // 开启/关闭 现场音效
    @Override
    public void enableLiveAudioEffect(boolean enable, ZegoLiveAudioEffectMode effect) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // effect.value() is called even when enable is false, so effect must be non-null to
            // avoid a NullPointerException.
            ZegoMediaPlayerJniAPI.enableLiveAudioEffectJni(enable, effect.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The native call returns an error code at once; 0 means the load was accepted and its
            // result comes later, and any other value is reported straight away by
            // handleLoadResourceCallback.
            int ret = ZegoMediaPlayerJniAPI.loadResourceJni(idxAndHandler.kMediaPlayerIdx, path);
            handleLoadResourceCallback(idxAndHandler, ret, callback);
        }
    }

    @Override
    public void loadResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int ret = ZegoMediaPlayerJniAPI.loadResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, path, startPosition);
            handleLoadResourceCallback(idxAndHandler, ret, callback);
        }
    }

    @Override
    public void loadCopyrightedMusicResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int ret = ZegoMediaPlayerJniAPI.loadCopyrightedMusicResourceWithPositionJni(idxAndHandler.kMediaPlayerIdx, path, startPosition);
            handleLoadResourceCallback(idxAndHandler, ret, callback);
        }
    }

    @Override
    public void loadResourceFromMediaData(byte[] data, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            int ret = ZegoMediaPlayerJniAPI.loadResourceFromMediaDataJni(idxAndHandler.kMediaPlayerIdx, data, startPosition);
            handleLoadResourceCallback(idxAndHandler, ret, callback);
        }
    }

    @Override
    public void loadResourceWithConfig(ZegoMediaPlayerResource resource, IZegoMediaPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
             // resource must be non-null, and so must its loadType and alphaLayout, because their
             // value() methods are called; all fields are passed to the native call in this fixed
             // order.
             int errorCode = ZegoMediaPlayerJniAPI.loadResourceWithConfigJni(idxAndHandler.kMediaPlayerIdx,
                     resource.loadType.value(),
                     resource.startPosition,
                     resource.alphaLayout.value(),
                     resource.filePath,
                     resource.memory,
                     resource.memoryLength,
                     resource.resourceID,
                     resource.onlineResourceCachePath,
                     resource.maxCachePendingLength
             );
            handleLoadResourceCallback(idxAndHandler, errorCode, callback);
        }
    }
    
    // 加载成功时登记回调等待结果，失败时直接在主线程回调错误码
    private void handleLoadResourceCallback(IdxAndHandler idxAndHandler, int errorCode, IZegoMediaPlayerLoadResourceCallback callback) {
        // A code of 0 stores the callback for a later result, and anything else is reported at
        // once; the helper never calls the callback on the caller's thread.
        if (errorCode == 0) {
            if (callback != null) {
                idxAndHandler.loadResourceCallbacks.add(callback);
            }
            else {
                 // Adds a no-op placeholder when no callback was given, so every accepted load
                 // still adds exactly one entry to the list.
                 idxAndHandler.loadResourceCallbacks.add(new IZegoMediaPlayerLoadResourceCallback() {
                    @Override
                    public void onLoadResourceCallback(int errorCode) {

                    }
                });
            }
        } else {
            // The error is posted rather than called directly, so for a code of, say, 5 the
            // caller's loadResource call returns first and onLoadResourceCallback(5) then runs on
            // the main thread; a failed load's callback is never added to the list.
            mUIHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A caller may pass no callback, in which case the error is dropped.
                    if (callback != null) {
                        callback.onLoadResourceCallback(errorCode);
                    }
                }
            });
        }
    }

    @Override
    public void setVideoHandler(IZegoMediaPlayerVideoHandler videoHandler, ZegoVideoFrameFormat format) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The handler is stored before native video data is enabled, and the enable flag is
            // true only for a non-null handler, so passing null turns delivery off; format must
            // still be non-null because value() is called on it.
            idxAndHandler.videoHandler = videoHandler;

            ZegoMediaPlayerJniAPI.enableVideoDataJni(format.value(), videoHandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioHandler(IZegoMediaPlayerAudioHandler audioHandler) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Same pattern as setVideoHandler: storing null and passing false turns native audio
            // data off.
            idxAndHandler.audioHandler = audioHandler;

            ZegoMediaPlayerJniAPI.enableAudioDataJni(audioHandler != null, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setPlayMediaStreamType(ZegoMediaStreamType type) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // type must be non-null because value() is called on it.
            ZegoMediaPlayerJniAPI.setPlayMediaStreamTypeJni(type.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void takeSnapshot(IZegoMediaPlayerTakeSnapshotCallback mediaPlayerTakeSnapshotCallback) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.takeSnapshotJni(idxAndHandler.kMediaPlayerIdx);
            // Only one snapshot callback is kept per player, so a second takeSnapshot replaces the
            // first one's callback.
            idxAndHandler.mediaPlayerTakeSnapshotCallback = mediaPlayerTakeSnapshotCallback;
        }
    }

    // 开启/关闭 声音频谱监听
    @Override
    public void enableFrequencySpectrumMonitor(boolean enable, int frequencyCount) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableFrequencySpectrumMonitor(idxAndHandler.kMediaPlayerIdx, enable, frequencyCount);
        }
    }

    // 开启/关闭 声音大小监听
    @Override
    public void enableSoundLevelMonitor(boolean enable, int millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.enableSoundLevelMonitor(idxAndHandler.kMediaPlayerIdx, enable, millisecond);
        }
    }

    // 设置进度回调间隔
    @Override
    public void setProgressInterval(long millisecond) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setProgressIntervalJni(idxAndHandler.kMediaPlayerIdx, millisecond);
        }
    }

    // 设置播放音轨
    @Override
    public void setAudioTrackIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // This native call takes the track index first and the player index last, unlike most
            // calls here.
            ZegoMediaPlayerJniAPI.setAudioTrackIndex(index, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackPublishIndex(int index) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setAudioTrackPublishIndex(index, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setAudioTrackMode(ZegoMediaPlayerAudioTrackMode audioTrackMode) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // audioTrackMode must be non-null because value() is called on it.
            ZegoMediaPlayerJniAPI.setAudioTrackMode(audioTrackMode.value(), idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public int getAudioTrackCount() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getAudioTrackCount(idxAndHandler.kMediaPlayerIdx);
        }
        // -1 signals that no player is registered.
        return -1;
    }

    @Override
    public void setHttpHeader(HashMap<String, String> headers) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setHttpHeader(headers, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void updatePosition(float[] pos) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.updatePosition(pos, idxAndHandler.kMediaPlayerIdx);
        }
    }

    @Override
    public void setActiveAudioChannel(ZegoMediaPlayerAudioChannel zegoMediaPlayerAudioChannel) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The channel must be non-null because value() is called on it.
            ZegoMediaPlayerJniAPI.setActiveAudioChannelJni(idxAndHandler.kMediaPlayerIdx, zegoMediaPlayerAudioChannel.value());
        }
    }

    @Override
    public void enableAccurateSeek(boolean enable, ZegoAccurateSeekConfig config) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // A null config is replaced with a default-constructed one, so the native call always
            // gets an object.
            if (config == null) config = new ZegoAccurateSeekConfig();
            ZegoMediaPlayerJniAPI.enableAccurateSeek(idxAndHandler.kMediaPlayerIdx, enable, config);
        }
    }

    @Override
    public void setBlockDataHandler(IZegoMediaPlayerBlockDataHandler handler, int flag) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The handler is stored before the native call; the enable flag is true only for a
            // non-null handler, and flag is passed through unchanged.
            idxAndHandler.blockDataHandler = handler;

            ZegoMediaPlayerJniAPI.enableBlockDataJni(handler != null, flag, idxAndHandler.kMediaPlayerIdx);
        }
    }


    // 设置播放引擎的推流音量大小
    @Override
    public void setPublishVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPublishVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }
    
    // 获取播放引擎的推流音量大小
    @Override
    public int getPublishVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPublishVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        // 0 is returned when the player is not registered; getPlayVolume uses the same default.
        return 0;
    }

    // 设置播放引擎的播放音量大小
    @Override
    public void setPlayVolume(int volume) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlayVolumeJni(idxAndHandler.kMediaPlayerIdx, volume);
        }
    }
    
    // 获取播放引擎的播放音量大小
    @Override
    public int getPlayVolume() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoMediaPlayerJniAPI.getPlayVolumeJni(idxAndHandler.kMediaPlayerIdx);
        }
        return 0;
    }

    // 设置播放引擎的播放速度
    @Override
    public void setPlaySpeed(float playSpeed) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.setPlaySpeedJni(idxAndHandler.kMediaPlayerIdx, playSpeed);
        }
    }
    
    // 获取播放引擎的当前播放状态
    @Override
    public ZegoMediaPlayerState getCurrentState() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The native state is an int that is mapped back to the enum by comparing it with each
            // constant's value().
            int ret = ZegoMediaPlayerJniAPI.getCurrentStateJni(idxAndHandler.kMediaPlayerIdx);
            // NO_PLAY is the fallback, so any value matching none of the four constants, 99 for
            // example, comes back as NO_PLAY, the same as for an unregistered player.
            ZegoMediaPlayerState ret1 = ZegoMediaPlayerState.NO_PLAY;
            if (ret == ZegoMediaPlayerState.NO_PLAY.value()) {
                ret1 = ZegoMediaPlayerState.NO_PLAY;
            } else if (ret == ZegoMediaPlayerState.PLAYING.value()) {
                ret1 = ZegoMediaPlayerState.PLAYING;
            } else if (ret == ZegoMediaPlayerState.PAUSING.value()) {
                ret1 = ZegoMediaPlayerState.PAUSING;
            } else if (ret == ZegoMediaPlayerState.PLAY_ENDED.value()) {
                ret1 = ZegoMediaPlayerState.PLAY_ENDED;
            }
            return ret1;
        }
        return ZegoMediaPlayerState.NO_PLAY;
    }
    
    // 开启/关闭 变声
    @Override
    public void enableVoiceChanger(ZegoMediaPlayerAudioChannel zegoMediaPlayerAudioChannel, boolean sign, ZegoVoiceChangerParam zegoVoiceChangerParam) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // When enabling, the parameter must be non-null because its pitch is read directly.
            if (sign) {
                ZegoMediaPlayerJniAPI.enableVoiceChanger(zegoMediaPlayerAudioChannel.value(), sign, zegoVoiceChangerParam.pitch, idxAndHandler.kMediaPlayerIdx);
            } else {
                // When disabling, a null parameter is allowed and a pitch of 0.0f is sent in its
                // place; the channel must be non-null in both branches.
                ZegoMediaPlayerJniAPI.enableVoiceChanger(zegoMediaPlayerAudioChannel.value(), sign, zegoVoiceChangerParam != null ? zegoVoiceChangerParam.pitch : 0.0f, idxAndHandler.kMediaPlayerIdx);
            }
        }
    }
    
    // 设置播放引擎的变声参数
    @Override
    public void setVoiceChangerParam(ZegoMediaPlayerAudioChannel zegoMediaPlayerAudioChannel, ZegoVoiceChangerParam zegoVoiceChangerParam) {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Both the channel and the parameter must be non-null, because value() and pitch are
            // read without checks.
            ZegoMediaPlayerJniAPI.setVoiceChangerParam(zegoMediaPlayerAudioChannel.value(), zegoVoiceChangerParam.pitch, idxAndHandler.kMediaPlayerIdx);
        }
    }


    // 获取播放引擎的统计信息
    @Override
    public ZegoMediaPlayerStatisticsInfo getPlaybackStatistics() {
        IdxAndHandler idxAndHandler = mediaplayerToIdxAndEventhandler.get(this);
        // A new statistics object is created on every call and left with default values when the
        // player is not registered, so the result is never null.
        ZegoMediaPlayerStatisticsInfo zegoMediaPlayerStatisticsInfo = new ZegoMediaPlayerStatisticsInfo();
        if (idxAndHandler != null) {
            ZegoMediaPlayerJniAPI.getPlaybackStatisticsJni(idxAndHandler.kMediaPlayerIdx, zegoMediaPlayerStatisticsInfo);
        }
        return zegoMediaPlayerStatisticsInfo;
    }
    

}
