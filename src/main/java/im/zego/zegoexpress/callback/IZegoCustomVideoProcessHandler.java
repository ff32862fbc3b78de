/*
 * Callbacks for custom video processing: start and stop events, unprocessed frames as a texture or
 * as raw buffers, and a request for an input surface.
 */
package im.zego.zegoexpress.callback;

import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoCustomVideoProcessHandler {
    public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {

    }

    public void onStop(ZegoPublishChannel channel) {

    }

    public void onStart(ZegoPublishChannel channel) {

    }

    /**
     * Returns null unless a subclass overrides it to supply a SurfaceTexture of the given width
     * and height for the channel.
     */
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return null;
    }

    /**
     * dataLength is an int array, which allows one length per plane of the raw frame in data.
     */
    public void onCapturedUnprocessedRawData(ByteBuffer data, int[] dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {

    }
}
