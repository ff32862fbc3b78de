/*
 * Receives audio frames at four points: mixed, captured, per-player and playback. Every method has
 * an empty body, so a subclass overrides only the callbacks it needs.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoAudioDataHandler {
    public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {

    }

    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {

    }

    /**
     * Only the per-player callback gets a streamID, which tells which stream the frame belongs to.
     */
    public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {

    }

    public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {

    }
}
