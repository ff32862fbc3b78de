/*
 * Shows a centered dialog from the pop_right_blue layout with a title, a message, cancel and
 * confirm buttons, and a divider between the buttons. The constructors only store texts and flags;
 * onCreate, run by the base popup after inflating the layout, applies them to the views and wires
 * the clicks. onCreate turns off back-press and outside-touch dismissal. Each button closes the
 * dialog only while canDismiss is true, then reports to its own listener if one is set.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class CustomRightPrimaryPopup extends CenterPopupView {

    private TextView mCancelTv;
    private TextView mConfirmTv;
    private View vLine;
    private String mTitle;
    private String mContent;
    private String mConfirmTitle;
    private String mCancelTitle;
    private OnConfirmClickListener listener;
    private OnCancelClickListener cancelListener;
    /**
     * Hiding either button also hides vLine, the divider, so the divider shows only while both
     * buttons do.
     */
    private boolean mIsShowSure = true;
    private boolean mIsShowCancel = true;
    /**
     * Public and read at click time, so callers can change it after construction. When false, taps
     * still reach the listeners but the dialog stays open.
     */
    public boolean canDismiss = true;

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.mTitle = title;
        this.mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context);
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content, boolean mIsShowSure) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure = mIsShowSure;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content, boolean mIsShowSure, boolean mIsShowCancel) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.mIsShowSure = mIsShowSure;
        this.mIsShowCancel = mIsShowCancel;
    }

    /**
     * Only this constructor sets canDismiss; every other one leaves it true.
     */
    public CustomRightPrimaryPopup(@NonNull Context context, boolean canDismiss, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        this.mCancelTitle = cancelTitle;
        this.mConfirmTitle = confirmTitle;
        this.mTitle = title;
        this.mContent = content;
        this.canDismiss = canDismiss;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_right_blue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // After the base setup, the PopupInfo held in popupInfo (or a fresh one if none is set) has
        // its two dismiss flags (back press, touch outside) set to false.
        PopupInfo info = popupInfo != null ? popupInfo : new PopupInfo();
        // Storing the fallback back into popupInfo keeps the changed flags on the field rather
        // than on a local object that would be dropped.
        popupInfo = info;
        // The chained assignment gives both flags the same value, and it runs unconditionally,
        // whatever canDismiss holds.
        info.isDismissOnTouchOutside = info.isDismissOnBackPressed = Boolean.FALSE;
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        vLine = findViewById(R.id.v_line);

        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }

        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }

        // Example: with mIsShowSure false and mIsShowCancel true, only cancel remains and the
        // divider is gone. With both false, neither button nor the divider shows.
        if (!mIsShowSure) {
            mConfirmTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        if (!mIsShowCancel) {
            mCancelTv.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }


        TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);
        title.setText(mTitle);
        // A null or empty title hides the title view; content is set as given.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        content.setText(mContent);
        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With canDismiss false the dialog stays open but the cancel listener still fires,
                // which leaves closing to the caller through dismiss().
                if (canDismiss)
                    dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancelClick();
                }
            }
        });

        if (!mIsShowSure) {
            mConfirmTv.setVisibility(View.GONE);
        }


        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel: the optional dismiss comes first, then the confirm
                // listener.
                if (canDismiss)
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

    /**
     * Kept apart from the confirm callback; with no cancel listener set, a cancel tap only closes
     * the dialog, and only while canDismiss is true.
     */
    public interface OnCancelClickListener {
        void onCancelClick();
    }

}
