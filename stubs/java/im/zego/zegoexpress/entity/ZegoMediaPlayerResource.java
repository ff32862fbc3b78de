// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAlphaLayoutType;
import im.zego.zegoexpress.constants.ZegoMultimediaLoadType;

public class ZegoMediaPlayerResource {
    public String resourceID;
    public long startPosition;
    public ZegoMultimediaLoadType loadType = ZegoMultimediaLoadType.FILE_PATH;
    public ZegoAlphaLayoutType alphaLayout = ZegoAlphaLayoutType.NONE;
    public String filePath;
    public byte[] memory;
    public int memoryLength;
    public String onlineResourceCachePath;
    public long maxCachePendingLength;
}
