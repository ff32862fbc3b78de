/*
 * Strips every whitespace character from an EditText as soon as its text changes, keeping the
 * cursor near where it was.
 */
package com.dalletor.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框不允许出现空白字符：输入或粘贴的空格、换行被即时去掉
 */
public class NoEmptyTextWatcher implements TextWatcher {

    private final EditText editText;

    public NoEmptyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String stripped = text.replaceAll("\\s", "");
        if (!stripped.equals(text)) {
            // The cursor moves back by the number of removed characters: typing a space after
            // 'abcde' puts the end at 6, and 6 minus 1 gives 5.
            int cursor = Math.max(0, editText.getSelectionEnd() - (text.length() - stripped.length()));
            // Detaching around setText stops this watcher from firing again on its own change.
            editText.removeTextChangedListener(this);
            editText.setText(stripped);
            editText.setSelection(Math.min(cursor, stripped.length()));
            editText.addTextChangedListener(this);
        }
    }
}
