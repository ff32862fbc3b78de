// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;

public class ZegoCustomPlayerResourceConfig {
    public ZegoResourceType beforePublish = ZegoResourceType.CDN;
    public ZegoResourceType publishing = ZegoResourceType.RTC;
    public ZegoResourceType afterPublish = ZegoResourceType.CDN;
}
