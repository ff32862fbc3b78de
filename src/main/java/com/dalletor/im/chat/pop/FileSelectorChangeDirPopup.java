/*
 * Drop-down shadow popup with two choices, reported through OnDirSelectedListener as onSelectApp
 * or onSelectFile. Each click dismisses the popup first and then calls the listener if one is set.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class FileSelectorChangeDirPopup extends PartShadowPopupView {
    public TextView inAppView, inFileView;
    public OnDirSelectedListener dirListener;

    @Override
    public void onCreate() {
        super.onCreate();

        inAppView = findViewById(R.id.bt_in_app);
        inFileView = findViewById(R.id.bt_in_file);

        // The in-app label is a formatted string with the app name filled in.
        inAppView.setText( getResources().getString(R.string.chat_file_selector_title_in_chat, getResources().getString(R.string.app_name)));
        inAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These clicks use plain listeners with no debouncing, so repeated taps are not
                // filtered here.
                dismiss();
                if(dirListener != null){
                    dirListener.onSelectApp();
                }
            }
        });
        inFileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(dirListener != null){
                    dirListener.onSelectFile();
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    public interface OnDirSelectedListener {
        void onSelectApp();

        void onSelectFile();
    }

    public FileSelectorChangeDirPopup setDirListener(OnDirSelectedListener listener) {
        this.dirListener = listener;
        return this;
    }
}
