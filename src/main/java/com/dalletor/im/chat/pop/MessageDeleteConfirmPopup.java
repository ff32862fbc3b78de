/*
 * Shows a centered confirmation before deleting messages, with an optional sync checkbox. Its
 * label and visibility are decided in onCreate from the constructor flags and, on one path, a
 * stored preference. Confirming dismisses the dialog and then passes the checkbox state to the
 * listener; cancelling only dismisses.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageDeleteConfirmPopup extends CenterPopupView {


    public TextView cancelView;
    public TextView sureView;
    public CheckBox syncCheckBox;

    /**
     * True only through the three-argument constructor, where it selects the shorter visibility
     * rule in onCreate.
     */
    public boolean syncByRule;
    public OnConfirmClickListener confirmListener;
    public boolean canSync; //是否可以删除
    public boolean hideSyncBox; //是否隐藏云端删除开关
    public boolean groupAllowSync;
    public boolean isGroup;
    public int memberRole;

    /**
     * Only hideSyncBox is set, so the other flags stay false and memberRole stays 0.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean hideSyncBox) {
        super(context);
        this.hideSyncBox = hideSyncBox;
    }

    public MessageDeleteConfirmPopup(@NonNull Context context, boolean canSync, boolean groupAllowSync, boolean isGroup, int memberRole) {
        super(context);
        this.syncByRule = false;
        this.groupAllowSync = groupAllowSync;
        this.isGroup = isGroup;
        this.canSync = canSync;
        this.memberRole = memberRole;
    }


    public MessageDeleteConfirmPopup(@NonNull Context context, boolean canSync, boolean isGroup, int memberRole) {
        super(context);
        this.syncByRule = true;
        this.groupAllowSync = false;
        this.isGroup = isGroup;
        this.canSync = canSync;
        this.memberRole = memberRole;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.pop_message_delete_content_cancel_tv);
        sureView = findViewById(R.id.pop_message_delete_content_sure_tv);
        syncCheckBox = findViewById(R.id.pop_message_delete_checkBox);
        if (isGroup) {
            syncCheckBox.setText(R.string.chat_delete_message_sync_group);
        } else {
            syncCheckBox.setText(R.string.chat_delete_message_sync);
        }
        // When hideSyncBox is true it overrides every other rule.
        if (hideSyncBox) {
            syncCheckBox.setVisibility(GONE);
        } else {
            // On this path the checkbox is visible only in a group with memberRole other than 0;
            // canSync is not consulted.
            if (syncByRule) {
                if (!isGroup) {
                    syncCheckBox.setVisibility(GONE);
                } else if (isGroup && memberRole == 0) {
                    syncCheckBox.setVisibility(GONE);
                } else {
                    syncCheckBox.setVisibility(VISIBLE);
                }
            } else {
                // Checks run in order. For example, in a group with canSync true and the
                // preference on, memberRole 0 shows the box only if groupAllowSync is true, while
                // memberRole 1 always shows it.
                if (!canSync) {
                    syncCheckBox.setVisibility(GONE);
                } else if (!isGroup && !groupAllowSync) {
                    syncCheckBox.setVisibility(GONE);
                } else if (!SpManager.getInstance().isRemoteDeleteMessage()) {
                    syncCheckBox.setVisibility(GONE);
                } else {
                    if (isGroup && memberRole == 0) {
                        if (groupAllowSync) {
                            syncCheckBox.setVisibility(VISIBLE);
                        } else {
                            syncCheckBox.setVisibility(GONE);
                        }
                    } else {
                        syncCheckBox.setVisibility(VISIBLE);
                    }
                }
            }
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is read after dismiss and is reported even when the checkbox
                // is hidden.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(syncCheckBox.isChecked());
                }
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_delete_confirm;
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean sync);
    }

    /**
     * Without a listener, confirming only dismisses the dialog.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
