/*
 * Centered confirm dialog for a friend application, with cancel and confirm buttons. Cancel only
 * dismisses; confirm dismisses and then calls OnConfirmClickListener if one is set.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class FriendApplyConfirmPopup extends CenterPopupView {
    public TextView cancelView, confirmView;
    public OnConfirmClickListener confirmListener;

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelView = findViewById(R.id.pop_cancel_tv);
        confirmView = findViewById(R.id.pop_sure_tv);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(confirmListener != null){
                    confirmListener.onConfirmClick();
                }
            }
        });

    }

    /**
     * Returns this for chaining; the listener is read at click time, so it can also be set after
     * the popup is shown.
     */
    public FriendApplyConfirmPopup setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
