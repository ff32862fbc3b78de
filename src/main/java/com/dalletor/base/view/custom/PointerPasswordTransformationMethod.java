/*
 * Password masking that shows every character as an asterisk by wrapping the sequence produced by
 * the standard password transformation.
 */
package com.dalletor.base.view.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(super.getTransformation(source, view));
    }

    /**
     * Length follows the wrapped sequence, so the field keeps its character count; only charAt is
     * masked.
     */
    public class PasswordCharSequence implements CharSequence {

        private CharSequence sequence;

        private PasswordCharSequence(CharSequence sequence) {
            this.sequence = sequence;
        }

        @Override
        public int length() {
            return sequence.length();
        }

        @Override
        public char charAt(int index) {
            // Ignores both the index and the underlying text.
            return '*';
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            return sequence.subSequence(start, end);
        }
    }
}
