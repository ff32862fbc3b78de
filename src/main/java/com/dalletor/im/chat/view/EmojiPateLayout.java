/*
 * LinearLayout that stores a height value in a public field. Its visibility setter only passes
 * through to the superclass.
 */
package com.dalletor.im.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiPateLayout extends LinearLayout {
    public int height;

    public EmojiPateLayout(Context context) {
        super(context);
    }

    public EmojiPateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmojiPateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setHeight(int height) {
        // Only stores the value; the view is not resized or relaid out.
        this.height = height;
    }
}
