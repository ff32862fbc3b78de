/*
 * Static AudioSink hook whose body is empty, so calls have no effect.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkHelper {

    public static void noOpAudioSink(AudioSink audioSink, long value) {
    }
}
