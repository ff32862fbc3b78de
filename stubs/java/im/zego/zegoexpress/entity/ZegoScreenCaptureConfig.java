// Stand-in for the ZEGO Express SDK (not served by any registry): entity class with the fields the code uses.
package im.zego.zegoexpress.entity;

import android.graphics.Rect;

public class ZegoScreenCaptureConfig {
    public boolean captureVideo = true;
    public boolean captureAudio = true;
    public ZegoAudioFrameParam audioParam = new ZegoAudioFrameParam();
    public Rect cropRect = new Rect();
}
