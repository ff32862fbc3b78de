// Stand-in for the ZEGO Express SDK (not served by any registry): the native bridge, kept in Java.
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Voice activity detection calls of the SDK, done on the PCM frames given.
 */
public class ZegoAudioVADClientJniAPI {

    private static final AtomicLong nextClient = new AtomicLong(1);

    /** Mean absolute 16-bit sample above which a frame counts as speech. */
    private static final int SPEECH_LEVEL = 500;

    public static long createZegoAudioVADClientJni() {
        return nextClient.getAndIncrement();
    }

    public static void destroyAudioVADClientJni(long client) {
    }

    public static int resetJni(long client) {
        return 0;
    }

    /** Classifies a frame of 16-bit PCM by its mean level. */
    public static int updateJni(long client, ByteBuffer buffer, int frameSize, int numberOfChannels, int sampleRate) {
        ByteBuffer data = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        data.position(0);
        int samples = Math.min(frameSize * Math.max(numberOfChannels, 1), data.remaining() / 2);
        if (samples <= 0) {
            return ZegoAudioVADType.NOISE.value();
        }
        long sum = 0;
        for (int i = 0; i < samples; i++) {
            sum += Math.abs(data.getShort());
        }
        return sum / samples > SPEECH_LEVEL ? ZegoAudioVADType.SPEECH.value() : ZegoAudioVADType.NOISE.value();
    }

    // Calls that only tune media: each keeps the values it was given and answers as an idle engine does.
}
