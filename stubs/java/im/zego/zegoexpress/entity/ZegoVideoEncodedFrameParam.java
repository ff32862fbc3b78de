// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoEncodedFrameFormat;

import java.nio.ByteBuffer;

public class ZegoVideoEncodedFrameParam {
    public int width;
    public int height;
    public ZegoVideoEncodedFrameFormat format = ZegoVideoEncodedFrameFormat.AVCC;
    public boolean isKeyFrame;
    public int rotation;
    public ByteBuffer SEIData;
    public int SEIDataLength;
    public boolean isExternalClock;
}
