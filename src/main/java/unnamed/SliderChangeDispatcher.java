/*
 * Casts the source object to Slider and forwards it, the new value and the fromUser flag to the
 * listener's onValueChange.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeDispatcher {
    public static void dispatchValueChange(Slider.OnChangeListener onChangeListener, @NonNull Object obj, float f, boolean z) {
        onChangeListener.onValueChange((Slider) obj, f, z);
    }
}
