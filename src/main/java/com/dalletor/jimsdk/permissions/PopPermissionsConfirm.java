/*
 * Shows a centered XPopup dialog with a title, content and confirm and cancel buttons, built from
 * the pop_permissions_confirm layout. Texts set before show are applied in onCreate, and an empty
 * title or confirm text leaves the layout's own text. Both buttons dismiss the popup first and
 * then notify OnConfirmClickListener.
 */
package com.dalletor.jimsdk.permissions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.imsdk.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 权限确认弹框
 */
public class PopPermissionsConfirm extends CenterPopupView {

    public TextView titleView, contentView, confirmView;

    public String title, confirmText;

    public CharSequence content;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public OnConfirmClickListener confirmListener;

    public boolean confirmEnabled = false;

    public PopPermissionsConfirm(@NonNull Context context, String title, CharSequence content, String confirmText) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    /**
     * Title and confirm text stay null here, so the layout's defaults remain.
     */
    public PopPermissionsConfirm(@NonNull Context context, CharSequence content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permissions_confirm;
    }

    /**
     * Fields are read only when the popup view is created, so they must be set before show.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.pop_title);
        contentView = findViewById(R.id.pop_content_tv);
        confirmView = findViewById(R.id.pop_sure_tv);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        contentView.setText(content);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        findViewById(R.id.pop_cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs. With a null listener, it simply
                // closes.
                dismiss();
                if (confirmListener != null) confirmListener.onCancelClick();
            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) confirmListener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener{
        void onConfirmClick();

        void onCancelClick();
    }
}
