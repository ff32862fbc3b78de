/*
 * Shows a centered confirmation dialog with cancel and confirm text views. Either view closes it,
 * and confirm then calls the listener set through setOnConfirmClickListener, if one is set.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageWithdrawConfirmPopup extends CenterPopupView {

    public OnConfirmClickListener confirmListener;
    public TextView cancelView;
    public TextView confirmView;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmView = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs. With no listener set, confirm
                // only closes the dialog.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }
}
