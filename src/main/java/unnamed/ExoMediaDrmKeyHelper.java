/*
 * Accepts a DRM object, session id bytes and a PlayerId, then returns without using any of them.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class ExoMediaDrmKeyHelper {
   public static void setDrmPlayerId(ExoMediaDrm exoMediaDrm, byte[] sessionId, PlayerId playerId) {
   }
}
