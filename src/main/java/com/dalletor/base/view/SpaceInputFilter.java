package com.dalletor.base.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 密码不允许空格
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Every space in the inserted text is removed, whether typed or pasted.
        String text = source.subSequence(start, end).toString();
        if(text.contains(" ")) {
            return text.replace(" ", "");
        } else {
            return null;
        }
    }
}
