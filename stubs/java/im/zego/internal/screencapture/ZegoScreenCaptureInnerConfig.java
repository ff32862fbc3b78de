// Stand-in for the ZEGO Express SDK (not served by any registry): what a screen capture takes.
package im.zego.internal.screencapture;

import android.graphics.Rect;

public class ZegoScreenCaptureInnerConfig {
    public boolean captureVideo;
    public boolean captureAudio;
    public int sampleRate;
    public int channel;
    public Rect cropRect = new Rect();
}
