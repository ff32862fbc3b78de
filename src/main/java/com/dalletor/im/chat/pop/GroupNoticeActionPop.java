/*
 * Bottom sheet for a group notice with three actions (send to chat, set on top, or both) plus
 * cancel. Each action button is debounced, calls the matching OnActionListener method when a
 * listener is set, and then dismisses the sheet, so callers do not need to close it.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GroupNoticeActionPop extends BottomPopupView {

    public TextView sendChatView, setTopView, sendAndSetTopView, cancelView;
    public OnActionListener actionListener;

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    public interface OnActionListener {
        void onSendChat();

        void onSetTop();

        void onSendAndSetTop();
    }

    /**
     * Returns this so it can be chained; with no listener set, the action buttons only close the
     * sheet.
     */
    public GroupNoticeActionPop setActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sendChatView = findViewById(R.id.bt_send_chat);
        setTopView = findViewById(R.id.bt_set_top);
        sendAndSetTopView = findViewById(R.id.bt_send_chat_and_set_top);
        cancelView = findViewById(R.id.bt_cancel);

        ClickUtils.applySingleDebouncing(sendChatView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendChat();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(setTopView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSetTop();
                }
                dismiss();
            }
        });
        // The combined action has its own callback rather than two separate calls, so the listener
        // decides how to carry out both.
        ClickUtils.applySingleDebouncing(sendAndSetTopView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendAndSetTop();
                }
                dismiss();
            }
        });
        // Cancel never calls the listener.
        ClickUtils.applySingleDebouncing(cancelView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
