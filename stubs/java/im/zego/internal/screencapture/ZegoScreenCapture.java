// Stand-in for the ZEGO Express SDK (not served by any registry): video side of a screen capture.
package im.zego.internal.screencapture;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

/**
 * Mirrors the screen into a virtual display through the media projection while video capture is
 * on. The frames are not encoded: there is no media engine behind this stand-in.
 */
public class ZegoScreenCapture {

    private final ZegoScreenCaptureFactory factory;
    private final MediaProjection mediaProjection;
    private final int publishChannel;
    private long mThis;
    private Rect cropRect = new Rect();
    private ImageReader imageReader;
    private VirtualDisplay virtualDisplay;

    public ZegoScreenCapture(Context context, ZegoScreenCaptureFactory factory, MediaProjection mediaProjection, int publishChannel) {
        this.factory = factory;
        this.mediaProjection = mediaProjection;
        this.publishChannel = publishChannel;
    }

    public void setThis(long mThis) {
        this.mThis = mThis;
    }

    public synchronized boolean IsCapturing() {
        return virtualDisplay != null;
    }

    public synchronized void updateVideoConfig(boolean captureVideo) {
        if (!captureVideo) {
            stopCapture();
            return;
        }
        if (virtualDisplay != null || factory == null || factory.getDisplayMetrics() == null) {
            return;
        }
        DisplayMetrics metrics = factory.getDisplayMetrics();
        imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2);
        virtualDisplay = mediaProjection.createVirtualDisplay("ZegoScreenCapture" + publishChannel, metrics.widthPixels,
                metrics.heightPixels, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);
    }

    /** The part of the screen to publish; an empty rectangle means the whole screen. */
    public synchronized void updateVideoCropRect(Rect cropRect) {
        this.cropRect = cropRect != null ? new Rect(cropRect) : new Rect();
    }

    public synchronized void stopCapture() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }
}
