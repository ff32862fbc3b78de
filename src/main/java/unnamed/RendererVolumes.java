/*
 * Static hook that takes a Renderer and two float volume values; its body performs no work.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumes {
    public static void setVolume(Renderer renderer, float f, float f2) throws ExoPlaybackException {
    }
}
