package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PositionSupplierFactory {
    static {
        SimpleBasePlayer.PositionSupplier positionSupplier = SimpleBasePlayer.PositionSupplier.a;
    }

    /**
     * Always reports the same position.
     */
    public static SimpleBasePlayer.PositionSupplier fixedPosition(long position) {
        return () -> position;
    }

    public static SimpleBasePlayer.PositionSupplier extrapolatedPosition(long position, float speed) {
        // The reference time is taken once, at creation. For example, position 1000, speed 2, and
        // 500 ms elapsed gives 2000.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Advances the start position by the real time elapsed since creation, scaled by speed.
        return () -> position + (long) ((SystemClock.elapsedRealtime() - elapsedRealtime) * speed);
    }
}
