/*
 * Holds one native voice activity detection client as a long handle, where 0 means there is none.
 * Creation returns null when the native handle is 0. update passes an audio buffer and its format
 * to native code and maps the integer result to a ZegoAudioVADType. Once destroyed, the object
 * keeps working but falls back to fixed results.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioVADClient;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;

public class ZegoAudioVADClientInternalImpl extends ZegoAudioVADClient {
    /**
     * Native handle; 0 before creation succeeds and after destruction, and every method checks it
     * before calling JNI.
     */
    private long mNativeClient = 0;

    public static ZegoAudioVADClient createAudioVADClient() {
        long client = ZegoAudioVADClientJniAPI.createZegoAudioVADClientJni();
        // A zero handle means native creation failed, so no wrapper is returned.
        if (client != 0) {
            ZegoAudioVADClient vadClient = new ZegoAudioVADClientInternalImpl();
            ((ZegoAudioVADClientInternalImpl) vadClient).mNativeClient = client;
            return vadClient;
        } else {
            return null;
        }
    }

    /**
     * Frees the native client and resets mNativeClient to 0, so the handle is cleared after
     * destruction; null is ignored.
     */
    public static void destroyAudioVADClient(ZegoAudioVADClient vadClient) {
        if (vadClient != null) {
            // The cast throws ClassCastException if a different ZegoAudioVADClient subclass is
            // passed.
            ZegoAudioVADClientInternalImpl impl = (ZegoAudioVADClientInternalImpl) vadClient;
            // The zero check makes a second destroy call a no-op rather than a second native free.
            if (impl.mNativeClient != 0) {
                ZegoAudioVADClientJniAPI.destroyAudioVADClientJni(impl.mNativeClient);
                impl.mNativeClient = 0;
            }
        }
    }

    @Override
    public ZegoAudioVADType update(ByteBuffer buffer, int frameSize, int numberOfChannels, int sampleRate) {
        if (mNativeClient != 0) {
            // The buffer and its frame size, channel count and sample rate go to native code
            // unchanged; the int result is converted to an enum.
            int engineType = ZegoAudioVADClientJniAPI.updateJni(mNativeClient, buffer, frameSize, numberOfChannels, sampleRate);
            return ZegoAudioVADType.getZegoAudioVADType(engineType);
        } else {
            // Without a native client every frame is reported as NOISE.
            return ZegoAudioVADType.NOISE;
        }
    }

    @Override
    public boolean reset() {
        // Short-circuits: with no handle, resetJni is not called and false is returned; otherwise
        // true only when JNI returns 0.
        return mNativeClient != 0 && ZegoAudioVADClientJniAPI.resetJni(mNativeClient) == 0;
    }
}
