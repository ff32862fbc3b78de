// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataEventHandler;
import im.zego.zegoexpress.callback.IZegoRealTimeSequentialDataSentCallback;

public abstract class ZegoRealTimeSequentialDataManager {
    public abstract void setEventHandler(IZegoRealTimeSequentialDataEventHandler eventHandler);
    public abstract int getIndex();
    public abstract void startBroadcasting(String streamID);
    public abstract void stopBroadcasting(String streamID);
    public abstract void startSubscribing(String streamID);
    public abstract void stopSubscribing(String streamID);
    public abstract void sendRealTimeSequentialData(byte[] data, String streamID, IZegoRealTimeSequentialDataSentCallback callback);
}
