/*
 * Centre popup that shows a startup error message with two buttons. Each button dismisses the
 * popup, then reports onRetry or onReset to the listener if one is set.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 启动失败提示：显示原因，可重试或重新设置服务器
 */
public class BootErrorPopup extends CenterPopupView {

    /**
     * Read once in onCreate, so changing it after the popup is built does not update the text.
     */
    public String message;
    public OnButtonClickListener listener;

    public BootErrorPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_boot_error;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView contentView = findViewById(R.id.pop_content);
        contentView.setText(message);
        findViewById(R.id.pop_boot_retry).setOnClickListener(v -> {
            dismiss();
            // The listener is read at click time, so one set any time before a tap is the one
            // called.
            if (listener != null) listener.onRetry();
        });
        findViewById(R.id.pop_boot_reset).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onReset();
        });
    }

    public interface OnButtonClickListener {
        void onRetry();

        void onReset();
    }
}
