/*
 * A centered confirmation dialog for deleting a group. Both buttons are debounced against repeated
 * taps and both dismiss the dialog. Confirm also calls the listener, if one is set, after
 * dismissing.
 */
package com.dalletor.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * description: 删除分组弹窗
 */
public class SubsetDeleteTipsPopup extends CenterPopupView {
    public TextView cancelTv, confirmTv;
    public OnConfirmClickListener confirmListener;

    public SubsetDeleteTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_delete_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        confirmTv = findViewById(R.id.pop_sure_tv);

        ClickUtils.applySingleDebouncing(cancelTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(confirmTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss happens first, so the listener runs while the dialog is already closing.
                // A null listener makes confirm behave like cancel.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }

        });
    }

    /**
     * Returns this so the listener can be set in a builder-style chain.
     */
    public SubsetDeleteTipsPopup setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface OnConfirmClickListener {
        public void onConfirmClick();
    }
}
