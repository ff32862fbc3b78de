/*
 * Shows a centered dialog for adding a chat link or editing an existing one, depending on whether
 * a link DTO was passed in. onCreate fills in the title and fields. The debounced save button runs
 * submit, which checks the name and URL, runs the URL through NetUtils.addHttpPrefix and then
 * calls createLink or updateLink. Each request shows the host activity's loading dialog and hides
 * it again in both callbacks, then dismisses the popup. OnSaveListener hears about a saved link
 * only when the server response confirms it.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.NetUtils;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.ChatLinkCreateApi;
import com.dalletor.im.chat.api.ChatLinkGetListApi;
import com.dalletor.im.chat.api.ChatLinkUpdateApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.utils.StringUtils;
import com.drasano.Logger;
import com.lxj.xpopup.core.CenterPopupView;

public class ChatLinkModifyPopup extends CenterPopupView {
    public EditText nameEdit, urlEdit;
    public View cancelButton, saveButton;
    /**
     * Dialog id sent with every create and update request.
     */
    public String chatId;
    public String linkName, linkUrl;
    /**
     * Null puts the popup in add mode and non-null means edit mode; updateLink writes the new name
     * and URL back into this same object.
     */
    public ChatLinkGetListApi.ChatLinkDTO link;
    public TextView titleView;
    /**
     * Optional, and read only inside the success callbacks, so it can be set any time before a
     * request succeeds.
     */
    public OnSaveListener saveListener;
    /**
     * Mapped to tagType in both requests: true sends 2 and false sends 1.
     */
    public boolean chatType;//对话的类型

    /**
     * linkUrl only prefills the URL field in add mode; when link is non-null, the field shows the
     * link's own URL instead.
     */
    public ChatLinkModifyPopup(@NonNull Context context, String chatId, boolean chatType, ChatLinkGetListApi.ChatLinkDTO link,String linkUrl) {
        super(context);
        this.chatId =chatId;
        this.chatType = chatType;
        this.link = link;
        this.linkUrl = linkUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_link_modify;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView =  findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        cancelButton =findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        titleView.setText(link == null ? R.string.chat_link_tv_add : R.string.chat_link_tv_modify);
        if (link != null) {
            nameEdit.setText(link.getTagName());
            // Puts the cursor at the end of the prefilled name.
            nameEdit.setSelection(nameEdit.getText().toString().length());
            urlEdit.setText(link.getTagUrl());
        }else {
            // A null linkUrl gives an empty field rather than the text null.
            urlEdit.setText(linkUrl == null ? "" : linkUrl);
        }

        ClickUtils.applySingleDebouncing(cancelButton, view -> {
            dismiss();
        });
        // Debounced so a quick double tap on save does not start two requests.
        ClickUtils.applySingleDebouncing(saveButton, view -> {
            submit();
        });
    }

    public final void submit() {
        // The keyboard is hidden before any check, so it closes even when validation fails.
        KeyboardUtils.hideSoftInput(this);
        linkName = nameEdit.getText().toString();
        // Only this emptiness check trims: a name of spaces only is rejected, but " Docs " passes
        // and is sent with its spaces.
        boolean sign = TextUtils.isEmpty(linkName.trim());
        if (sign) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_name_empty);
            return;
        }
        linkUrl = urlEdit.getText().toString();
        // Unlike the name, the URL is not trimmed here, so a URL made only of spaces passes this
        // check and is left to StringUtils.isUrl.
        sign = TextUtils.isEmpty(linkUrl);
        if (sign) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_url_empty);
            return;
        }
        sign = StringUtils.isUrl(linkUrl);
        if (!sign) {
            ToastUtil.showUpperToast(R.string.chat_link_toast_url_invalid);
            return;
        }

        // The result replaces linkUrl, so the field and the request both carry the processed
        // value.
        linkUrl = NetUtils.addHttpPrefix(linkUrl);

        // The loading dialog is shown once here; every success and failure callback below hides
        // it.
        showLoading();
        if (link == null) {
            createLink(linkName, linkUrl);
        }else {
            updateLink(linkName, linkUrl);
        }
    }

    /**
     * 创建聊天链接
     */
    public final void createLink(String name,String url) {

        // Sends the current user's uid, the dialog id, name, URL and tagType; getUserUid is called
        // directly on getCurrentUser(), so a current user must exist.
        HttpEngine.request(new ChatLinkCreateApi().setUserUid( JIMSdk.getInstance().getCurrentUser().getUserUid() ).setDialog(chatId).setTagName(name).setTagUrl(url).setTagType( chatType ? 2 : 1)
                , new SimpleHttpCallback<HttpData<ChatLinkGetListApi.ChatLinkDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ChatLinkGetListApi.ChatLinkDTO> chatLinkDTOHttpData) {
                        hideLoading();
                        // The listener gets the DTO returned by the server; if the response or its
                        // data is null the listener is skipped, but the popup still closes and the
                        // success toast still shows.
                        if (chatLinkDTOHttpData != null && chatLinkDTOHttpData.getData() != null) {
                            Logger.logDiscarded("创建聊天链接成功");
                            if(saveListener != null){
                                saveListener.onSave(chatLinkDTOHttpData.getData());
                            }
                        }
                        dismiss();
                        // When reached from submit, link is null on this path, so this picks the
                        // add-success text.
                        ToastUtil.showUpperToast(link == null ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure also closes the popup, discarding the entered text, and passes
                        // the exception to HttpExceptionHandler.
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    /**
     * 修改聊天链接
     */
    public final void updateLink(String name,String url) {
        // link must be non-null because its tag id selects the entry to change; submit calls this
        // only in edit mode.
        HttpEngine.request( new ChatLinkUpdateApi().setUserUid(JIMSdk.getInstance().getCurrentUser().getUserUid()).setDialog(chatId).setTagId(link.getTagId()).setTagName(name).setTagUrl(url).setTagType( chatType ?2 : 1)
                , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideLoading();
                        dismiss();
                        HttpExceptionHandler.handleException(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> booleanHttpData) {
                        hideLoading();
                        // getData() is compared with Boolean.TRUE, so a response whose Boolean data
                        // is null is treated as false.
                        if (booleanHttpData != null && Boolean.TRUE.equals(booleanHttpData.getData())) {
                            Logger.logDiscarded("创建聊天链接成功");
                            // The local DTO is changed only after the server answers TRUE, so a
                            // failed or false response leaves the caller's link as it was.
                            link.setTagName(name);
                            link.setTagUrl(url);
                            if(saveListener != null){
                                saveListener.onSave(link);
                            }
                        }
                        dismiss();
                        // With a non-null link this picks the modify-success text, which is shown
                        // even when the server returned false.
                        ToastUtil.showUpperToast(link == null ? R.string.chat_link_toast_add_success : R.string.chat_link_toast_modify_success);
                    }
                });
    }

    public void setOnSaveListener(OnSaveListener listener) {
        this.saveListener = listener;
    }
    public interface OnSaveListener {
        void onSave(ChatLinkGetListApi.ChatLinkDTO link);
    }

    private void showLoading() {
        // Outside a BaseActivity no loading dialog is shown; hideLoading makes the same check, so
        // the two calls stay paired.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }
}
