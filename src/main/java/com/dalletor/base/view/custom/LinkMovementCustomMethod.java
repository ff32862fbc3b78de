/*
 * Decides for each touch whether the TextView keeps it. Only a down or an up landing on a
 * clickable span returns true, and the click runs on the up. Every other touch returns false and
 * skips the parent class's handling entirely. One shared instance serves all text views and is
 * created on the first request.
 */
package com.dalletor.base.view.custom;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 只在点中链接时消费触摸事件，其余触摸交还给外层（消息气泡的点击、长按仍然有效）
 */
public class LinkMovementCustomMethod extends LinkMovementMethod {

    private static LinkMovementCustomMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementCustomMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Moves the touch into layout coordinates by removing the padding and adding the scroll,
        // since the layout measures its lines from the text's own origin.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (links.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(widget);
        }
        // Returning true on a down over a link keeps the rest of that gesture with this widget.
        return true;
    }
}
