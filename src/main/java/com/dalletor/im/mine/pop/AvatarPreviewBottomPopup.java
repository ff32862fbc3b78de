/*
 * Bottom sheet with cancel, set and download buttons. The two action buttons close the sheet and
 * then report a code through the listener given to the constructor: 1 for set and 2 for download,
 * each with an empty string.
 */
package com.dalletor.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalletor.im.mine.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AvatarPreviewBottomPopup extends BottomPopupView {

    /**
     * Used without a null check, so the constructor needs a non-null listener or a tap on set or
     * download throws.
     */
    public OnSelectListener selectListener;

    public AvatarPreviewBottomPopup(@NonNull Context context,OnSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_set).setOnClickListener(v -> {
            dismiss();
            selectListener.onSelect(1,"");
        });
        findViewById(R.id.btn_download).setOnClickListener(this::onDownloadClick);
    }

    public final void onDownloadClick(View view) {
        dismiss();
        selectListener.onSelect(2,"");
    }
}
