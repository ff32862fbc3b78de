/*
 * Bridges Java manager objects to native sequential-data managers, each identified by an integer
 * index. Creation asks native code for an index, and only a non-negative one yields a Java
 * manager, which is registered in a static map with its event handler and a map of pending send
 * callbacks. Each instance method looks itself up in that map and forwards to the matching native
 * call, so after destroy these calls do nothing. Native code reports back through two static
 * methods that scan the map for the entry with the given index. Send results are posted to the
 * main thread, while received data is delivered on the calling thread.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataEventHandler;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/**
 * The internal implement of the helper class of data sync manager
 * 数据同步管理器辅助类的内部实现
 */
public final class ZegoRealTimeSequentialDataManagerInternalImpl extends ZegoRealTimeSequentialDataManager {
    /**
     * Per-manager state: the native index, the handler stored by setEventHandler, and send
     * callbacks keyed by the value the native send call returned.
     */
    public static class IdxAndHandler {
        int managerIndex;
        IZegoRealTimeSequentialDataEventHandler eventHandler;
        ConcurrentHashMap<Integer, IZegoRealTimeSequentialDataSentCallback> dataSentCallbackHashMap;

        public IdxAndHandler(int idx) {
            managerIndex = idx;
        }
    }

    /**
     * Shared by every instance and by both JNI entry points; an entry lives from successful
     * creation until destroyRealTimeSequentialDataManager removes it.
     */
    public static ConcurrentHashMap<ZegoRealTimeSequentialDataManager, IdxAndHandler> idxAndEventHandler = new ConcurrentHashMap<>();
    /**
     * Main-looper handler, used here only to deliver send results on the UI thread.
     */
    public static Handler uiHandler = new Handler(Looper.getMainLooper());

    public static native int createRealTimeSequentialDataManagerJni(String streamID);

    public static native int destroyRealTimeSequentialDataManagerJni(int idx);

    public static native int startBroadcastingJni(int idx, String streamID);

    public static native int stopBroadcastingJni(int idx, String streamID);

    public static native int startSubscribingJni(int idx, String streamID);

    public static native int stopSubscribingJni(int idx, String streamID);

    public static native int sendRealTimeSequentialDataJni(int idx, byte[] data, String streamID);

    public static ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String streamID) {
        int idx = createRealTimeSequentialDataManagerJni(streamID);
        // A negative index from native creation signals failure, so no Java object is built and
        // the caller receives null.
        if (idx >= 0) {
            ZegoRealTimeSequentialDataManagerInternalImpl manager = new ZegoRealTimeSequentialDataManagerInternalImpl();
            IdxAndHandler idxAndHandler = new IdxAndHandler(idx);
            // The callback map must exist before registration, because sending and the sent-result
            // callback dereference it without a null check.
            idxAndHandler.dataSentCallbackHashMap = new ConcurrentHashMap<>();
            idxAndEventHandler.put(manager, idxAndHandler);
            return manager;
        } else {
            return null;
        }
    }

    public static void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager manager) {

        // Keys are compared by reference. A manager that is not in the map, such as one already
        // destroyed or null, changes nothing and triggers no native destroy.
        for (Iterator<Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler>> iterator = idxAndEventHandler.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> entry = iterator.next();
            if (entry.getKey() == manager) {
                // Clearing the handler and pending callbacks first means later native events for
                // this index find nothing to deliver and return early.
                entry.getValue().eventHandler = null;

                for (Iterator<Map.Entry<Integer, IZegoRealTimeSequentialDataSentCallback>> entryIterator = entry.getValue().dataSentCallbackHashMap.entrySet().iterator(); entryIterator.hasNext();) {
                    entryIterator.next();
                    entryIterator.remove();
                }

                entry.getValue().dataSentCallbackHashMap = new ConcurrentHashMap<>();
                destroyRealTimeSequentialDataManagerJni(entry.getValue().managerIndex);

                // Once removed, every instance method finds no entry and does nothing, and
                // getIndex falls back to 0.
                iterator.remove();
                break;
            }
        }
    }

    @Override
    public void setEventHandler(IZegoRealTimeSequentialDataEventHandler eventHandler) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            idxAndHandler.eventHandler = eventHandler;
        }
    }

    @Override
    public int getIndex() {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            return idxAndHandler.managerIndex;
        } else {
            // An unregistered or destroyed manager reports 0 rather than its former index.
            return 0;
        }
    }

    @Override
    public void startBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            startBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopBroadcasting(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            stopBroadcastingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void startSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            startSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void stopSubscribing(String streamID) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            stopSubscribingJni(idxAndHandler.managerIndex, streamID);
        }
    }

    @Override
    public void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback callback) {
        IdxAndHandler idxAndHandler = idxAndEventHandler.get(this);
        if (idxAndHandler != null) {
            // The native return value becomes the key under which onRealTimeSequentialDataSent
            // later looks this callback up; for example, a return of 7 stores the callback under
            // 7.
            int callbackIndex = sendRealTimeSequentialDataJni(idxAndHandler.managerIndex, data, streamID);
            // ConcurrentHashMap rejects null values
            if (callback != null) {
                idxAndHandler.dataSentCallbackHashMap.put(callbackIndex, callback);
            }
        }
    }

    //called by jni
    public static void onRealTimeSequentialDataSent(int index, int errorCode, int callbackIndex) {

        // Every entry is checked for the native index. Removing the callback means each stored
        // callback fires at most once.
        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> managerIdxAndHandlerEntry : idxAndEventHandler.entrySet()) {
            if (managerIdxAndHandlerEntry.getValue().managerIndex == index) {
                IZegoRealTimeSequentialDataSentCallback callback = managerIdxAndHandlerEntry.getValue().dataSentCallbackHashMap.remove(callbackIndex);

                // An unknown callback index, or one cleared by destroy, ends the whole method, not
                // just this iteration.
                if (callback == null) {
                    return;
                }

                // Jni线程通知事件，然后再post到主线程
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main looper, after this JNI method has returned, and
                        // passes the native error code through unchanged.
                        callback.onRealTimeSequentialDataSent(errorCode);
                    }
                });
            }
        }
    }


    //called by jni
    public static void onReceiveRealTimeSequentialData(int index, byte[] data, String streamID) {

        for (Map.Entry<ZegoRealTimeSequentialDataManager, IdxAndHandler> managerIdxAndHandlerEntry : idxAndEventHandler.entrySet()) {

            if (managerIdxAndHandlerEntry.getValue().managerIndex == index) {
                // The registered manager is handed to the handler so that one handler shared by
                // several managers can tell which one received the data.
                ZegoRealTimeSequentialDataManager sequentialDataManager = managerIdxAndHandlerEntry.getKey();
                IZegoRealTimeSequentialDataEventHandler eventHandler = managerIdxAndHandlerEntry.getValue().eventHandler;

                // A handler that was never set, or one cleared by destroy, causes the data to be
                // dropped for this index.
                if (eventHandler == null) {
                    return;
                }

                // Jni线程通知事件，不再post回主线程
                eventHandler.onReceiveRealTimeSequentialData(sequentialDataManager, data, streamID);
            }
        }
    }

}
