package com.dalletor.base.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 密码不允许空格
 */
public class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only an insertion that is exactly one space is blocked; a pasted text containing spaces
        // passes through unchanged.
        if(source.equals(" ")) {
            return "";
        } else {
            return null;
        }
    }
}
