/*
 * Returns an AudioFocusRequest.Builder seeded from an existing request, for building an altered
 * copy of it.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestBuilderCopier {
    public static AudioFocusRequest.Builder createBuilderFromRequest(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
