// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaDataPublisherEventHandler;

public abstract class ZegoMediaDataPublisher {
    public abstract int getIndex();
    public abstract void addMediaFilePath(String path, boolean repeat);
    public abstract void reset();
    public abstract void setEventHandler(IZegoMediaDataPublisherEventHandler eventHandler);
    public abstract void setVideoSendDelayTime(int milliseconds);
    public abstract void seekTo(long milliseconds);
    public abstract long getTotalDuration();
    public abstract long getCurrentDuration();
}
