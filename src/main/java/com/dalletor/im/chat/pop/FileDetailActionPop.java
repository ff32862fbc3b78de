/*
 * Bottom sheet with open, forward and cancel buttons for a file, reporting the choice through
 * OnActionListener. Each button is debounced. Open and forward call the listener first when one is
 * set and then dismiss the sheet; cancel only dismisses.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FileDetailActionPop extends BottomPopupView {
    public TextView openView, forwardView, cancelView;
    public OnActionListener actionListener;
    /**
     * Read only in onCreate, so it is chosen through the constructor; the one-argument constructor
     * leaves it false and forward is shown.
     */
    public boolean hideForward;

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context, boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    public interface OnActionListener {
        void onOpen();

        void onForward();
    }

    public FileDetailActionPop setActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        openView = findViewById(R.id.bt_open);
        forwardView = findViewById(R.id.bt_forward);
        cancelView = findViewById(R.id.bt_cancel);

        if (hideForward) {
            forwardView.setVisibility(GONE);
            // The divider view is hidden along with the forward button.
            findViewById(R.id.divider).setVisibility(GONE);
        }

        ClickUtils.applySingleDebouncing(openView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // The listener runs before dismiss, so it is called while the sheet is still
                    // showing.
                    actionListener.onOpen();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(forwardView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onForward();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
