/*
 * Edits how one chat is translated, for both outgoing and incoming messages, as two
 * TranslateEntity objects keyed by user id and chat id. initView loads each entity through a
 * different TranslateManager call, uses an empty entity when none is found, and draws their names.
 * Each of the four rows opens TranslatSelectPopup in channel mode or language mode. onSelected
 * writes the pick into the matching entity and saves it through that side's own call; for the
 * receive side it also reloads the entity in MessageTranslateManage. It then uploads the chat's
 * config and redraws.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvAdapter;
import com.dalletor.im.chat.pop.TranslatSelectPopup;
import com.dalletor.im.mine.databinding.ActivityTranslateDefaultSettingBinding;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.lxj.xpopup.XPopup;

/**
 * Translation settings of one chat, on the same rows as the default settings: channel and target
 * language for what I send (the chat's manual entity) and for what I receive (its automatic
 * entity). Each change is stored for the chat and uploaded.
 */
public class TranslateSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {

    public String chatId;
    public String userUid;
    /**
     * Both entities are non-null after initView, and onSelected edits them in place, so the saved
     * object and the displayed one stay the same.
     */
    public TranslateEntity sendEntity;
    public TranslateEntity receiveEntity;

    public static void start(Activity activity, String chatId) {
        Intent intent = new Intent(activity, TranslateSettingActivity.class);
        intent.putExtra("chatId", chatId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.chat_translate_setting_title));
        chatId = getIntent().getStringExtra("chatId");
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Without login info the empty string is still used as the user key for loading and
        // saving.
        userUid = loginModel != null ? loginModel.getUserUID() : "";
        sendEntity = TranslateManager.getInstance().getEntity(userUid, chatId);
        if (sendEntity == null) {
            sendEntity = new TranslateEntity();
        }
        receiveEntity = TranslateManager.getInstance().loadEntity(userUid, chatId);
        if (receiveEntity == null) {
            receiveEntity = new TranslateEntity();
        }
        refreshViews();
    }

    @Override
    public void onEvent() {
        // Channel rows always open the channel list, with no channel filter.
        click(mBinding.llTranslateSettingChannelSend, v -> showSelectPopup(true, true, ""));
        click(mBinding.llTranslateSettingLanguageSend, v -> onLanguageClick(true));
        click(mBinding.llTranslateSettingChannel, v -> showSelectPopup(false, true, ""));
        click(mBinding.llTranslateSettingLanguage, v -> onLanguageClick(false));
    }

    /**
     * A language is picked within a channel; without one the channel list opens first.
     */
    public final void onLanguageClick(boolean isSend) {
        String channel = (isSend ? sendEntity : receiveEntity).getTranslateChannelCode();
        if (TextUtils.isEmpty(channel)) {
            showSelectPopup(isSend, true, "");
            // The popup opens on the channel list and the toast explains why, because a language
            // can only be chosen after a channel.
            ToastUtil.showUpperText(getString(isSend ? R.string.chat_translate_setting_tips1_2 : R.string.chat_translate_setting_tips1));
        } else {
            showSelectPopup(isSend, false, channel);
        }
    }

    /**
     * Shows names only; after a channel change the language row goes blank because onSelected
     * clears it.
     */
    public final void refreshViews() {
        mBinding.tvTranslateSettingChannelSend.setText(sendEntity.getTranslateChannelName());
        mBinding.tvTranslateSettingLanguageSend.setText(sendEntity.getTranslateLanguageName());
        mBinding.tvTranslateSettingChannel.setText(receiveEntity.getTranslateChannelName());
        mBinding.tvTranslateSettingLanguage.setText(receiveEntity.getTranslateLanguageName());
    }

    public final void showSelectPopup(boolean isSend, boolean isChannel, String channelId) {
        // The popup reports a channel, a language, or both; onSelected treats either one as
        // optional.
        TranslatSelectPopup popup = new TranslatSelectPopup(this, userUid, isChannel, channelId, getNavigationBarHeightApi15(),
                (channel, language) -> onSelected(isSend, channel, language));
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasNavigationBar(true)
                .asCustom(popup)
                .show();
    }

    public final void onSelected(boolean isSend, TranslateModifyRvAdapter.ModifyVO channel, TranslateModifyRvAdapter.ModifyVO language) {
        TranslateEntity entity = isSend ? sendEntity : receiveEntity;
        // A new channel clears the language, whose code may not exist in that channel.
        if (channel != null) {
            entity.setTranslateChannelCode(channel.getCode());
            entity.setTranslateChannelName(channel.getName());
            entity.setTranslateLanguageCode("");
            entity.setTranslateLanguageName("");
        }
        // The language is applied after the channel, so when both come in one pick the new
        // language survives the clearing above. For example, channel C with language L stores
        // both, while C alone leaves the language empty.
        if (language != null) {
            entity.setTranslateLanguageCode(language.getCode());
            entity.setTranslateLanguageName(language.getName());
        }
        // The send side is saved with saveEntityToChat, the receive side with saveTranslateEntity,
        // and MessageTranslateManage then reloads the receive entity for this chat.
        if (isSend) {
            TranslateManager.getInstance().saveEntityToChat(userUid, chatId, entity);
        } else {
            TranslateManager.getInstance().saveTranslateEntity(userUid, chatId, entity);
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
        }
        // Runs after either save, so every change on either side is uploaded.
        TranslateManager.getInstance().uploadConfig(userUid, chatId);
        refreshViews();
    }
}
