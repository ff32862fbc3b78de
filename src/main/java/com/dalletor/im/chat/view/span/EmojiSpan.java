/*
 * ImageSpan holding a given drawable and alignment, marked with the empty DataBindingSpan
 * interface.
 */
package com.dalletor.im.chat.view.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class EmojiSpan extends ImageSpan implements DataBindingSpan {
    public EmojiSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }
}
