/*
 * Takes a load error policy and a delay, and returns without using either.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyHelper {
   public static void applyRetryDelay(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long retryDelayMs) {
   }
}
