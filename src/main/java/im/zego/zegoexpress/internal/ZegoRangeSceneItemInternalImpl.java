/*
 * Forwards the item operations of one range scene, identified by the int handle given at
 * construction, to the JNI layer. Each caller's callback is held until a result arrives. Every
 * operation first scans the static ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler map for
 * the record whose handle matches. If none matches, the error stays 1019001 and native code is not
 * called. On a native result of 0, the callback is stored in that record's map for the operation,
 * keyed by the sequence number held in the ZegoSeq after the call. On any other result, the
 * callback is posted to the main thread with that error, and a null callback is never stored or
 * called.
 */
package im.zego.zegoexpress.internal;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;
import im.zego.zegoexpress.entity.ZegoSeq;

import java.util.Map;

public class ZegoRangeSceneItemInternalImpl extends im.zego.zegoexpress.ZegoRangeSceneItem {


    /**
     * Handler bound to the main looper, so failure callbacks run on the UI thread after the
     * operation method has already returned.
     */
    public static Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Handle of the owning scene. It is the only link to the scene's record and is matched against
     * each record's handle on every call.
     */
    private int rangeSceneHandle;

    public ZegoRangeSceneItemInternalImpl(int rangeSceneHandle) {
        super();
        this.rangeSceneHandle = rangeSceneHandle;
    }

    @Override
    public void createItem(ZegoItemParam createParam, IZegoRangeSceneCreateItemCallback callback) {
        // A fresh sequence holder per request gives each pending callback its own key.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        // The loop does not stop at a match, so if more than one record carried this handle, the
        // last one iterated would be used.
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        // Default result when no scene record is found. Because it is non-zero, error can only
        // become 0 after the native call ran, which is why handleAndHandler is non-null in the
        // success branch below.
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.createItem(rangeSceneHandle, seq, createParam);
        }

        if (callback != null) {
            if (error == 0) {
                // The callback is registered only on success. Keying it by seq.seq keeps callbacks
                // from concurrent requests apart within the same map.
                handleAndHandler.createItemCallbackHashMap.put(seq.seq, callback);
            } else {
                // Copied into a final local so the anonymous Runnable can capture it.
                final int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // createParam.itemID is read here on the main thread when the Runnable
                            // runs, so createParam must be non-null. For example, when no scene
                            // record is found, onCreateItemCallback(1019001, itemID) is delivered
                            // later on the UI thread.
                            callback.onCreateItemCallback(finalError, createParam.itemID);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置引擎事件回调处理类
     *
     * @param rangeSceneItemEventHandler 事件回调处理实现者，需要自行实现精准快速逻辑后传入, 传入null时是在清理原有逻辑，那么后续将收不到引擎的事件通知
     * @return 是否设置成功，true表示有找到引擎实例并设置成功，false表示引擎实例不存在设置失败
     */
    @Override
    public boolean setEventHandler(IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler) {
        // The handler is stored on the scene's shared record, not on this object. It therefore
        // replaces one set through any other item wrapper with the same handle, and the scan
        // returns at the first match.
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                item.getValue().rangeSceneItemEventHandler = rangeSceneItemEventHandler;
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroyItem(long itemID, IZegoRangeSceneDestroyItemCallback callback) {
        // Same lookup, native call and callback routing as createItem. On failure the callback
        // receives the itemID argument itself.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.destroyItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            if (error == 0) {
                handleAndHandler.destroyItemCallbackHashMap.put(seq.seq, callback);
            } else {
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onDestroyItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateItemStatus(long itemID, ZegoPosition position, int newStatus, byte[] statusData, IZegoRangeSceneUpdateItemStatusCallback callback) {
        // Same flow as createItem. position and statusData go to native code as given, and a
        // failure reports the itemID that was passed in.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.updateItemStatus(rangeSceneHandle, seq, itemID, position, newStatus, statusData);
        }

        if (callback != null) {
            if (error == 0) {
                handleAndHandler.updateItemStatusCallbackHashMap.put(seq.seq, callback);
            } else {
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUpdateItemStatusCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void updateItemCommand(long itemID, ZegoPosition position, int commandType, byte[] commandData, IZegoRangeSceneUpdateItemCommandCallback callback) {
        // Same flow as updateItemStatus, with commandType and commandData in place of the status
        // values. Pending callbacks go to updateItemCommandCallbackHashMap.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.updateItemCommand(rangeSceneHandle, seq, itemID, position, commandType, commandData);
        }

        if (callback != null) {
            if (error == 0) {
                handleAndHandler.updateItemCommandCallbackHashMap.put(seq.seq, callback);
            } else {
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUpdateItemCommandCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bindItem(long itemID, IZegoRangeSceneBindItemCallback callback) {
        // bindItem and unbindItem follow the same flow but use separate callback maps, so a bind
        // callback is never keyed in the unbind map.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.bindItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            if (error == 0) {
                handleAndHandler.bindItemCallbackHashMap.put(seq.seq, callback);
            } else {
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBindItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void unbindItem(long itemID, IZegoRangeSceneUnbindItemCallback callback) {
        // Mirror of bindItem. Success stores the callback in unbindItemCallbackHashMap, and
        // failure posts onUnbindItemCallback with the given itemID.
        ZegoSeq seq = new ZegoSeq();
        ZegoRangeSceneInternalImpl.HandleAndHandler handleAndHandler = null;
        for (Map.Entry<im.zego.zegoexpress.ZegoRangeScene, ZegoRangeSceneInternalImpl.HandleAndHandler> item : ZegoRangeSceneInternalImpl.rangeSceneToHandleAndHandler.entrySet()) {
            if (item.getValue().rangeSceneHandle == rangeSceneHandle) {
                handleAndHandler = item.getValue();
            }
        }
        int error = 1019001;
        if (handleAndHandler != null) {
            error = ZegoRangeSceneItemJniAPI.unbindItem(rangeSceneHandle, seq, itemID);
        }

        if (callback != null) {
            if (error == 0) {
                handleAndHandler.unbindItemCallbackHashMap.put(seq.seq, callback);
            } else {
                int finalError = error;
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onUnbindItemCallback(finalError, itemID);
                        }
                    }
                });
            }
        }
    }
}
