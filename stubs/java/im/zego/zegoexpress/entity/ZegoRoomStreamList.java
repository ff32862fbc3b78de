// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoRoomStreamList {
    public ArrayList<ZegoStream> publishStreamList = new ArrayList<>();
    public ArrayList<ZegoStream> playStreamList = new ArrayList<>();
}
