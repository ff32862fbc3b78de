// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoRoomTransparentMessageMode;
import im.zego.zegoexpress.constants.ZegoRoomTransparentMessageType;

import java.util.ArrayList;

public class ZegoRoomSendTransparentMessage {
    public ZegoRoomTransparentMessageMode sendMode = ZegoRoomTransparentMessageMode.ONLY_CLIENT;
    public ZegoRoomTransparentMessageType sendType = ZegoRoomTransparentMessageType.NORMAL;
    public ArrayList<ZegoUser> recvUserList = new ArrayList<>();
    public byte[] content;
    public int timeOut;
}
