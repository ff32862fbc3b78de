package com.dalletor.login.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for the inputs that only react to onTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
