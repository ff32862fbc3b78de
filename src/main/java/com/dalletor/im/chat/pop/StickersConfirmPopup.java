/*
 * An anchored popup holding one tappable text. keepOpen decides what a tap does: either it keeps
 * the popup open and calls onKeepOpenClick, or it dismisses the popup and calls onConfirmClick.
 * updateContent reuses the same instance with new text and mode.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class StickersConfirmPopup extends AttachPopupView {

    public String text;
    /**
     * Read at tap time, so a change through updateContent applies to the next tap.
     */
    public boolean keepOpen;
    public TextView textView;
    public OnConfirmClickListener confirmListener;

    public StickersConfirmPopup(@NonNull Context context, String text, boolean keepOpen) {
        super(context);
        this.text = text;
        this.keepOpen = keepOpen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    /**
     * Writes to textView, so it must be called only after onCreate has looked that view up.
     */
    public void updateContent(String text, boolean keepOpen) {
        this.text = text;
        this.keepOpen = keepOpen;
        textView.setText(text);
    }

    public void setOnConfirmClickListener(StickersConfirmPopup.OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        textView = findViewById(R.id.tv);
        textView.setText(text);

        // The listener is optional: with none set, a keepOpen tap does nothing and any other tap
        // only dismisses.
        textView.setOnClickListener(v -> {
            if (keepOpen) {
                if (confirmListener != null) {
                    confirmListener.onKeepOpenClick();
                }
            } else {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {

        void onKeepOpenClick();

        void onConfirmClick();
    }
}
