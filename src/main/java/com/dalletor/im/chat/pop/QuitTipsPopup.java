/*
 * A centered notice with one message and a single OK button; tapping OK dismisses the dialog and
 * then calls the optional listener.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitTipsPopup extends CenterPopupView {

    public TextView contentText;
    public TextView confirmButton;

    /**
     * Copied into the view once in onCreate; changing this field afterward does not update the
     * text.
     */
    public String content;

    public OnConfirmClickListener confirmListener;

    public QuitTipsPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        contentText = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.bt_ok);

        contentText.setText(content);

        confirmButton.setOnClickListener(v -> {
            // The popup closes first, so the listener runs while it is already going away.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
