/*
 * Passes the start and the stop of touch tracking to a RangeSlider.OnSliderTouchListener after
 * casting the untyped slider to RangeSlider. A slider of any other type throws ClassCastException,
 * and the listener is not called.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderTouchHelper {
    public static void startTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void stopTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object slider) {
        listener.onStopTrackingTouch((RangeSlider) slider);
    }
}
