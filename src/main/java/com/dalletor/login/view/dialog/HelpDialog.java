/*
 * Shows a help dialog built from the dialog_help layout. It closes when the user taps either the
 * close icon or the surrounding parent frame. It keeps no state and reports nothing back to the
 * caller, so dismissal is its only effect.
 */
package com.dalletor.login.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalletor.base.view.BaseDialog;
import com.dalletor.login.R;

public class HelpDialog extends BaseDialog {
    public HelpDialog(@NonNull Context context) {
        super(context);
    }

    public FrameLayout parentLayout;
    public ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    public void initViews() {
        closeView = findViewById(R.id.close);
        parentLayout = findViewById(R.id.fl_parent);
        closeView.setOnClickListener(this::onCloseClick);
        parentLayout.setOnClickListener(this::onParentClick);
    }

    private void onParentClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }


}
