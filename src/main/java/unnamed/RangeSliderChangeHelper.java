/*
 * Passes a value change to a RangeSlider.OnChangeListener after casting the slider to RangeSlider;
 * any other type throws ClassCastException before the listener runs.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderChangeHelper {
    public static void notifyValueChange(RangeSlider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
        listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
