/*
 * Wraps native AI voice changer instances, each known to native code only by an integer index from
 * JNI, as Java objects. A static concurrent registry maps each wrapper to an IndexAndHandler
 * record holding that index and the app's event handler. ZegoAIVoiceChangerJniCallback scans this
 * registry to turn a native index back into its wrapper and handler. Creation registers the
 * record, destruction clears the handler and then frees the native instance, and the remaining
 * instance methods pass the stored index straight to JNI.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoAIVoiceChanger;
import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

public class ZegoAIVoiceChangerInternalImpl extends ZegoAIVoiceChanger {
    /**
     * Bound to the main thread's looper, so any Runnable posted through it runs on the UI thread.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds every live instance; an instance missing from this map gets no events and ignores
     * setEventHandler.
     */
    public static ConcurrentHashMap<ZegoAIVoiceChanger, IndexAndHandler> aiVoiceChangerToIndexAndHandler = new ConcurrentHashMap <ZegoAIVoiceChanger, IndexAndHandler>();

    /**
     * Pairs a native index with its handler; eventHandler starts null, is set by setEventHandler
     * and is nulled again on destroy.
     */
    public static class IndexAndHandler
    {
        int index;
        IZegoAIVoiceChangerEventHandler eventHandler;
        public IndexAndHandler(int tempIndex)
        {
            index = tempIndex;
        }
    }

    /**
     * Fixed at construction; the forwarding methods below pass it to JNI without looking in the
     * registry.
     */
    private int index;

    public ZegoAIVoiceChangerInternalImpl(int index) {
        this.index = index;
    }

    public static ZegoAIVoiceChanger createAIVoiceChanger() {
        int tempIndex = ZegoAIVoiceChangerJniAPI.createAIVoiceChangerJni();
        // A negative index means native creation failed, so null is returned and nothing is
        // registered.
        if (tempIndex >= 0) {
            ZegoAIVoiceChanger aiVoiceChanger = new ZegoAIVoiceChangerInternalImpl(tempIndex);
            IndexAndHandler indexAndHandler = new IndexAndHandler(tempIndex);
            aiVoiceChangerToIndexAndHandler.put(aiVoiceChanger,indexAndHandler);
            return aiVoiceChanger;
        } else {
            return null;
        }
    }

    public static void destroyAIVoiceChanger(ZegoAIVoiceChanger aiVoiceChanger) {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // Matches by reference, so only the exact object that createAIVoiceChanger returned is
            // found; an unknown or already destroyed object ends the loop with no JNI call.
            if (entry.getKey() == aiVoiceChanger) {
                // Cleared before the native destroy, so a callback lookup that still finds this
                // entry sees a null handler and returns.
                entry.getValue().eventHandler = null;
                ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
                // Removing through the entry-set iterator deletes the mapping; break because a
                // reference matches at most one key.
                iterator.remove();
                break;
            }

        }

    }

    public static void destroyAllAIVoiceChangerInstance()
    {
        Iterator<Map.Entry<ZegoAIVoiceChanger, IndexAndHandler>> iterator = aiVoiceChangerToIndexAndHandler.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<ZegoAIVoiceChanger, IndexAndHandler> entry = iterator.next();
            // Same teardown as destroyAIVoiceChanger, applied to every registered entry in turn,
            // which leaves the registry empty.
            entry.getValue().eventHandler = null;
            ZegoAIVoiceChangerJniAPI.destroyAIVoiceChangerJni(entry.getValue().index);
            iterator.remove();
        }
    }

    public static boolean isAIVoiceChangerSupported()
    {
        return ZegoAIVoiceChangerJniAPI.isAIVoiceChangerSupportedJni();
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override public void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler) {
        // Does nothing for an instance that was never registered or has been destroyed.
        IndexAndHandler indexAndHandler = aiVoiceChangerToIndexAndHandler.get(this);
        if (indexAndHandler != null)
        {
            indexAndHandler.eventHandler = eventHandler;
        }
    }

    @Override public void getSpeakerList() {
        ZegoAIVoiceChangerJniAPI.getSpeakerListJni(index);
    }

    @Override public void setSpeaker(int speakerID) {
        ZegoAIVoiceChangerJniAPI.setSpeakerJni(index, speakerID);
    }

    @Override public void initEngine() {
        ZegoAIVoiceChangerJniAPI.initEngineJni(index);
    }

    @Override public void update() {
        ZegoAIVoiceChangerJniAPI.updateJni(index);
    }
}
