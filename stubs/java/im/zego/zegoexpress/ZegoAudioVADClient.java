// Stand-in for the ZEGO Express SDK (not served by any registry): public API class; the in-tree *InternalImpl implements it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;

public abstract class ZegoAudioVADClient {
    public abstract ZegoAudioVADType update(ByteBuffer buffer, int frameSize, int numberOfChannels, int sampleRate);
    public abstract boolean reset();
}
