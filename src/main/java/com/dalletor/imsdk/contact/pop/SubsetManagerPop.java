/*
 * A bottom sheet offering a manage action and a cancel button, both debounced against repeated
 * taps. Manage calls the optional listener and then dismisses, which is the reverse of the delete
 * dialog's order. Cancel only dismisses.
 */
package com.dalletor.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.imsdk.contact.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * description: 分组管理弹窗
 */
public class SubsetManagerPop extends BottomPopupView {
    public TextView manageTv, cancelTv;
    public OnActionListener actionListener;

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }
    /**
     * Returns this so the listener can be set in a builder-style chain.
     */
    public SubsetManagerPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        manageTv = findViewById(R.id.bt_manager);
        cancelTv = findViewById(R.id.bt_cancel);

        ClickUtils.applySingleDebouncing(manageTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it executes while the sheet is still
                // showing. Without a listener, manage only closes the sheet.
                if (actionListener != null) {
                    actionListener.onAction();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnActionListener {
        void onAction();
    }

}
