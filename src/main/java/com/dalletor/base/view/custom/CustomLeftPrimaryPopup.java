/*
 * Shows a centered confirmation dialog from the pop_custom layout with a title, a message, and
 * cancel and confirm buttons. The constructors only store texts and a flag in fields. Views are
 * touched only in onCreate, which the base popup runs after inflating the layout named by
 * getImplLayoutId, so every field must be set before the dialog is shown. Cancel just closes the
 * dialog; confirm closes it and then notifies the listener given to setOnConfirmClickListener.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomLeftPrimaryPopup extends CenterPopupView {

    private TextView mCancelTv;
    private TextView mConfirmTv;
    private String mTitle;
    private String mContent;
    private String mConfirmTitle;
    private String mCancelTitle;
    private OnConfirmClickListener listener;
    /**
     * Defaults to true; only the six-argument constructor can turn it off, and then onCreate hides
     * the confirm button.
     */
    private boolean mIsShowSure = true;

    public CustomLeftPrimaryPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context);
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
    }

    /**
     * The click handler reads this field at click time, so it can be set any time before the tap;
     * null means confirm only closes the dialog.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content,boolean mIsShowSure) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure = mIsShowSure;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);

        // A null or empty button title keeps whatever text the layout gives that button.
        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }

        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }

        TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // A null or empty title hides the title view entirely. Content is set as given, even when
        // null.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        content.setText(mContent);
        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if(!mIsShowSure){
            mConfirmTv.setVisibility(View.GONE);
        }


        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener is called with the dialog
                // already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

}
