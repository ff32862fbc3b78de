/*
 * Runs the file helper conversation on top of the shared chat screen. During initView it switches
 * off the group, link, call and edit features, and album and image picking do nothing. Two result
 * launchers feed back into the page: the contact detail screen returns a new avatar and name,
 * which go into the adapter and the header, and the manage screen triggers a history reload when
 * it returns OK. The static starters open the page either normally or positioned at one message,
 * which loadMessages scrolls to on the first load. The page closes itself when the showFileHelper
 * bus event arrives with the assistant setting off.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ArrayUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.databinding.ActivityBaseChatBinding;
import com.dalletor.im.chat.pop.MessageDeleteConfirmPopup;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.UserInfoUtil;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class FileHelperChatActivity extends BaseChatActivity {

    /**
     * Registered in a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> manageResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onContactsResult);
    /**
     * On an OK result with data, chatAvatar and chatName are replaced, passed to the adapter
     * setters and shown in the header, and then every row is redrawn.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if(data != null) {
                    String tmpAvatar = data.getStringExtra("avatar");
                    chatAvatar = tmpAvatar;
                    adapter.setChatKey(chatAvatar);
                    String tmpName = data.getStringExtra("nickOrRemark");
                    chatName = tmpName;
                    adapter.setMediaKey(chatName);
                    mBinding.tvNickname.setText(chatName);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    });

    @Override
    public void initView() {
        // Assigned before super.initView, so both values are already in place when the base setup
        // runs.
        isGroup = false;
        linkAreaEnabled = false;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.ivChatSchedule.setVisibility(View.GONE);
        mBinding.tvIp.setVisibility(View.GONE);
        // The file helper has no read receipts.
        adapter.setDisableEdit(true);
        // Voice and video call entries are hidden from the bottom bar.
        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(View.GONE);
        // The observer is bound to this activity's lifecycle, so it stops when the page is
        // destroyed.
        LiveDataBus.get().with("showFileHelper").observe(this, this::onFileHelperShown);
    }

    public static void startFileHelper(Context context, String chatId, String name, String avatar) {
        // An empty chat id makes the call do nothing, without any message.
        if(TextUtils.isEmpty(chatId)) return;
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", name);
        intent.putExtra("chatAvatar", avatar);
        context.startActivity(intent);
    }

    public static void startFileHelperAtMessage(Context context, String chatId, String name, String avatar, MessageModel model) {
        if(TextUtils.isEmpty(chatId)) return;
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", name);
        intent.putExtra("chatAvatar", avatar);
        // The flag and the serialized model tell the page to open at that message instead of at
        // the latest one.
        intent.putExtra("isComeInWithPosition", true);
        Bundle b = new Bundle();
        b.putSerializable("jumpMessageModel", model);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void loadMessages(boolean initial) {
        // Loads nothing itself; it only scrolls to the jump message on the first load when the
        // page was opened at a position.
        if (comeInWithPosition && initial) {
            scrollToMessage(jumpMessage);
        }
    }

    @Override
    public void onAvatarLongClicked(View view, MessageModel messageModel) {
        return;
    }

    @Override
    public int getGroupMemberRole() {
        return 0;
    }

    @Override
    public void onMessageActionRequested(MessageModel messageModel) {
    }

    @Override
    public void onMessageEditRequested(MessageModel messageModel) {
        // Opens the contact detail page for the user id in the second entry of the chat user pair;
        // the result comes back through contactDetailLauncher.
        Pair<String, String> chatInfo = MessageExtUtils.getChatUserPair(messageModel, true);
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", chatInfo.second);
        contactDetailLauncher.launch(intent);
    }

    /**
     * 打开转发框选框的额外功能
     */
    @Override
    public void openForwardPicker(ArrayList<String> msgFpList, boolean isMultiple) {
        // Sends the selected fingerprints with isFileHelper set to the contact picker; the result
        // goes to forwardLauncher.
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", msgFpList);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isMultiple);
        intent.putExtra("isFileHelper", true);
        forwardLauncher.launch(intent);
    }

    @Override
    public void showDeleteConfirm(boolean multipleMessage, MessageModel messageModel, List<MessageModel> singleOrMultipleMessageList) {
        MessageDeleteConfirmPopup pop = new MessageDeleteConfirmPopup(this, true);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(pop)
                .show();
        // The confirm listener is attached after show and calls sendSelectedMessages once the user
        // confirms.
        pop.setOnConfirmClickListener(checked -> {
            sendSelectedMessages(multipleMessage, singleOrMultipleMessageList, messageModel, checked);
        });
    }

    public final void onContactsResult(ActivityResult activityResult) {
        if(activityResult.getResultCode() == Activity.RESULT_OK) {
            // An OK result from the manage screen reloads the history from the start.
            loadHistory(true, null);
        }
    }

    public final void sendSelectedMessages(boolean multipleMessage, List<MessageModel> singleOrMultipleMessageList, MessageModel messageModel, boolean checked) {
        if(multipleMessage) {
            deleteMessages(singleOrMultipleMessageList, true);
        } else {
            // A single message is wrapped in a one-element list, so both paths go through
            // deleteMessages.
            deleteMessages(ArrayUtils.asArrayList(messageModel), true);
        }
    }

    @Override
    public void onAlbumRequested() {
        return;
    }

    @Override
    public void openImagePicker(boolean takePhotoOnly) {
        return;
    }

    @Override
    public void onMessageSpecialClick(MessageModel clickObject) {
        // Only the user's own messages react, opening their own contact details; other messages
        // are ignored.
        if(clickObject.isMeSend()) {
            String mySelfId = UserInfoUtil.getUserId();
            Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", mySelfId);
            contactDetailLauncher.launch(intent);
        }
    }

    @Override
    public void onSettingsClicked() {
        manageResultLauncher.launch(SingleChatManageActivity.buildIntentWithFileHelper(this, chatId, chatName, chatAvatar, false, true));
    }

    @Override
    public boolean handleCustomMessage(MessageModel messageModel) {
        return false;
    }

    @Override
    public boolean saveIfNotAllow() {
        return true;
    }

    public final void onFileHelperShown(Object o) {
        // If the assistant setting is off when the event arrives, this page and the ones stacked
        // with it are closed.
        if(!SpManager.showFileAssistant) {
            exitAndClearActivities();
        }
    }
}
