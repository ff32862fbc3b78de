/*
 * A centered dialog that asks for a new group name. Both buttons use
 * ClickUtils.applySingleDebouncing, so rapid repeated taps fire once. Cancel dismisses. Confirm
 * with no listener just dismisses. With a listener set, an empty name shows a toast and keeps the
 * dialog open; otherwise the dialog dismisses and then passes the name to the listener.
 */
package com.dalletor.imsdk.contact.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * description: 添加分组弹窗
 */
public class SubsetAddPopup extends CenterPopupView {
    public TextView cancelTv, confirmTv;
    public EditText nameEdt;
    public OnConfirmClickListener confirmListener;

    public SubsetAddPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_add;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdt = findViewById(R.id.et);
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
                if (confirmListener == null) {
                    dismiss();
                } else {
                    String name = nameEdt.getText().toString();
                    // The name is not trimmed, so input made only of spaces passes this check,
                    // because isEmpty tests length alone.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showUpperToast(R.string.contact_subset_name_empty);
                    } else {
                        // The dialog dismisses before the callback runs, so the listener cannot
                        // rely on the dialog still being shown.
                        dismiss();
                        confirmListener.onConfirmClick(name);
                    }
                }
            }

        });
    }

    /**
     * Returns this so the listener can be set in a builder-style chain.
     */
    public SubsetAddPopup setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface OnConfirmClickListener {
        public void onConfirmClick(String name);
    }
}
