// Stand-in for BlurView (eightbitlab.com.blurview, Dimezis/BlurView): the settings of a BlurView set up with setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);

    /** Drawn first into the blurred frame, under the captured views (for example the window background). */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);
}
