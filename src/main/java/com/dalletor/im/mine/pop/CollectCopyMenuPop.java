/*
 * Bubble menu attached to a target view with a single copy item. Tapping it puts the text given at
 * construction on the clipboard, shows a toast and closes the menu.
 */
package com.dalletor.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CollectCopyMenuPop extends BubbleAttachPopupView {

    public String copyText;
    public CollectCopyMenuPop(@NonNull Context context,String copyText) {
        super(context);
        this.copyText = copyText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            // 复制功能实现
            if (!StringUtils.isEmpty(copyText)) {
                ClipboardUtils.copyText(copyText);
                ToastUtil.showUpperText(StringUtils.getString(R.string.copy_success));
            }
            // Dismiss runs even when the text is null or empty, so the menu closes without copying
            // or toasting.
            dismiss();
        });
    }

    @Override
    public boolean isShowUpToTarget() {
        // Returning true asks the popup to sit above its target view.
        return true;
    }
}
