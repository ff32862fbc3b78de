/*
 * Loading dialog with a transparent, undimmed window and an optional message line. The message can
 * be set before or after the dialog is created. setMessage stores it, and applyMessage only
 * touches the TextView once onCreate has found it, at which point the stored value is applied.
 */
package com.dalletor.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;

/**
 * 加载中对话框：转圈加一行可更新的提示文字，文字为空时隐藏
 */
public class LoadingDialog extends Dialog {

    private String message;
    private TextView messageView;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A zero dim amount leaves the screen behind the spinner at full brightness.
            window.setDimAmount(0f);
        }
        messageView = findViewById(R.id.loading_message);
        applyMessage();
    }

    public void setMessage(String message) {
        this.message = message;
        applyMessage();
    }

    private void applyMessage() {
        if (messageView == null) {
            return;
        }
        messageView.setText(message);
        // Null or empty text hides the line, so the spinner shows alone.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
