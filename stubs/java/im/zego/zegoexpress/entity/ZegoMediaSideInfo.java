// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import java.nio.ByteBuffer;

public class ZegoMediaSideInfo {
    public String streamID;
    public ByteBuffer SEIData;
}
