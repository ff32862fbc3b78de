/*
 * Constructs a new WindowInsetsAnimation from the int, interpolator and long passed in, returning
 * a fresh instance on each call.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation createWindowInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }
}
