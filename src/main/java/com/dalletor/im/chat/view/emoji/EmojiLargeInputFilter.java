/*
 * Same emoji filter with a larger image: computeEmojiSize adds 15.5 instead of 7.5 before the int
 * cast, so each emoji comes out 8 px bigger than in EmojiInputFilter for the same dp size.
 */
package com.dalletor.im.chat.view.emoji;

import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.ConvertUtils;

public class EmojiLargeInputFilter extends EmojiInputFilter{
    /**
     * emojiSize is in dp, as the parent constructor converts it with dp2px.
     */
    public EmojiLargeInputFilter(Context context, float emojiSize, int maxLength) {
        super(context, emojiSize, maxLength);
    }

    @Override
    public int computeEmojiSize(float emojiSizePx) {
        return (int) (ConvertUtils.px2sp(emojiSizePx) * Resources.getSystem().getDisplayMetrics().density + 15.5F);
    }

}
