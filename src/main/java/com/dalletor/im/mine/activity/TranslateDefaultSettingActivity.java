/*
 * Lets the user view and change default translation settings, a channel and a target language for
 * each of the send and receive sides. On start it reads the logged-in user's id, fetches the saved
 * config from the server, shows the four names and caches the config as JSON in MMKV under
 * "TranslateDefaultConfig_" plus the user id. Each of the four rows opens a selection popup. A
 * pick updates the shared translateConfig field and the matching text, then uploads the whole
 * config, which is cached again once the server accepts it. translateConfig is replaced by a
 * successful fetch and changed in place by popup picks.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hjq.gson.factory.GsonFactory;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.adapter.TranslateModifyRvAdapter;
import com.dalletor.im.chat.pop.TranslatSelectPopup;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.GetDefaultTranslateConfigApi;
import com.dalletor.im.mine.api.UploadTranslateDefaultConfigApi;
import com.dalletor.im.mine.bean.DefaultTranslateConfigBean;
import com.dalletor.im.mine.databinding.ActivityTranslateDefaultSettingBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.lxj.xpopup.XPopup;
import com.owen.im.utils.MMKVUtil;

import java.util.List;

public class TranslateDefaultSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {

    /**
     * Empty string when no login info is stored; fetchConfig then skips its request, but uploads
     * still send this value.
     */
    public String userId;

    /**
     * Starts as an empty bean so popup picks have something to write into before, or without, a
     * successful fetch.
     */
    public DefaultTranslateConfigBean translateConfig = new DefaultTranslateConfigBean();

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_translate_manager));

        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        userId = loginModel != null ? loginModel.getUserUID() : "";

        // Runs after userId is set because the request needs it.
        fetchConfig();
    }

    @Override
    public void onEvent() {
        click(mBinding.llTranslateSettingChannel, this::onReceiveChannelClick);
        click(mBinding.llTranslateSettingLanguage, this::onReceiveLanguageClick);
        click(mBinding.llTranslateSettingChannelSend, this::onSendChannelClick);
        click(mBinding.llTranslateSettingLanguageSend, this::onSendLanguageClick);
    }

    /**
     * The language list is tied to a channel, so with no send channel yet this opens the popup in
     * channel mode and shows a hint; otherwise it opens language mode for the chosen send channel
     * code.
     */
    private void onSendLanguageClick(View view) {
        if (TextUtils.isEmpty(translateConfig.getSendChannel())) {
            showSelectPopup(true, true, "");
            ToastUtil.showUpperText(getString(R.string.chat_translate_setting_tips1_2));
        } else {
            showSelectPopup(true, false, translateConfig.getSendChannel());
        }
    }

    /**
     * Channel rows always open channel mode with no channel code, whatever is currently set.
     */
    private void onSendChannelClick(View view) {
        showSelectPopup(true, true, "");
    }

    /**
     * Mirrors onSendLanguageClick for the receive side, with its own hint text.
     */
    private void onReceiveLanguageClick(View view) {
        if (TextUtils.isEmpty(translateConfig.getReceiveChannel())) {
            showSelectPopup(false, true, "");
            ToastUtil.showUpperText(getString(R.string.chat_translate_setting_tips1));
        } else {
            showSelectPopup(false, false, translateConfig.getReceiveChannel());
        }

    }

    private void onReceiveChannelClick(View view) {
        showSelectPopup(false, true, "");
    }

    /**
     * Sends all eight fields for both sides on every change, so the server gets a full snapshot
     * even when only one side was edited.
     */
    private void uploadConfig() {
        if (translateConfig == null) return;
        HttpEngine.postWithOwner(this, new UploadTranslateDefaultConfigApi()
                        .setUserUid(userId)
                        .setSendChannel(translateConfig.getSendChannel())
                        .setSendChannelName(translateConfig.getSendChannelName())
                        .setSendTargetLang(translateConfig.getSendTargetLang())
                        .setSendTargetLangName(translateConfig.getSendTargetLangName())
                        .setReceiveChannel(translateConfig.getReceiveChannel())
                        .setReceiveChannelName(translateConfig.getReceiveChannelName())
                        .setReceiveTargetLang(translateConfig.getReceiveTargetLang())
                        .setReceiveTargetLangName(translateConfig.getReceiveTargetLangName())
                ,
                new SimpleHttpCallback<HttpData<List<String>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<String>> data) {
                        // Caches only after the server accepts, so the local copy follows what was
                        // saved.
                        MMKVUtil.getMmkv().putString("TranslateDefaultConfig_" + userId, GsonFactory.getSingletonGson().toJson(translateConfig));
                        ToastUtil.showUpperText(getString(R.string.pattern_lock_set_success));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Appending "" shows the text "null" when the exception has no message.
                        ToastUtil.showUpperText(e.getMessage() + "");
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TranslateDefaultSettingActivity.class));
    }

    /**
     * With no user id no request is made, and the views keep their layout defaults.
     */
    private void fetchConfig() {
        if (TextUtils.isEmpty(userId)) return;
        HttpEngine.postWithOwner(this,
                new GetDefaultTranslateConfigApi()
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<DefaultTranslateConfigBean> data) {
                        // A missing body leaves the current config and views unchanged.
                        if (data == null || data.getData() == null) return;
                        translateConfig = data.getData();
                        refreshViews(translateConfig);
                    }

                    @Override
                    public void onFail(Exception e) {
                        e.getMessage();
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    /**
     * Writes the four names into the views, then caches the translateConfig field under the
     * per-user key.
     */
    public final void refreshViews(DefaultTranslateConfigBean config) {
        mBinding.tvTranslateSettingChannelSend.setText(config.getSendChannelName());
        mBinding.tvTranslateSettingLanguageSend.setText(config.getSendTargetLangName());
        mBinding.tvTranslateSettingChannel.setText(config.getReceiveChannelName());
        mBinding.tvTranslateSettingLanguage.setText(config.getReceiveTargetLangName());
        MMKVUtil.getMmkv().putString("TranslateDefaultConfig_" + userId, GsonFactory.getSingletonGson().toJson(translateConfig));
    }

    /**
     * isSend picks which side a selection updates, isChannel picks channel or language mode, and
     * channeId is handed to the popup.
     */
    public void showSelectPopup(boolean isSend, boolean isChannel, String channeId) {
        TranslatSelectPopup popup = new TranslatSelectPopup(this, userId, isChannel, channeId, getNavigationBarHeightApi15(), new TranslatSelectPopup.OnSelectListener() {
            @Override
            public void onSelect(TranslateModifyRvAdapter.ModifyVO channel, TranslateModifyRvAdapter.ModifyVO lange) {
                // Either argument may be null; each non-null one is applied on its own.
                if (isSend) {
                    // A new channel clears that side's language, e.g. switching the send channel
                    // turns sendTargetLang "en" into "" until a new language is picked.
                    if (channel != null) {
                        translateConfig.setSendChannel(channel.getCode());
                        translateConfig.setSendChannelName(channel.getName());
                        mBinding.tvTranslateSettingChannelSend.setText(channel.getName());
                        translateConfig.setSendTargetLang("");
                        translateConfig.setSendTargetLangName("");
                        mBinding.tvTranslateSettingLanguageSend.setText("");
                    }
                    // Runs after the channel block, so when both are given the language survives
                    // the clearing above.
                    if (lange != null) {
                        translateConfig.setSendTargetLang(lange.getCode());
                        translateConfig.setSendTargetLangName(lange.getName());
                        mBinding.tvTranslateSettingLanguageSend.setText(lange.getName());
                    }
                } else {
                    if (channel != null) {
                        translateConfig.setReceiveChannel(channel.getCode());
                        translateConfig.setReceiveChannelName(channel.getName());
                        mBinding.tvTranslateSettingChannel.setText(channel.getName());

                        translateConfig.setReceiveTargetLang("");
                        translateConfig.setReceiveTargetLangName("");
                        mBinding.tvTranslateSettingLanguage.setText("");
                    }
                    if (lange != null) {
                        translateConfig.setReceiveTargetLang(lange.getCode());
                        translateConfig.setReceiveTargetLangName(lange.getName());
                        mBinding.tvTranslateSettingLanguage.setText(lange.getName());
                    }
                }
                // Uploads after every pick, even when both arguments were null.
                uploadConfig();

            }
        });

        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .hasNavigationBar(true)
                .asCustom(popup)
                .show();
    }


}
