package com.dalletor.login.view;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with clickable spans that also handles a plain click: a tap on a span leaves its
 * selection set while the click listeners run, so a listener can tell (selection -1) that the tap
 * was not on a link. The selection is cleared when the next tap starts.
 */
public class SpecialTextView extends AppCompatTextView {

    public SpecialTextView(Context context) {
        super(context);
    }

    public SpecialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getText() instanceof Spannable) {
            Selection.removeSelection((Spannable) getText());
        }
        return super.onTouchEvent(event);
    }
}
