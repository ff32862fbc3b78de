/*
 * Shows a centered two-button dialog to confirm resending a message; cancel only closes it, while
 * confirm closes it and then calls the optional OnConfirmClickListener.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageResendConfirmPopup extends CenterPopupView {

    public TextView cancelText;
    public TextView confirmText;

    public OnConfirmClickListener confirmClickListener;

    public MessageResendConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_resend_confirm;
    }

    /**
     * The field is read at click time, so the listener may be set after the popup is built.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmText = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Dismissal happens before the callback, so the listener's work runs after the popup
        // begins closing; with no listener set, confirm acts like cancel.
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
