/*
 * Wraps the AudioFocusRequest.Builder constructor, passing the requested focus gain straight
 * through.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestBuilderFactory {
    public static AudioFocusRequest.Builder createFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
