/*
 * Shows a group notice and, for members whose role is not 0, lets them edit it, publish the
 * original text or pass it to a translation screen. The launching intent carries the chat id, the
 * role, the notice JSON and the notice id. initView decodes the JSON into the text to show and a
 * map of translations, and onEvent wires the buttons and the character counter. Channel and
 * language choices live in channelId, selectedLanguages and the two label views, which the popups,
 * the two list loaders and updateLanguageText all write. Publishing goes through submitNotice,
 * which modifies the notice when one already existed and creates it otherwise, then closes the
 * screen with RESULT_OK.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.dalletor.im.chat.databinding.ActivityGroupNoticeBinding;
import com.dalletor.im.chat.pop.GroupNoticeActionPop;
import com.dalletor.im.chat.pop.NoticeTranslatePopup;
import com.dalletor.im.chat.utils.ChatBusinessTaskUtils;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.dalletor.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * onEvent reads noticeContent, so it depends on initView having filled that field first.
 */
public class GroupNoticeActivity extends BaseActivity<ActivityGroupNoticeBinding> {

    /**
     * Group chat id from the intent, passed unchanged to the notice calls and to the translate
     * screen.
     */
    public String chatId;
    /**
     * Role from the intent, defaulting to 0. A value of 0 makes the screen read-only and makes
     * parseNoticeContent pick a translation for the device language; any other value allows
     * editing and shows the original text.
     */
    public int groupRole;
    /**
     * Text placed in the editor, or "" when no notice was passed in. Whether it is empty also
     * decides whether submitNotice modifies an existing notice or creates a new one.
     */
    public String noticeContent;
    /**
     * Used by modifyGroupNotice and forwarded to the translate screen.
     */
    public String noticeId;
    /**
     * Languages picked for translation. It is replaced by loadLanguageList and updateLanguageText,
     * cleared when the channel changes, and sent as JSON to the translate screen.
     */
    public List<TranslateModifyRvNoticeAdapter.ModifyVO> selectedLanguages = new ArrayList<>();
    //通知翻译map
    public LinkedTreeMap<String, String> translateMap;
    public CustomRightPrimaryPopup rightPopup = null;
    /**
     * Currently chosen channel. It starts from the notice's "channelId" entry and changes when an
     * item is picked in the channel popup; both list loaders look the channel up by this id.
     */
    public String channelId;
    /**
     * Channel id as read from the notice, kept apart from channelId, which later selection can
     * overwrite.
     */
    public String originalChannelId;
    //已选翻译语言的显示文本
    public String translateContent;
    /**
     * Both popups are built on first click and then reused. The language popup keeps the
     * translateMap it was built with and is only retargeted through setChannelId.
     */
    public NoticeTranslatePopup channelPopup;
    public NoticeTranslatePopup languagePopup;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        showRightTv(false);
        setTitle(getString(R.string.group_notice));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        noticeContent = getIntent().getStringExtra("groupNotice");
        // With no extra, translateMap stays null. Otherwise the JSON becomes a GroupNoticeDTO, and
        // parseNoticeContent both picks the text and fills channelId and translateMap.
        if (noticeContent == null) {
            noticeContent = "";
        } else {
            GroupEntity.GroupNoticeDTO groupNoticeDTO = GsonUtils.getGson().fromJson(noticeContent, GroupEntity.GroupNoticeDTO.class);
            noticeContent = parseNoticeContent(groupNoticeDTO);
        }
        noticeId = getIntent().getStringExtra("noticeId");
        // Role 0 collapses the editor to zero height, disables it, and hides every translate and
        // publish control.
        if (groupRole == 0) {
            mBinding.noticeInput.getLayoutParams().height = 0;
            mBinding.noticeInput.setEnabled(false);
            mBinding.llTranslate.setVisibility(View.GONE);
            mBinding.tvSubmitTranslate.setVisibility(View.GONE);
            mBinding.tvPublishOriginal.setVisibility(View.GONE);
        } else {
            mBinding.noticeInput.getLayoutParams().height = DimenUtils.dp2px(268.0F);
            mBinding.noticeInput.setEnabled(true);
            mBinding.llTranslate.setVisibility(View.VISIBLE);
            // The lists are fetched only for an existing notice, where they restore the channel
            // name and the languages already translated. A new notice starts with nothing
            // selected.
            if (noticeContent != null && translateMap != null) {
                loadChannelList();
                loadLanguageList(true);
            }
            mBinding.tvSubmitTranslate.setVisibility(View.VISIBLE);
            mBinding.tvPublishOriginal.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.tvPublishOriginal, this::onPublishOriginalClick);
        click(mBinding.llTranslateChannel, this::onChannelClick);
        click(mBinding.llTranslateLanguage, this::onLanguageClick);
        click(mBinding.tvSubmitTranslate, this::onSubmitTranslateClick);
        // The counter shows the current length against a fixed 1000; for example, a 42-character
        // notice fills the format string with "42" and "1000".
        if (!TextUtils.isEmpty(noticeContent) && noticeContent.length() > 0) {
            mBinding.noticeInput.setText(noticeContent);
            String content = getResources().getString(R.string.group_notice_count, noticeContent.length() + "", "1000");
            mBinding.noticeCount.setText(content);
        } else {
            String content = getResources().getString(R.string.group_notice_count, "0", "1000");
            mBinding.noticeCount.setText(content);
        }
        // While a finger is on the input, the parent is told not to intercept touches, so the text
        // can scroll inside a scrolling container; the request is lifted on ACTION_UP. Returning
        // false keeps normal EditText handling. The first touch also reveals the counter.
        mBinding.noticeInput.setOnTouchListener((v, event) -> {
            if (v.getId() == mBinding.noticeInput.getId()) {
                if (mBinding.noticeCount.getVisibility() != View.VISIBLE) {
                    mBinding.noticeCount.setVisibility(View.VISIBLE);
                }
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        mBinding.noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole text rather than the change, so typing, pasting and deleting
                // all give the right number.
                int length = s.toString().length();
                String content = getResources().getString(R.string.group_notice_count, length + "", "1000");
                mBinding.noticeCount.setText(content);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * A channel must be shown first because languages come from the channel's table. The label is
     * empty both when no channel was picked and when loadChannelList found no match.
     */
    private void onLanguageClick(View v) {
        if (TextUtils.isEmpty(mBinding.tvChannel.getText())) {
            ToastUtil.show(getString(R.string.chat_notice_select_channel_first));
            return;
        }
        if (languagePopup == null) {
            // false selects language mode. The popup receives the channelId and translateMap
            // current at this first call only.
            languagePopup = new NoticeTranslatePopup(GroupNoticeActivity.this, false, channelId, translateMap);
            languagePopup.setOnClickListener(new NoticeTranslatePopup.OnClickListener() {
                @Override
                public void onLanguagesSelected(List<TranslateModifyRvNoticeAdapter.ModifyVO> dataList) {
                    // The list chosen in the popup becomes selectedLanguages and the label text.
                    updateLanguageText(dataList);
                }

                @Override
                public void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVO selected) {

                }
            });
        }
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasShadowBg(Boolean.FALSE)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).atView(mBinding.llTranslateLanguage)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(languagePopup)
                .show();
    }

    /**
     * Checks run in order: the text must not be blank, then a channel and at least one language
     * must be set. openTranslateSettings then also requires a non-empty language label.
     */
    private void onSubmitTranslateClick(View v) {
        String noticeInputContent = mBinding.noticeInput.getText().toString().trim();
        if (TextUtils.isEmpty(noticeInputContent)) {
            ToastUtil.show(getString(R.string.chat_notice_translate_tips));
            return;
        }
        if (TextUtils.isEmpty(channelId) || selectedLanguages == null || selectedLanguages.size() == 0) {
            ToastUtil.show(getString(R.string.chat_notice_translate_setting_title));
            return;
        }
        openTranslateSettings();
    }

    /**
     * Blank text is rejected here, but the untrimmed text is what gets published.
     */
    private void onPublishOriginalClick(View v) {
        if (TextUtils.isEmpty(mBinding.noticeInput.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.chat_notice_translate_tips));
            return;
        }
        showNoticeActions(mBinding.noticeInput.getText().toString());
    }

    private void onChannelClick(View v) {
        if (channelPopup == null) {
            // true selects channel mode, and this popup gets no translation map.
            channelPopup = new NoticeTranslatePopup(GroupNoticeActivity.this, true, channelId, null);
            channelPopup.setOnClickListener(new NoticeTranslatePopup.OnClickListener() {
                @Override
                public void onLanguagesSelected(List<TranslateModifyRvNoticeAdapter.ModifyVO> dataList) {

                }

                @Override
                public void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVO selected) {
                    // A new channel drops the languages chosen for the old one, so the label and
                    // the list are cleared. If the language popup exists it is retargeted;
                    // otherwise loadLanguageList(false) preselects English for the new channel.
                    channelId = selected.getId();
                    mBinding.tvChannel.setText(selected.getName() + "");
                    mBinding.tvLanguage.setText("");
                    selectedLanguages.clear();
                    if (languagePopup != null) {
                        languagePopup.setChannelId(channelId);
                    } else {
                        loadLanguageList(false);
                    }
                }
            });
        }
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasShadowBg(Boolean.FALSE)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).atView(mBinding.llTranslateChannel)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(channelPopup)
                .show();
    }


    /**
     * Returns the text to show. As side effects it replaces translateMap and sets channelId and
     * originalChannelId from the notice's translate JSON.
     */
    private @Nullable
    String parseNoticeContent(GroupEntity.GroupNoticeDTO groupNoticeData) {
        if (groupNoticeData == null) {
            return "";
        }
        // Reset before parsing, so a malformed string leaves an empty map. A null or empty
        // translate string makes Gson return null; the next get then throws and is caught, leaving
        // translateMap null.
        translateMap = new LinkedTreeMap<>();
        String content = groupNoticeData.getContent();
        try {
            Gson gson = new Gson();
            String translateResult = groupNoticeData.getTranslateContent();
            //取channelId
            translateMap = gson.fromJson(translateResult, new TypeToken<LinkedTreeMap<String, Object>>() {
            }.getType());
            channelId = translateMap.get("channelId");
            originalChannelId = translateMap.get("channelId");
        } catch (Exception e) {
            e.getMessage();
        }
        // Only role-0 readers of a notice with translate content get a translated text; editors
        // always get the original content.
        if (groupRole == 0 && !TextUtils.isEmpty(groupNoticeData.getTranslateContent())) {
            if (translateMap != null) {
                // The key is derived from the device locale's country and language and is used as
                // a key into translateMap.
                String country = Locale.getDefault().getCountry();
                String lang = Locale.getDefault().getLanguage();
                String languageKey = TranslateLanguageHelper.getLanguageKey(country, lang);
                // For Chinese, the key comes from the whole language tag: its script or region
                // tells Traditional from Simplified, e.g. "zh-Hant-TW" gives "zh-TW".
                if ("zh".equals(lang)) {
                    lang = Locale.getDefault().toLanguageTag();
                    languageKey = TranslateLanguageHelper.getLanguageKeyByTag(lang);
                }
                if (!TextUtils.isEmpty(languageKey)) {
                    content = translateMap.get(languageKey);
                    // For "lb" and "no", an empty entry is retried under a second key, "lbb" or
                    // "nor".
                    switch (languageKey) {
                        case "lb":
                            if (TextUtils.isEmpty(content)) {
                                content = translateMap.get("lbb");
                            }
                            break;
                        case "no":
                            if (TextUtils.isEmpty(content)) {
                                content = translateMap.get("nor");
                            }
                            break;
                    }
                }
                // English is the fallback when no entry matches the device language, and the
                // original content when there is no English entry either.
                if (TextUtils.isEmpty(content)) {
                    content = translateMap.get("en");
                }
                if (TextUtils.isEmpty(content)) {
                    content = groupNoticeData.getContent();
                }
            }
        } else {
            content = groupNoticeData.getContent();
        }
        return content;
    }


    /**
     * Empty content warns only when an existing notice would be cleared; with no previous notice
     * it returns silently.
     */
    public final void showNoticeActions(String content) {
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(noticeContent)) {
                ToastUtil.showRes(R.string.group_notice_empty_tips);
            }
            return;
        }
        // Each action maps to a (publish, set top) pair: send to chat is (true, false), send and
        // set top is (true, true), and set top alone is (false, true).
        GroupNoticeActionPop popupView = new GroupNoticeActionPop(this)
                .setActionListener(new GroupNoticeActionPop.OnActionListener() {
                    @Override
                    public void onSendChat() {
                        submitNotice(content, true, false);
                    }

                    @Override
                    public void onSendAndSetTop() {
                        submitNotice(content, true, true);
                    }

                    @Override
                    public void onSetTop() {
                        submitNotice(content, false, true);
                    }
                });
        // The popup follows dark mode for its theme and status bar, and is raised by the
        // navigation bar height.
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(popupView)
                .show();
    }

    /**
     * A non-empty noticeContent means a notice exists, so it is modified under noticeId; otherwise
     * a new one is created. Both calls pass an empty string as the argument after the content.
     */
    public final void submitNotice(String content, boolean isPublish, boolean isSetTop) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (!TextUtils.isEmpty(noticeContent)) {
            ChatBusinessTaskUtils.getInstance().modifyGroupNotice(chatId, noticeId, content, "", isPublish, isSetTop, new GroupOperateListener() {
                @Override
                public void onSuccess() {
                    finishWithToast(content, getString(R.string.chat_link_toast_modify_success));
                }

                @Override
                public void onFail(int code, String message) {
                    // On failure the screen stays open and shows the message BusinessCodeManager
                    // maps from the code.
                    ToastUtil.show(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                }
            });
        } else {
            ChatBusinessTaskUtils.getInstance().createGroupNotice(chatId, content, "", isPublish, isSetTop, new GroupNoticeCreateListener() {
                @Override
                public void onSuccess(String noticeId) {
                    // The new notice id is not used because the screen closes straight away.
                    finishWithToast(content, getString(R.string.publish_success));
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.show(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                }
            });
        }
    }

    /**
     * Posts true under the "updateGroupNotice" key so its observers are notified, then returns
     * RESULT_OK to the caller before closing.
     */
    public final void finishWithToast(String content, String toast) {
        ToastUtil.show(toast);
        LiveDataBus.getInstance().with("updateGroupNotice").setValue(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Fetches the current user's channels, each with its language table. If one matches channelId,
     * its name is shown. The request is tied to this activity as owner.
     */
    public final void loadChannelList() {
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                if (data.getData() != null) {
                    TranslateGetChannelAndLanguageListApi.Response entity = new TranslateGetChannelAndLanguageListApi.Response();
                    entity.setId(channelId);
                    // indexOf compares against a probe entity holding only the id, so a match
                    // depends on Response equality covering the id. With no match, the label stays
                    // empty and the language row stays blocked.
                    int index = data.getData().indexOf(entity);
                    if (index >= 0) {
                        entity = data.getData().get(index);
                        mBinding.tvChannel.setText(entity.getName() + "");
                    }
                }
            }
        });
    }

    /**
     * Makes the same request as loadChannelList, then builds the preselected languages for the
     * current channel.
     */
    public final void loadLanguageList(boolean axchange) {
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvNoticeAdapter.ModifyVO> languages = new ArrayList<>();
                if (data.getData() != null) {
                    TranslateGetChannelAndLanguageListApi.Response entity = new TranslateGetChannelAndLanguageListApi.Response();
                    entity.setId(channelId);
                    int index = data.getData().indexOf(entity);
                    if (index >= 0) {
                        entity = data.getData().get(index);
                        List<TranslateGetChannelAndLanguageListApi.Response.LangTableDTO> langTable = entity.getLangTable();
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : langTable) {
                            // With axchange true, it keeps the channel's languages that already
                            // have a non-empty entry in translateMap; for example, a map with "en"
                            // and "fr" texts yields those two. With false, only "en" is kept.
                            if (axchange) {
                                if (translateMap != null) {  //过滤已翻译通知语言
                                    if (!TextUtils.isEmpty(translateMap.get(langTableDTO.getSlug()))) {
                                        languages.add(new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true));
                                    }
                                }
                            } else {
                                if ("en".equals(langTableDTO.getSlug())) {
                                    languages.add(new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true));
                                }
                            }
                        }
                    }
                }
                // Runs even when no channel matched, so an unknown channel empties both the
                // selection and the label.
                selectedLanguages = languages;
                translateContent = updateLanguageText(selectedLanguages);
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * Joins the names with "、": English and French give "English、French", and an empty list gives
     * "". The list object itself is stored as selectedLanguages, not a copy.
     */
    public final String updateLanguageText(List<TranslateModifyRvNoticeAdapter.ModifyVO> dataList) {
        String dataName = "";
        for (int i = 0; i < dataList.size(); i++) {
            if (i != dataList.size() - 1) {
                dataName += dataList.get(i).getName() + "、";
            } else {
                dataName += dataList.get(i).getName();
            }
        }
        this.selectedLanguages = dataList;
        mBinding.tvLanguage.setText(dataName);
        return dataName;
    }


    /**
     * Passes the original noticeContent, the trimmed edited text, and the languages as JSON to
     * GroupNoticeTranslateActivity.
     */
    public final void openTranslateSettings() {
        String language = mBinding.tvLanguage.getText().toString();
        if (TextUtils.isEmpty(language)) {
            ToastUtil.show(getString(R.string.chat_notice_translate_setting_title));
            return;
        }
        GroupNoticeTranslateActivity.launch(GroupNoticeActivity.this, chatId, noticeContent, noticeId, channelId, mBinding.noticeInput.getText().toString().trim(), GsonUtils.getGson().toJson(selectedLanguages));
    }

    /**
     * Starts this screen for a result with request code 107. The extra keys must match the ones
     * initView reads, and "groupNotice" is parsed there as notice JSON.
     */
    public static void launch(Activity act, String chatId, int groupRole, String noticeContent, String noticeId) {
        Intent intent = new Intent(act, GroupNoticeActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("groupNotice", noticeContent);
        intent.putExtra("noticeId", noticeId);
        act.startActivityForResult(intent, 107);
    }


    /**
     * An OK result for request 102 or 107 closes this screen too and passes RESULT_OK up to its
     * own caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102 || requestCode == 107) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Closes without setting a result.
     */
    private void onBackClick(View v) {
        finish();
    }


}
