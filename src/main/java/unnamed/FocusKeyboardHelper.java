package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusKeyboardHelper {
    /**
     * Sets up keyboard focus management for given EditText elements:
     * 1. Hides keyboard when all EditTexts lose focus
     * 2. Automatically focuses the first EditText and shows the keyboard
     *
     * @param editTexts Variable number of EditText elements to manage
     */
    public static void setupFocusKeyboard(@NonNull EditText... editTexts) {
        // With no fields there is nothing to focus, and editTexts[0] below would throw.
        if (editTexts.length == 0) return;

        // Create focus change listener
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            boolean anyFocused = false;

            // Check if any EditText still has focus
            for (EditText et : editTexts) {
                if (et.hasFocus()) {
                    anyFocused = true;
                    break;
                }
            }

            // If no EditText has focus, hide keyboard
            if (!anyFocused) ViewUtils.hideKeyboard(v);
        };

        // Apply listener to all EditTexts
        for (EditText editText : editTexts) {
            // This replaces any focus listener already set on each field.
            editText.setOnFocusChangeListener(focusListener);
        }

        // Auto-focus first EditText and show keyboard
        ViewUtils.requestFocusAndShowKeyboard(editTexts[0]);
    }
}
