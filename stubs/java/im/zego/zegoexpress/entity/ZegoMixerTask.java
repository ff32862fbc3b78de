// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoMixerTask {
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<>();
    public ZegoMixerVideoConfig videoConfig = new ZegoMixerVideoConfig();
}
