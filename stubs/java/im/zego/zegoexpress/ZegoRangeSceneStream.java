// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoRangeSceneStreamEventHandler;
import im.zego.zegoexpress.entity.ZegoReceiveRangeParam;

public abstract class ZegoRangeSceneStream {
    public abstract boolean setEventHandler(IZegoRangeSceneStreamEventHandler rangeSceneStreamEventHandler);
    public abstract int mutePlayVideo(String streamID, boolean mute);
    public abstract int setReceiveRange(float max);
    public abstract int setReceiveRange(ZegoReceiveRangeParam param);
    public abstract int mutePlayAudio(String streamID, boolean mute);
    public abstract int enableRangeSpatializer(boolean enable);
}
