// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoAIVoiceChangerEventHandler;

public abstract class ZegoAIVoiceChanger {
    public abstract int getIndex();
    public abstract void setEventHandler(IZegoAIVoiceChangerEventHandler eventHandler);
    public abstract void getSpeakerList();
    public abstract void setSpeaker(int speakerID);
    public abstract void initEngine();
    public abstract void update();
}
