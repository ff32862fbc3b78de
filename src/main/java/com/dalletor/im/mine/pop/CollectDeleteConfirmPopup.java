/*
 * Centered confirmation dialog whose cancel and confirm buttons are looked up in onCreate. Both
 * buttons close the dialog, and confirm then calls the listener set through
 * setOnConfirmClickListener if there is one. The listener is read only at click time, so it may be
 * set before or after showing.
 */
package com.dalletor.im.mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Description: 删除确认弹窗
 */
public class CollectDeleteConfirmPopup extends CenterPopupView{

    public TextView cancelButton;
    public TextView confirmButton;

    public OnConfirmClickListener confirmClickListener;

    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These fields stay null until onCreate runs, so they can't be used right after
        // construction.
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, so the callback runs while the dialog is
                // already closing.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * Callback for the confirm button only; cancel reports nothing.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
