/*
 * Centered confirm dialog telling the user that a forward is not supported, with cancel and
 * confirm buttons. Both buttons close the dialog; confirm then calls OnConfirmClickListener if one
 * was set.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ForwardHasNotSupportTipsPopup extends CenterPopupView {

    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    public ForwardHasNotSupportTipsPopup.OnConfirmClickListener confirmListener;

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view ids come from the message-withdraw confirm layout that getImplLayoutId reuses;
        // only its content text is replaced.
        contentView = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelView = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmView = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        contentView.setText(R.string.chat_message_tips_forward_has_not_support_msg);

        cancelView.setOnClickListener(view -> {
            dismiss();
        });
        // dismiss runs before the listener, so the listener is called while the dialog is already
        // closing.
        confirmView.setOnClickListener(view -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();
    }

    public void setOnConfirmClickListener(ForwardHasNotSupportTipsPopup.OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
