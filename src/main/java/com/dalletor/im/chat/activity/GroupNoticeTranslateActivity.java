/*
 * Builds translations of a group notice in the languages the caller chose, then publishes the text
 * with them. The caller's extras fill the fields, the language list and the original text;
 * initView then sends one translation request per language. Each request writes its result into
 * the same ModifyVO objects that the list shows and that buildTranslateContent later reads.
 * Publishing is blocked until every row holds a translation. After that, the notice is either
 * modified or created, observers of "updateGroupNotice" are told, and this screen and
 * GroupNoticeActivity both close.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.TranslateToApi;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.dalletor.im.chat.databinding.ActivityGroupNoticeTranslateBinding;
import com.dalletor.im.chat.pop.GroupNoticeActionPop;
import com.dalletor.im.chat.pop.GroupNoticeTranslateEditPop;
import com.dalletor.im.chat.utils.ChatBusinessTaskUtils;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.owen.im.callback.interfaces.GroupOperateListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Translates a group notice into the chosen languages before it is published. Each translation
 * can be edited or requested again; publishing stores the text with the translations
 * ({"channelId": channel, "<language>": text, ...}).
 */
public class GroupNoticeTranslateActivity extends BaseActivity<ActivityGroupNoticeTranslateBinding> {

    /**
     * ModifyVO type of a translation that arrived (editable); a failed one keeps TYPE_FAILED.
     */
    public static final int TYPE_TRANSLATED = 0;
    public static final int TYPE_FAILED = 1;

    /**
     * The five string fields are filled from the intent extras in initView; a non-empty
     * oldNoticeContent sends submit down the modify path, where noticeId names the notice to
     * change.
     */
    public String chatId;
    public String oldNoticeContent;
    public String noticeId;
    public String channelId;
    public String content;
    /**
     * Backing list of the adapter, handed to its constructor, so rows added here in initView
     * appear once it is set. Type -1 means a request is pending, since it is neither
     * TYPE_TRANSLATED nor TYPE_FAILED.
     */
    public final List<TranslateModifyRvNoticeAdapter.ModifyVO> languages = new ArrayList<>();
    /**
     * Each row has three states: a translated row shows its text and the edit button; a failed row
     * shows the failure text and the refresh button; any other type, such as -1, shows the
     * translating text with both buttons hidden.
     */
    public final BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder> adapter =
            new BaseQuickAdapter<TranslateModifyRvNoticeAdapter.ModifyVO, BaseViewHolder>(R.layout.item_group_notice_translate, languages) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, TranslateModifyRvNoticeAdapter.ModifyVO item) {
                    holder.setText(R.id.tv_title, item.getTitle());
                    holder.setText(R.id.tv_content, item.getType() == TYPE_TRANSLATED ? item.getContent()
                            : getString(item.getType() == TYPE_FAILED ? R.string.chat_notice_translate_failed : R.string.chat_notice_translating));
                    holder.setGone(R.id.ll_edit, item.getType() != TYPE_TRANSLATED);
                    holder.setGone(R.id.img_refresh, item.getType() != TYPE_FAILED);
                }
            };

    /**
     * languagesJson must be a JSON array of ModifyVO, because initView parses it as one; its id is
     * sent as the target language and its name becomes the row title.
     */
    public static void launch(Activity activity, String chatId, String oldNoticeContent, String noticeId, String channelId,
                              String content, String languagesJson) {
        Intent intent = new Intent(activity, GroupNoticeTranslateActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("oldNoticeContent", oldNoticeContent);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("content", content);
        intent.putExtra("languages", languagesJson);
        activity.startActivity(intent);
    }

    /**
     * Opens the editor of one translation; the saved text replaces it.
     */
    public static void onModifyItem(GroupNoticeTranslateActivity activity, TranslateModifyRvNoticeAdapter.ModifyVO modifyVO) {
        // The popup changes the same ModifyVO held in languages, so an edited text is what
        // buildTranslateContent publishes; the full redraw shows it.
        GroupNoticeTranslateEditPop pop = new GroupNoticeTranslateEditPop(activity, modifyVO, text -> {
            modifyVO.setContent(text);
            activity.adapter.notifyDataSetChanged();
        });
        new XPopup.Builder(activity).asCustom(pop).show();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_notice_translate_title));
        Intent intent = getIntent();
        chatId = intent.getStringExtra("chatId");
        oldNoticeContent = intent.getStringExtra("oldNoticeContent");
        noticeId = intent.getStringExtra("noticeId");
        channelId = intent.getStringExtra("channelId");
        content = intent.getStringExtra("content");
        mBinding.tvOriginal.setText(content);
        // A parse result of null leaves the list empty, and the loop is skipped.
        List<TranslateModifyRvNoticeAdapter.ModifyVO> chosen = GsonUtils.getGson().fromJson(intent.getStringExtra("languages"),
                new TypeToken<List<TranslateModifyRvNoticeAdapter.ModifyVO>>() {
                }.getType());
        if (chosen != null) {
            for (TranslateModifyRvNoticeAdapter.ModifyVO vo : chosen) {
                // Marked pending before any request, so the first draw shows "translating"; the
                // title is copied from the name because rows draw the title.
                vo.setType(-1);
                vo.setTitle(vo.getName());
                languages.add(vo);
            }
        }
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recList.setAdapter(adapter);
        // Only these two child views are registered, so in the listener below anything that is not
        // ll_edit is the refresh button.
        adapter.addChildClickViewIds(R.id.ll_edit, R.id.img_refresh);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            TranslateModifyRvNoticeAdapter.ModifyVO vo = adapter.getItem(position);
            if (view.getId() == R.id.ll_edit) {
                onModifyItem(this, vo);
            } else {
                translate(vo);
            }
        });
        // Requests run side by side; each callback updates only its own row, so they may finish in
        // any order.
        for (TranslateModifyRvNoticeAdapter.ModifyVO vo : languages) {
            translate(vo);
        }
    }

    @Override
    public void onEvent() {
        click(mBinding.noticePublish, v -> showPublishActions());
    }

    public final String getUserUid() {
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // Without stored login info the request goes out with an empty user id.
        return loginModel == null ? "" : loginModel.getUserUID();
    }

    /**
     * Translates the original content into vo's language through TranslateToApi, using the
     * notice's channel code. It resets the row to pending first, which hides the refresh button
     * until this request ends.
     */
    public final void translate(TranslateModifyRvNoticeAdapter.ModifyVO vo) {
        vo.setType(-1);
        adapter.notifyDataSetChanged();
        HttpEngine.postWithOwner(this, new TranslateToApi().setUserUid(getUserUid()).setChannelCode(channelId)
                        .setTo(vo.getId()).setContent(content),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // A reply with null or empty data counts as a failure, so the row offers
                        // refresh instead of an empty editable translation.
                        if (TextUtils.isEmpty(result.getData())) {
                            vo.setType(TYPE_FAILED);
                        } else {
                            vo.setType(TYPE_TRANSLATED);
                            vo.setContent(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request marks the row failed after the base callback has
                        // handled the error.
                        vo.setType(TYPE_FAILED);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Any row still pending or failed stops publishing with a toast. With an empty list the loop
     * passes and the actions popup opens at once.
     */
    public final void showPublishActions() {
        for (TranslateModifyRvNoticeAdapter.ModifyVO vo : languages) {
            if (vo.getType() != TYPE_TRANSLATED) {
                ToastUtil.showUpperText(getString(R.string.chat_notice_translate_unfinished));
                return;
            }
        }
        // The three actions map onto submit(isPublish, isSetTop): send to chat (true, false), send
        // and pin (true, true), pin only (false, true).
        GroupNoticeActionPop pop = new GroupNoticeActionPop(this).setActionListener(new GroupNoticeActionPop.OnActionListener() {
            @Override
            public void onSendChat() {
                submit(true, false);
            }

            @Override
            public void onSendAndSetTop() {
                submit(true, true);
            }

            @Override
            public void onSetTop() {
                submit(false, true);
            }
        });
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(pop).show();
    }

    /**
     * A LinkedHashMap keeps channelId first and the languages in list order. For example, channel
     * "c" with ids "L1" and "L2" gives {"channelId":"c","L1":"…","L2":"…"}. A repeated id keeps
     * only its last text.
     */
    public final String buildTranslateContent() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("channelId", channelId);
        for (TranslateModifyRvNoticeAdapter.ModifyVO vo : languages) {
            map.put(vo.getId(), vo.getContent().toString());
        }
        return GsonUtils.getGson().toJson(map);
    }

    public final void submit(boolean isPublish, boolean isSetTop) {
        // content stays the untranslated original; the translations travel only inside
        // translateContent.
        String translateContent = buildTranslateContent();
        // An existing notice is changed by its id, otherwise a new one is created.
        if (!TextUtils.isEmpty(oldNoticeContent)) {
            ChatBusinessTaskUtils.getInstance().modifyGroupNotice(chatId, noticeId, content, translateContent, isPublish, isSetTop, new GroupOperateListener() {
                @Override
                public void onSuccess() {
                    done(getString(R.string.chat_link_toast_modify_success));
                }

                @Override
                public void onFail(int code, String message) {
                    // On failure the error text comes from BusinessCodeManager for the code and
                    // message, and the screen stays open so the user can publish again.
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                }
            });
        } else {
            // Create path: no notice id is needed, and the new notice's id passed to onSuccess is
            // not kept.
            ChatBusinessTaskUtils.getInstance().createGroupNotice(chatId, content, translateContent, isPublish, isSetTop, new GroupNoticeCreateListener() {
                @Override
                public void onSuccess(String id) {
                    done(getString(R.string.publish_success));
                }

                @Override
                public void onFail(int code, String message) {
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getErrorMessage(code, message));
                }
            });
        }
    }

    /**
     * The notice editor closes too: the notice is published.
     */
    public final void done(String toast) {
        ToastUtil.showUpperText(toast);
        // Posting true on "updateGroupNotice" lets screens observing that key reload their
        // notices.
        LiveDataBus.getInstance().with("updateGroupNotice").setValue(true);
        ActivityUtils.finishActivity(GroupNoticeActivity.class);
        finish();
    }
}
