/*
 * Orders ImageSpans by where they start in buffer, ascending; buffer must be set before sorting,
 * as compare reads it on every call.
 */
package com.dalletor.im.chat.view.emoji;

import android.text.Editable;
import android.text.style.ImageSpan;

import java.util.Comparator;

class KeyCodeDeleteHelper$1 implements Comparator<ImageSpan> {
    public Editable buffer;

    @Override
    public int compare(ImageSpan o1, ImageSpan o2) {
        int s1 = this.buffer.getSpanStart(o1);
        int s2 = this.buffer.getSpanStart(o2);
        return s1 - s2;
    }
}
