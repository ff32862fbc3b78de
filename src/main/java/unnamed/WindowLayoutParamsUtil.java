/*
 * Writes the given mode into the layoutInDisplayCutoutMode field of the passed LayoutParams,
 * changing that object in place.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowLayoutParamsUtil {

  public static void setLayoutInDisplayCutoutMode(
      WindowManager.LayoutParams layoutParams, int mode) {
    layoutParams.layoutInDisplayCutoutMode = mode;
  }
}
