/*
 * Wraps native audio effect players as Java objects and tracks them in a static concurrent
 * registry keyed by the wrapper. Each registry record holds the native player index, the app's
 * event handler, and two maps of per-request callbacks keyed by the request ID that JNI returns
 * for loadResource and seekTo. Every instance method first looks up its own record. If there is
 * none, it does nothing, or returns -1 where a value is expected. Otherwise it forwards to
 * ZegoAudioEffectPlayerJniAPI with the stored index. Destroying a player clears its handler and
 * callback maps before freeing the native player and removing the record.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoAudioEffectPlayerSeekToCallback;
import im.zego.zegoexpress.entity.ZegoAudioEffectPlayConfig;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {
    /**
     * The only place a player's native index is kept; a wrapper that is not in this map behaves as
     * inert.
     */
    public static ConcurrentHashMap<ZegoAudioEffectPlayer, IdxAndHandler> audioEffectPlayerToIdxAndEventhandler = new ConcurrentHashMap <ZegoAudioEffectPlayer, IdxAndHandler>();
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-player state; the two callback maps are created in createAudioEffectPlayer and set to
     * null on destroy.
     */
    public static class IdxAndHandler
    {
        int kAudioEffectPlayerIdx;
        /**
         * Maps a seekTo request ID to the callback supplied for it.
         */
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerSeekToCallback> seekToTimeCallbackHashMap;
        /**
         * Maps a loadResource request ID to the callback supplied for it.
         */
        ConcurrentHashMap<Integer, IZegoAudioEffectPlayerLoadResourceCallback> loadResourceCallbackHashMap;
        IZegoAudioEffectPlayerEventHandler eventHandler;
        public IdxAndHandler(int tempIndex)
        {
            kAudioEffectPlayerIdx = tempIndex;
        }
    }

    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {

            int tempIndex = ZegoAudioEffectPlayerJniAPI.createZegoAudioEffectPlayerJni();
            if (tempIndex >= 0) {
                // The wrapper stores no index itself, so once it is removed from the registry
                // getIndex reports -1.
                ZegoAudioEffectPlayer audioEffectPlayer = new ZegoAudioEffectPlayerInternalImpl();
                IdxAndHandler idxAndEventHandler = new IdxAndHandler(tempIndex);
                // Both maps exist before the player is published in the registry, so loadResource
                // and seekTo can store callbacks at once.
                idxAndEventHandler.seekToTimeCallbackHashMap = new ConcurrentHashMap<>();
                idxAndEventHandler.loadResourceCallbackHashMap = new ConcurrentHashMap<>();
                audioEffectPlayerToIdxAndEventhandler.put(audioEffectPlayer,idxAndEventHandler);
                return audioEffectPlayer;
            } else {
                // A negative index from JNI means native creation failed; null is returned and
                // nothing is registered.
                return null;
            }

    }

    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> iterator = audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = iterator.next();
            // Matches by reference, so only the exact object returned by createAudioEffectPlayer
            // is found.
            if (entry.getKey() == audioEffectPlayer) {
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallbackHashMap = null;

                // Walks seekToTimeCallbackHashMap and removes each pending seek callback before
                // the map reference is dropped.
                Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> loadResourcesIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                while (loadResourcesIterator.hasNext()) {
                    loadResourcesIterator.next();
                    loadResourcesIterator.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;

                // The native player is freed only after its Java-side handler and callbacks are
                // cleared, and then the record leaves the registry.
                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);
                // Removing through the entry-set iterator deletes the mapping; break because a
                // reference matches at most one key.
                iterator.remove();
                break;
            }

        }

    }

    public static void destroyAllAudioEffectPlayer()
    {
        // Same teardown as destroyAudioEffectPlayer, run for each registered player, which leaves
        // the registry empty.
        Iterator<Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler>> iterator = audioEffectPlayerToIdxAndEventhandler.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<ZegoAudioEffectPlayer, IdxAndHandler> entry = iterator.next();
            if (entry.getKey() != null)
            {
                entry.getValue().eventHandler = null;
                entry.getValue().loadResourceCallbackHashMap = null;

                Iterator<Map.Entry<Integer, IZegoAudioEffectPlayerSeekToCallback>> loadResourcesIterator = entry.getValue().seekToTimeCallbackHashMap.entrySet().iterator();
                while (loadResourcesIterator.hasNext()) {
                    loadResourcesIterator.next();
                    loadResourcesIterator.remove();
                }
                entry.getValue().seekToTimeCallbackHashMap = null;

                ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(entry.getValue().kAudioEffectPlayerIdx);
                iterator.remove();
            }


        }
    }

    @Override
    public int getIndex() {
        // Reads the index from the registry, returning -1 for an unregistered or destroyed player.
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.kAudioEffectPlayerIdx;
        }
        return -1;
    }

    @Override
    public void setEventHandler(IZegoAudioEffectPlayerEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public void loadResource(int audioEffectID, String path, IZegoAudioEffectPlayerLoadResourceCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The native call is made first because it supplies the request ID used as the
            // callback key; a null callback still starts the load but stores nothing.
            int requestID = ZegoAudioEffectPlayerJniAPI.loadResourceJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx,path);
            // Locks the class object, the same lock seekTo uses, so the stores into the callback
            // maps do not interleave.
            synchronized (ZegoAudioEffectPlayerInternalImpl.class)
            {
                if (callback != null) {
                    idxAndHandler.loadResourceCallbackHashMap.put(requestID,callback);
                }
            }

        }
    }

    @Override
    public void unloadResource(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Forwards only when the player is registered, like every method below; calls on a
            // destroyed player have no effect.
            ZegoAudioEffectPlayerJniAPI.unloadResource(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void start(int audioEffectID, String path, ZegoAudioEffectPlayConfig config) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // The config object is handed to JNI as given, along with the effect ID and path.
            ZegoAudioEffectPlayerJniAPI.start(audioEffectID, path,config, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void stop(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.stop(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void pause(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pause(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void resume(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resume(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void stopAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // Acts on all effects of this player through its single native index.
            ZegoAudioEffectPlayerJniAPI.stopAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void pauseAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.pauseAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void resumeAll() {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.resumeAll(idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPublishVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPublishVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPublishVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPlayVolume(int audioEffectID, int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolume(audioEffectID, volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPlayVolumeAll(int volume) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlayVolumeAll(volume, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public void setPlaySpeed(int audioEffectID, float speed) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.setPlaySpeed(audioEffectID, speed, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }

    @Override
    public long getTotalDuration(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getTotalDuration(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }

    @Override
    public long getCurrentProgress(int audioEffectID) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            return ZegoAudioEffectPlayerJniAPI.getCurrentProgress(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx);
        }
        return -1;
    }

    @Override
    public void seekTo(int audioEffectID, long millisecond, IZegoAudioEffectPlayerSeekToCallback callback) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            // As in loadResource, the request ID comes back from the native call and keys the
            // callback stored below.
            int requestID = ZegoAudioEffectPlayerJniAPI.seekToJni(audioEffectID, idxAndHandler.kAudioEffectPlayerIdx,millisecond );
            synchronized (ZegoAudioEffectPlayerInternalImpl.class)
            {
                if (callback != null) {
                    idxAndHandler.seekToTimeCallbackHashMap.put(requestID,callback);
                }
            }
        }
    }

    @Override
    public void updatePosition(int audioEffectID, float[] position) {
        IdxAndHandler idxAndHandler = audioEffectPlayerToIdxAndEventhandler.get(this);
        if (idxAndHandler != null) {
            ZegoAudioEffectPlayerJniAPI.updatePosition(audioEffectID, position, idxAndHandler.kAudioEffectPlayerIdx);
        }
    }
}
