/*
 * Shows a centered forward-error dialog whose confirm button is enabled, or disabled and dimmed to
 * 0.2 alpha, according to the constructor flag. Cancel, confirm and close-icon taps are all
 * reported through one three-method listener. Confirm and close dismiss the dialog before calling
 * back; cancel only calls back.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageForwardErrorPopup extends CenterPopupView {

    public boolean isConfirmEnabled;
    public OnConfirmClickListener confirmClickListener;

    public TextView cancelText;
    public TextView confirmText;


    public MessageForwardErrorPopup(@NonNull Context context, boolean isConfirmEnabled) {
        super(context);
        this.isConfirmEnabled = isConfirmEnabled;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_forward_error;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmClickListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmText = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        // A disabled button receives no clicks, so onConfirmClick can only fire when
        // isConfirmEnabled was true; the alpha is the visual cue for that state.
        confirmText.setEnabled(isConfirmEnabled);
        if (isConfirmEnabled) {
            confirmText.setAlpha(1f);
        } else {
            confirmText.setAlpha(0.2f);
        }

        // Debounced against rapid repeated taps; this handler does not call dismiss(), so the
        // popup stays open unless the listener closes it.
        ClickUtils.applySingleDebouncing(cancelText, v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onCancelClick();
            }
        });

        confirmText.setOnClickListener(v -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            closePopup(v);
        });
    }

    private void closePopup(View view) {
        dismiss();
        if (confirmClickListener != null) {
            confirmClickListener.onCloseClick();
        }
    }

    public interface OnConfirmClickListener {
        void onCancelClick();

        void onConfirmClick();

        void onCloseClick();
    }
}
