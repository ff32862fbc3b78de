/*
 * Static ExoTrackSelection hooks for update, reset, chunkless preparation and chunk cancellation.
 * Every body except the cancellation check is empty.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class ExoTrackSelectionHelper {

    public static void onTrackSelectionUpdated(ExoTrackSelection exoTrackSelection) {
    }

    /**
     * Returns false for every input, whatever the position, chunk or list contents.
     */
    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long playbackPosition, Chunk chunk, List list) {
        return false;
    }

    /**
     * The allowed flag is ignored.
     */
    public static void setAllowChunklessPreparation(ExoTrackSelection exoTrackSelection, boolean allowed) {
    }

    public static void onTrackSelectionReset(ExoTrackSelection exoTrackSelection) {
    }
}
