// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoEncodeProfile;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoMixerOutputVideoConfig {
    public int bitrate;
    public ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.DEFAULT;
    public ZegoEncodeProfile encodeProfile = ZegoEncodeProfile.DEFAULT;
    public int encodeLatency;
    public boolean enableLowBitrateHD;
}
