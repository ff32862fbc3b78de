// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoExpLowlightEnhancementType;
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode;

public class ZegoExpLowlightEnhancementParams {
    public ZegoLowlightEnhancementMode mode = ZegoLowlightEnhancementMode.OFF;
    public ZegoExpLowlightEnhancementType type = ZegoExpLowlightEnhancementType.NORMAL;
}
