/*
 * Bottom sheet with a re-upload button and a cancel button. Re-upload calls onReUpload when a
 * listener is set and then dismisses; cancel only dismisses. Both clicks are debounced.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 文件重新上传弹窗
 */
public class FileReUploadPop extends BottomPopupView {

    public TextView reUploadView, cancelView;
    public OnActionListener actionListener;

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    public interface OnActionListener {
        void onReUpload();
    }

    /**
     * Returns this, so the listener can be set in the same expression that builds the popup.
     */
    public FileReUploadPop setActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        reUploadView = findViewById(R.id.bt_re_upload);
        cancelView = findViewById(R.id.bt_cancel);

        // Debouncing keeps a rapid double tap from calling onReUpload twice.
        ClickUtils.applySingleDebouncing(reUploadView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onReUpload();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
