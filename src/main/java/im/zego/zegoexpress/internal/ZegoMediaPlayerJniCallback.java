/*
 * Routes native media-player events, keyed by an integer player index, to the Java handlers and
 * callbacks registered for that player. Each entry point scans
 * ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler for entries whose
 * IdxAndHandler.kMediaPlayerIdx equals the index, then passes the event to the handler stored in
 * that IdxAndHandler. Event-handler, snapshot, load and seek results are posted to a UI Handler
 * and run later on its looper. Block data, audio frames and video frames are passed synchronously
 * on the calling thread, and block data returns a length to the caller. Integer enum codes become
 * Java enums by ordinal, and one-shot load and seek callbacks are removed from their per-player
 * list or map once used.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;

import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerBlockDataHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoMediaPlayerFirstFrameEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.utils.ZegoCallbackHelpers;

import java.nio.ByteBuffer;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static entry points. The no-argument constructor does nothing, and no method reads
 * instance state.
 */
class ZegoMediaPlayerJniCallback {
    public ZegoMediaPlayerJniCallback() {}

    /**
     * Linear scan over the registration map that returns the first player whose kMediaPlayerIdx
     * matches. It returns null when no player has that index, so callers must check for null. The
     * cost grows with the number of registered players.
     */
    public static ZegoMediaPlayer getMediaPlayerWithInstanceIndex(final int mediaplayer_instance_index) {
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaplayer_instance_index) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static void onMediaPlayerNetWorkEventCallback(int networkEvent, int mediaPlayerIndex) {
        // The native code is read as an ordinal: 0 maps to the first declared
        // ZegoMediaPlayerNetworkEvent constant. A code outside the enum's range throws
        // ArrayIndexOutOfBoundsException before any handler is looked up.
        final ZegoMediaPlayerNetworkEvent tmpNetworkEvent = ZegoMediaPlayerNetworkEvent.values()[networkEvent];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                // Uses return rather than continue, so a matching entry with no event handler ends
                // the whole scan and later entries are not examined.
                if (eventHandler == null) {
                    return;
                }
                // The handler reference is read here on the calling thread and captured by the
                // Runnable. The callback therefore goes to the handler that was registered when
                // the event arrived, even if it is replaced before the UI thread runs the task.
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerNetworkEvent(item.getKey(),tmpNetworkEvent);

                        }
                    }
                });
            }
        }
    }

    public static void onMediaPlayerStateUpdateCallback(int state, final int eventCode, int mediaPlayerIndex) {
        // State is mapped by ordinal like the network event. eventCode is forwarded unchanged next
        // to it, so the handler can tell why the state changed.
        final ZegoMediaPlayerState tmpState = ZegoMediaPlayerState.values()[state];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerStateUpdate(item.getKey(), tmpState, eventCode);

                        }
                    }
                });
            }
        }
    }

    public static void onMediaPlayerFirstFrameEventCallback(int firstFrameEvent, int mediaPlayerIndex) {
        // Ordinal mapping again: the native value must stay inside
        // ZegoMediaPlayerFirstFrameEvent.values(), or an exception is thrown here.
        final ZegoMediaPlayerFirstFrameEvent tmpFirstFrameEvent= ZegoMediaPlayerFirstFrameEvent.values()[firstFrameEvent];
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerFirstFrameEvent(item.getKey(),tmpFirstFrameEvent);

                        }
                    }
                });
            }
        }
    }

    /**
     * Position is forwarded in milliseconds with no conversion. For example, a native 1500 reaches
     * onMediaPlayerPlayingProgress as 1500.
     */
    public static void onMediaPlayerPlayingProgressCallback(final int mediaPlayerIndex,final long millisecond) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerPlayingProgress(item.getKey(), millisecond);

                        }
                    }
                });
            }
        }
    }

    /**
     * Same dispatch path as playing progress, but it reports the rendering position through
     * onMediaPlayerRenderingProgress.
     */
    public static void onMediaPlayerRenderingProgressCallback(final int mediaPlayerIndex,final long millisecond) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerRenderingProgress(item.getKey(), millisecond);

                        }
                    }
                });
            }
        }
    }

    /**
     * soundLevel is forwarded as received, with no scaling or clamping in this method.
     */
    public static void onMediaPlayerSoundLevelUpdateCallback(final float soundLevel,final int mediaPlayerIndex) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }

                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerSoundLevelUpdate(item.getKey(), soundLevel);

                        }
                    }
                });
            }
        }
    }

    /**
     * This method passes the magnitude array object to the posted task without copying it. The
     * handler reads its contents as they are when the UI thread runs the task.
     */
    public static void onMediaPlayerFrequencySpectrumUpdateCallback(final float[] magnitude,final int mediaPlayerIndex) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerFrequencySpectrumUpdate(item.getKey(), magnitude);

                        }
                    }
                });
            }
        }
    }

    /**
     * Unlike the event callbacks, block begin is called directly on the calling thread, so
     * onBlockBegin runs before this method returns.
     */
    public static void onMediaPlayerBlockBeginCallback(final String name,final int mediaPlayerIndex) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                if (blockDataHandler == null) {
                    return;
                }
                blockDataHandler.onBlockBegin(item.getKey(), name);
            }

        }

    }

    // Returns the length reported by the block data handler, or -1 if no handler took the data
    public static int onMediaPlayerBlockDataCallback(ByteBuffer buf,final int mediaPlayerIndex) {
        // Here a matching entry with no block data handler is skipped with continue instead of
        // ending the scan. The first matching entry that has a handler supplies the returned
        // length. For example, if its onBlockData returns 4096, 4096 goes back to the caller.
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerBlockDataHandler blockDataHandler = item.getValue().blockDataHandler;
                if (blockDataHandler == null) {
                    continue;
                }
                int dataLength = blockDataHandler.onBlockData(item.getKey(), buf);
                return dataLength;
            }

        }
        return -1;

    }

    /**
     * Forwards the local-cache result through the UI handler: the error code, the requested
     * resource and the cached file path.
     */
    public static void onMediaPlayerLocalCache(final int errorCode, final String resource, final String cachedFile, final int mediaPlayerIndex) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerLocalCache(item.getKey(), errorCode, resource, cachedFile);

                        }
                    }
                });
            }
        }
    }

    /**
     * Width and height go to the handler unchanged in a single posted task.
     */
    public static void onMediaPlayerVideoSizeChangedCallback(final int mediaPlayerIndex, final int width, final int height) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerVideoSizeChanged(item.getKey(), width, height);

                        }
                    }
                });
            }
        }
    }

    public static void onTakeSnapshotResult(int mediaPlayerIndex, final int eventCode, final Bitmap image) {
        // Snapshots are posted through the engine's UI handler, not the media player's. If that
        // handler is null, the result is dropped before any player is looked up.
        Handler uiHandler = ZegoExpressEngineInternalImpl.mUIHandler;
        if (uiHandler == null) {
            return;
        }
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                // The snapshot callback is stored untyped.
                // ZegoCallbackHelpers.callMediaPlayerSnapshotMethod performs the actual invocation
                // with the event code and bitmap.
                final Object mediaplayerTakeSnapshotCallback = entry.getValue().mediaPlayerTakeSnapshotCallback;
                if (mediaplayerTakeSnapshotCallback == null) {
                    return;
                }


                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed snapshot may have no bitmap; the snapshot callback still runs
                        // with a null image so the error code reaches the app.
                        if (mediaplayerTakeSnapshotCallback != null) {
                            ZegoCallbackHelpers.callMediaPlayerSnapshotMethod(mediaplayerTakeSnapshotCallback, eventCode, image);

                        }
                    }
                });
            }
        }
    }

    // Pending load callbacks are answered in the order they were queued
    public static void onLoadResourceCallback(final int mediaPlayerIndex,final int errorCode){
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> entry : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (entry.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                // If nothing is queued, the native result is dropped and no callback runs.
                if (entry.getValue().loadResourceCallbacks.isEmpty()) {
                    return;
                }
                // The callback is removed on the calling thread before posting, so the same queued
                // callback cannot answer a second result. With loads A then B queued, the first
                // result goes to A and the second to B.
                final IZegoMediaPlayerLoadResourceCallback callback = entry.getValue().loadResourceCallbacks.remove(0);
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoadResourceCallback(errorCode);
                        }
                    }
                });
            }
        }
    }

    /**
     * SEI bytes are passed to the handler as the same array received here, with no copy made in
     * this method.
     */
    public static void onMediaPlayerRecvSEICallback(final int mediaPlayerIndex, final byte[] data) {
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                final IZegoMediaPlayerEventHandler eventHandler = item.getValue().eventHandler;
                if (eventHandler == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventHandler != null && item != null) {
                            eventHandler.onMediaPlayerRecvSEI(item.getKey(), data);

                        }
                    }
                });
            }
        }
    }

    public static void onSeekToTimeCallback(final int sequence,final int mediaPlayerIndex, final int errorCode){
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            // Seek callbacks are stored per player, keyed by the sequence number native code
            // echoes back. Entries whose map is null are skipped by this condition.
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex && item.getValue().seekToTimeCallbackHashMap != null) {
                // Only the callback for this exact sequence is fetched. For sequence 7, only the
                // callback stored under 7 runs, and callbacks for other pending seeks stay in the
                // map.
                final IZegoMediaPlayerSeekToCallback seekToTimeCallback = item.getValue().seekToTimeCallbackHashMap.get(sequence);
                if (seekToTimeCallback == null) {
                    return;
                }
                ZegoMediaPlayerInternalImpl.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (seekToTimeCallback != null) {
                            seekToTimeCallback.onSeekToTimeCallback(errorCode);
                        }
                        // The callback is removed after it runs on the UI thread, so each sequence
                        // is answered once. Until then, the entry stays in the map.
                        if (item != null && item.getValue() != null && item.getValue().seekToTimeCallbackHashMap != null) {
                            item.getValue().seekToTimeCallbackHashMap.remove(sequence);
                        }
                    }
                });
            }
        }
    }

    public static void onMediaPlayerAudioHandlerCallback(int mediaPlayerIndex, ByteBuffer byteBuffer, int bufferLength, int channel, int sample_rate) {
        // One frame parameter is built before the scan and reused for the handler call.
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        // Channel is mapped by ordinal, while the sample rate goes through
        // ZegoAudioSampleRate.getZegoAudioSampleRate.
        param.channel = ZegoAudioChannel.values()[channel];
        param.sampleRate = ZegoAudioSampleRate.getZegoAudioSampleRate(sample_rate);
        for (final Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                IZegoMediaPlayerAudioHandler audioHandler = item.getValue().audioHandler;
                if (audioHandler == null) {
                    return;
                }
                // Called synchronously on the calling thread with the native buffer and its length
                // unchanged. A slow handler therefore delays the caller.
                audioHandler.onAudioFrame(item.getKey(), byteBuffer, bufferLength, param);
            }
        }
    }

    public static void onMediaPlayerVideoHandlerCallback(int mediaPlayerIndex, ByteBuffer[] data, int[] datalen, int[] bufferStrides, int videoFrameFormat, int width, int height, int rotate, String extraInfo) {
        ZegoVideoFrameParam param = new ZegoVideoFrameParam();
        param.height = height;
        // Copies one stride per plane into param.strides, so param.strides must be at least as
        // long as bufferStrides. Otherwise this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < bufferStrides.length; i++) {
            param.strides[i] = bufferStrides[i];

        }
        param.width = width;
        // Frame format is mapped by ordinal. rotate is stored as given, without normalisation.
        param.format = ZegoVideoFrameFormat.values()[videoFrameFormat];
        param.rotation = rotate;

        JSONObject json = null;
        try {
            // extraInfo is parsed as a JSON object. If parsing fails, the stack trace is printed
            // and an empty JSONObject is used instead, so the frame is still delivered.
            json = new JSONObject(extraInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        for (Map.Entry<ZegoMediaPlayer, ZegoMediaPlayerInternalImpl.IdxAndHandler> item : ZegoMediaPlayerInternalImpl.mediaplayerToIdxAndEventhandler.entrySet()) {
            if (item.getValue().kMediaPlayerIdx == mediaPlayerIndex) {
                // The video handler is stored untyped and invoked through
                // ZegoCallbackHelpers.callMediaVideoFrameMethod. It runs synchronously with the
                // plane buffers, their lengths, the built param and the parsed JSON.
                Object videoHandler = item.getValue().videoHandler;
                if (videoHandler == null) {
                    return;
                }
                ZegoCallbackHelpers.callMediaVideoFrameMethod(videoHandler, item.getKey(), data, datalen, param, json);
            }
        }
    }
}
