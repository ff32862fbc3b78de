// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoMediaDataPublisherMode;

public class ZegoMediaDataPublisherConfig {
    public int channel;
    public ZegoMediaDataPublisherMode mode = ZegoMediaDataPublisherMode.BOTH_VIDEO_AND_AUDIO;
}
