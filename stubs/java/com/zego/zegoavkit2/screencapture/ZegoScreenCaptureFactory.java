// Stand-in for the ZEGO Express SDK (not served by any registry): the video kit's screen capture source.
package com.zego.zegoavkit2.screencapture;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Describes the screen a capture mirrors: its size and density, read from the context it is made
 * with. A released factory no longer describes any screen.
 */
public class ZegoScreenCaptureFactory {

    private DisplayMetrics metrics;

    public ZegoScreenCaptureFactory(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public DisplayMetrics getDisplayMetrics() {
        return metrics;
    }

    public void release() {
        metrics = null;
    }
}
