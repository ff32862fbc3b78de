/*
 * A centered confirmation dialog for removing a group contact, with an agree toggle drawn as the
 * start drawable of agreeTv. Each tap on agreeTv flips agreed and redraws the icon. Tapping
 * confirm passes the current agreed value to the listener but does not dismiss, so the caller must
 * close the dialog. Cancel only dismisses.
 */
package com.dalletor.imsdk.contact.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalletor.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

public class RemoveGroupContactPop extends CenterPopupView {
    public TextView cancelTv, confirmTv, agreeTv;
    /**
     * This is false on each new instance, so the dialog opens with the no-agree icon.
     */
    public boolean agreed;
    public OnConfirmClickListener confirmListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        confirmTv = findViewById(R.id.pop_sure_tv);
        agreeTv = findViewById(R.id.tv_agree);
        updateAgreeIcon();
        bindClicks();
    }

    private void bindClicks() {
        cancelTv.setOnClickListener(this::onCancelClick);
        confirmTv.setOnClickListener(this::onConfirmClick);
        agreeTv.setOnClickListener(this::onAgreeClick);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onAgreeClick(View view) {
        agreed = !agreed;
        updateAgreeIcon();
    }
    public final void updateAgreeIcon() {
        int resId = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        // Bounds must be set by hand because setCompoundDrawablesRelative uses the drawable's
        // existing bounds. Width comes from the intrinsic width and height from getMinimumHeight.
        drawable.setBounds(0, 0,
                drawable.getIntrinsicWidth(),
                drawable.getMinimumHeight());
        agreeTv.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    /**
     * With no listener set, confirm does nothing; the dialog stays open in either case.
     */
    public final void onConfirmClick(View view) {
        if (confirmListener != null)
            confirmListener.onConfirm(agreed);
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean agreed);
    }
}
