/*
 * Builds a video PerformancePoint from a width, a height and a frame rate.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int videoWidth,
            int videoHeight,
            int frameRate
    ) {
        // Arguments pass straight through in the same order, with no range checks here.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                videoWidth,
                videoHeight,
                frameRate
        );
    }
}
