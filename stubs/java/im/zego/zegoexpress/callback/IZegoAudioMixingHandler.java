// Stand-in for the ZEGO Express SDK (not served by any registry): handler of the data the engine asks for.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioMixingData;

public abstract class IZegoAudioMixingHandler {
    public abstract ZegoAudioMixingData onAudioMixingCopyData(int expectedDataLength);
}
