/*
 * Returns the fixed value Long.MIN_VALUE + 1 and never reads the given bandwidth meter.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterHelper {
   public static long getUnsetDurationUs(BandwidthMeter bandwidthMeter) {
      return -9223372036854775807L;
   }
}
