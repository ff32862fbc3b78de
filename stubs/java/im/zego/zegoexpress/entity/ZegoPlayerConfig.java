// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoResourceType;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceSwitchMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/**
 * Public player settings; fields with no initializer, such as cdnConfig, roomID and
 * adaptiveTemplateIDList, start null, and int fields start at zero.
 */
public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
    public ZegoCDNConfig cdnConfig;
    public String roomID;
    public ZegoVideoCodecID videoCodecID = ZegoVideoCodecID.UNKNOWN;
    public ZegoResourceType sourceResourceType = ZegoResourceType.RTC;
    public int codecTemplateID;
    public ZegoStreamResourceSwitchMode resourceSwitchMode = ZegoStreamResourceSwitchMode.DEFAULT;
    public ZegoStreamResourceType resourceWhenStopPublish = ZegoStreamResourceType.DEFAULT;
    public int adaptiveSwitch;
    public int[] adaptiveTemplateIDList;
    public ZegoCustomPlayerResourceConfig customResourceConfig;
}
