/*
 * Shows a centered popup with an optional title, optional content text and one confirm button,
 * using the pop_offline layout. In onCreate an empty title or empty content hides the matching
 * view, and setContent can replace the content afterwards. Confirming dismisses the popup first
 * and then calls the optional confirm listener.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPopup extends CenterPopupView {

    public String title;
    public String content;
    public OnConfirmClickListener confirmListener;
    public TextView confirmButton;

    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    /**
     * Unlike onCreate, which can only hide the content view, this also shows it again when the new
     * content is non-empty.
     */
    public void setContent(String content) {
        this.content = content;
        TextView contentTextView = findViewById(R.id.pop_content);
        contentTextView.setText(this.content);
        contentTextView.setVisibility(TextUtils.isEmpty(this.content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        confirmButton = findViewById(R.id.pop_offline_btn);
        TextView titleTextView = findViewById(R.id.pop_title);
        titleTextView.setText(this.title);
        if (TextUtils.isEmpty(this.title)) {
            titleTextView.setVisibility(View.GONE);
        }
        TextView contentTextView = findViewById(R.id.pop_content);
        contentTextView.setText(this.content);
        if (TextUtils.isEmpty(this.content)) {
            contentTextView.setVisibility(View.GONE);
        }
        // The popup dismisses before the listener is called, so the listener runs with the popup
        // already closing.
        confirmButton.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 dismiss();
                                                 if (confirmListener != null) confirmListener.onConfirmClick();
                                             }
                                         }
        );
    }
}
