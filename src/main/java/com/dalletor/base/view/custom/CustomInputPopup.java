/*
 * A centered popup dialog built on the XPopup library, showing a title, a text field with a hint,
 * and cancel and confirm buttons from the pop_custom_input layout. The four-argument constructor
 * stores the texts, and onCreate applies them to the views. Confirm dismisses the popup and passes
 * the typed text to the listener, while cancel only dismisses it.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomInputPopup extends CenterPopupView {
    private EditText mContentEdt;

    private TextView mCancelTv;

    private TextView mConfirmTv;

    private TextView mTitleTv;

    private String mTitleText;
    private String mCancelText;
    private String mConfirmText;
    private String mHintText;

    private OnConfirmClickListener listener;

    /**
     * With this constructor all four texts stay null, so the title and hint are set to null and
     * both buttons keep their layout labels.
     */
    public CustomInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        mTitleTv = findViewById(R.id.pop_title);
        mContentEdt = findViewById(R.id.pop_content_edt);

        // A null or empty button text keeps the layout's default label, but the title and hint are
        // applied even when empty.
        if (!TextUtils.isEmpty(mCancelText)) {
            mCancelTv.setText(mCancelText);
        }

        if (!TextUtils.isEmpty(mConfirmText)) {
            mConfirmTv.setText(mConfirmText);
        }

        mTitleTv.setText(mTitleText);
        mContentEdt.setHint(mHintText);

        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, and the field's text is read
                // after that.
                dismiss();
                if (listener != null){
                    listener.onConfirmClick(mContentEdt.getText().toString());
                }
            }
        });

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public CustomInputPopup(@NonNull Context context, String titleText, String cancelText, String confirmText, String hintText) {
        super(context);

        this.mTitleText = titleText;
        this.mCancelText = cancelText;
        this.mConfirmText = confirmText;
        this.mHintText = hintText;
    }

    /**
     * The listener is read at click time, so it can be set any time before confirm is tapped; null
     * makes confirm only dismiss.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain the four view ids that onCreate looks up.
        return R.layout.pop_custom_input;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String txt);
    }
}
