/*
 * Shows a centered tip with a message and a single button that closes it.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContactSelectMaxTipsPopup extends CenterPopupView {

    public TextView contentView, okView;
    public String message;

    protected ContactSelectMaxTipsPopup(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        contentView = findViewById(R.id.tv_content);
        okView = findViewById(R.id.bt_ok);

        // message is read only here, so it must be set before the popup is created; changes made
        // later are not shown.
        contentView.setText(message);

        okView.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_contact_select_max_tips;
    }

}
