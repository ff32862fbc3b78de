// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoFaceDetectionInfo {
    public int imageWidth;
    public int imageHeight;
    public ArrayList<ZegoFacePositionInfo> facePositionList = new ArrayList<>();
}
