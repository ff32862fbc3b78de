/*
 * Shows one group notice fetched from the server by group id and notice id, and lets members with
 * role 1 or 2 edit or delete it. initView reads chatId, groupRole and noticeId from the extras
 * that launch sets, then loadNoticeDetail requests the notice. On success the payload is cached as
 * JSON in noticeJson and rendered by bindNotice. Edit hands that JSON to GroupNoticeActivity, and
 * delete goes through ChatBusinessTaskUtils. Each exit that reflects a change sets RESULT_OK
 * before finishing: the notice was gone on the server, was deleted here, or came back edited.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupNoticeGetInfoApi;
import com.dalletor.im.chat.databinding.ActivityGroupNoticeDetailsBinding;
import com.dalletor.im.chat.utils.ChatBusinessTaskUtils;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * Group notice details screen.
 */
public class GroupNoticeDetailsActivity extends BaseActivity<ActivityGroupNoticeDetailsBinding> {

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.tvGroupNoticeDetailsEdit, this::onEditClicked);
        click(mBinding.tvGroupNoticeDetailsDelete, this::onDeleteClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Filled from the intent extras in initView; groupRole defaults to 0, which bindNotice never
     * treats as a role that may edit or delete.
     */
    public String chatId;
    public int groupRole;
    public String noticeId;
    /**
     * Stays null until the first detail request succeeds; onEditClicked uses it both as the data
     * to hand over and as its guard.
     */
    public String noticeJson;
    public boolean isRtl;

    public final void loadNoticeDetail() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new GroupNoticeGetInfoApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserId())
                        .setGroupId(chatId)
                        .setNoticeId(noticeId)
                , new SimpleHttpCallback<HttpData<GroupEntity.GroupNoticeDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupEntity.GroupNoticeDTO> data) {
                        GroupNoticeDetailsActivity.this.hideDialog();
                        // Cached as JSON because the edit screen receives the notice as a string
                        // rather than as the object.
                        noticeJson = GsonUtils.getGson().toJson(data.getData());
                        bindNotice(data.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        GroupNoticeDetailsActivity.this.hideDialog();
                        // 41034: the notice no longer exists
                        if (e instanceof ResultException && ((ResultException) e).getHttpData().getCode() == 41034) {
                            ToastUtil.showUpperToast(R.string.group_notice_deleted);
                            // RESULT_OK lets the list that opened this screen with request code
                            // 107 reload and drop the notice that no longer exists.
                            GroupNoticeDetailsActivity.this.setResult(RESULT_OK);
                            GroupNoticeDetailsActivity.this.finish();
                            return;
                        }
                        // Any other failure goes to the shared handler and the screen stays open.
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    /**
     * A null notice leaves the author, time and avatar views untouched, but the content text and
     * the role check still run.
     */
    public final void bindNotice(GroupEntity.GroupNoticeDTO data) {
        if (data != null) {
            // topStatus 1 shows the top label and hides the other top view; any other value does
            // the reverse.
            if (data.getTopStatus() == 1) {
                mBinding.tvGroupNoticeDetailsTop.setVisibility(View.VISIBLE);
                mBinding.viewGroupNoticeDetailsTop.setVisibility(View.GONE);
            } else {
                mBinding.tvGroupNoticeDetailsTop.setVisibility(View.GONE);
                mBinding.viewGroupNoticeDetailsTop.setVisibility(View.VISIBLE);
            }
            mBinding.tvGroupNoticeDetailsName.setText(data.getNoticeCreateNickName());
            // createTime is read as epoch milliseconds.
            mBinding.tvGroupNoticeDetailsTime.setText(TimeUtils.millis2String(data.getCreateTime(), "yyyy/MM/dd HH:mm"));
            ImageLoader.getInstance().load(data.getUserHeader()).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(mBinding.ivGroupNoticeDetailsAvatar);
        }
        // Content is taken through TranslateLanguageHelper rather than straight from the DTO, and
        // this call is made even when data is null.
        mBinding.tvGroupNoticeDetailsContent.setText(TranslateLanguageHelper.getNoticeContent(data));
        // This branch only ever makes the two buttons visible and never hides them.
        if (groupRole == 2 || groupRole == 1) {
            mBinding.tvGroupNoticeDetailsEdit.setVisibility(View.VISIBLE);
            mBinding.tvGroupNoticeDetailsDelete.setVisibility(View.VISIBLE);
        }
    }

    private void onEditClicked(View view) {
        // Ignored until loadNoticeDetail has succeeded, so the editor is never opened without
        // notice data.
        if (!TextUtils.isEmpty(noticeJson)) {
            GroupNoticeActivity.launch(this, chatId, groupRole, noticeJson, noticeId);
        }
    }

    public final void deleteNotice() {
        // An empty noticeId makes delete do nothing, with no message.
        if (!TextUtils.isEmpty(noticeId)) {
            showLoadingDialog("");
            ChatBusinessTaskUtils.getInstance().deleteGroupNotice(chatId, noticeId, new GroupOperateListener() {
                @Override
                public void onSuccess() {
                    hideDialog();
                    ToastUtil.showUpperText(getString(R.string.publish_delete_success));
                    // Posting true on updateGroupNotice notifies observers elsewhere; RESULT_OK
                    // then makes the list that started this screen reload through its
                    // onActivityResult.
                    LiveDataBus.getInstance().with("updateGroupNotice").setValue(true);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    // BusinessCodeManager maps the server code and message to display text; the
                    // screen stays open.
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(code, message));
                }
            });
        }
    }

    private void onDeleteClicked(View view) {
        deleteNotice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Close after the notice was edited elsewhere so the caller reloads
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == 107)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Request code 107 is the one GroupNoticeListActivity.onActivityResult checks before
     * refreshing.
     */
    public static void launch(Activity activity, String chatId, int groupRole, String noticeId) {
        Intent intent = new Intent(activity, GroupNoticeDetailsActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("noticeId", noticeId);
        activity.startActivityForResult(intent, 107);
    }

    @Override
    public void initView() {
        // Layout direction decides which of two background shapes the top label uses.
        isRtl = XPopupUtils.isLayoutRtl(this);
        setViewNavigationHeight(mBinding.clContent);
        showRightIm(false);
        setTitle(getString(R.string.group_notice));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        noticeId = getIntent().getStringExtra("noticeId");
        if (isRtl) {
            mBinding.tvGroupNoticeDetailsTop.setBackgroundResource(R.drawable.shape_group_notice_top_radius_14_rtl);
        } else {
            mBinding.tvGroupNoticeDetailsTop.setBackgroundResource(R.drawable.shape_group_notice_top_radius_14);
        }
        // Must come after the extras are read, because the request is built from chatId and
        // noticeId.
        loadNoticeDetail();
    }
}
