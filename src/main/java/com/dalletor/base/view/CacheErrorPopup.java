/*
 * Centre popup showing a block of text, with one button that copies it and closes, and another
 * that only closes.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.dalletor.base.utils.ClipboardUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 显示压缩后的近期日志，便于复制给客服排查
 */
public class CacheErrorPopup extends CenterPopupView {

    public String content;

    public CacheErrorPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cache_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView contentView = findViewById(R.id.pop_content);
        contentView.setText(content);
        findViewById(R.id.pop_cache_copy).setOnClickListener(v -> {
            // The copy goes through copyToClipboard, so a copy-success toast appears; without a
            // clipboard service the popup still closes, but no toast is shown.
            ClipboardUtils.copyToClipboard(getContext(), content);
            dismiss();
        });
        findViewById(R.id.pop_cache_close).setOnClickListener(v -> dismiss());
    }
}
