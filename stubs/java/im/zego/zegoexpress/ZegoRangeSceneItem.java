// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoRangeSceneBindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneCreateItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneDestroyItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneItemEventHandler;
import im.zego.zegoexpress.callback.IZegoRangeSceneUnbindItemCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemCommandCallback;
import im.zego.zegoexpress.callback.IZegoRangeSceneUpdateItemStatusCallback;
import im.zego.zegoexpress.entity.ZegoItemParam;
import im.zego.zegoexpress.entity.ZegoPosition;

/**
 * Declares abstract, bodiless item operations (create, destroy, bind, unbind, status and command
 * updates), each answering through its own callback, plus an event-handler setter.
 */
public abstract class ZegoRangeSceneItem {
    public abstract void createItem(ZegoItemParam createParam, IZegoRangeSceneCreateItemCallback callback);
    public abstract boolean setEventHandler(IZegoRangeSceneItemEventHandler rangeSceneItemEventHandler);
    public abstract void destroyItem(long itemID, IZegoRangeSceneDestroyItemCallback callback);
    public abstract void updateItemStatus(long itemID, ZegoPosition position, int newStatus, byte[] statusData, IZegoRangeSceneUpdateItemStatusCallback callback);
    public abstract void updateItemCommand(long itemID, ZegoPosition position, int commandType, byte[] commandData, IZegoRangeSceneUpdateItemCommandCallback callback);
    public abstract void bindItem(long itemID, IZegoRangeSceneBindItemCallback callback);
    public abstract void unbindItem(long itemID, IZegoRangeSceneUnbindItemCallback callback);
}
