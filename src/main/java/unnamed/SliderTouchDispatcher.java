/*
 * Forwards the start and the end of a touch drag to a Slider.OnSliderTouchListener, first casting
 * the source object to Slider.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchDispatcher {
    public static void dispatchStartTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        // A source that is not a Slider throws ClassCastException, so the listener is not called.
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void dispatchStopTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
