// Stand-in for the native LAME MP3 encoder (libmp3lame through JNI, not served by any registry):
// the encoding is handed to the pure-Java LAME port de.sciss:jump3r.
package com.dalletor.lame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

/**
 * One encoder at a time, as with the native library: init, then encode and flush, then close.
 */
public class LameUtil {

    private static LameEncoder encoder;
    private static int channels = 1;
    private static byte[] pcmBytes = new byte[0];

    /**
     * @param inSampleRate  sample rate of the 16-bit PCM input
     * @param outChannel    1 for mono, 2 for stereo
     * @param outSampleRate sample rate of the MP3 (the encoder resamples when it differs)
     * @param outBitrate    bit rate in kbit/s
     * @param quality       LAME quality, 0 (best) to 9 (fastest)
     */
    public static synchronized void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality) {
        close();
        channels = outChannel == 2 ? 2 : 1;
        AudioFormat source = new AudioFormat(inSampleRate, 16, channels, true, false);
        int mode = channels == 2 ? LameEncoder.CHANNEL_MODE_JOINT_STEREO : LameEncoder.CHANNEL_MODE_MONO;
        encoder = new LameEncoder(source, outBitrate, mode, Math.max(0, Math.min(9, quality)), false);
    }

    /**
     * Encodes samples taken from the left (and, in stereo, right) buffer.
     *
     * @return the number of MP3 bytes written to mp3buf
     */
    public static synchronized int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        if (encoder == null || samples <= 0) {
            return 0;
        }
        int byteCount = samples * 2 * channels;
        if (pcmBytes.length < byteCount) {
            pcmBytes = new byte[byteCount];
        }
        int pos = 0;
        for (int i = 0; i < samples; i++) {
            pos = putSample(bufferLeft[i], pos);
            if (channels == 2) {
                pos = putSample(bufferRight[i], pos);
            }
        }
        return encoder.encodeBuffer(pcmBytes, 0, byteCount, mp3buf);
    }

    private static int putSample(short sample, int pos) {
        pcmBytes[pos] = (byte) (sample & 0xff);
        pcmBytes[pos + 1] = (byte) ((sample >> 8) & 0xff);
        return pos + 2;
    }

    /**
     * Writes the last frames still held by the encoder.
     *
     * @return the number of MP3 bytes written to mp3buf
     */
    public static synchronized int flush(byte[] mp3buf) {
        if (encoder == null) {
            return 0;
        }
        return encoder.encodeFinish(mp3buf);
    }

    public static synchronized void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }
}
