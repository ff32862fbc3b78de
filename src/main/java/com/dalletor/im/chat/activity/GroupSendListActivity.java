/*
 * Lists the current user's group-send tasks in pages of 15 and lets the user open, preview, delete
 * or edit each one. pageNumber is shared state. Pull-to-refresh raises it and loadMessages()
 * prepends the extra page. A failed request lowers it again. A RESULT_OK from the editor resets it
 * to 1 so the list is rebuilt. After every first-page load, resendLastMessage() turns the last
 * record into a local IM message and adds it to the conversation manager. The title-bar "new send"
 * button and the adapter's mode follow the SpManager assistant flag, which is re-read whenever an
 * "updateChatUpFile" event arrives.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupSendAdapter;
import com.dalletor.im.chat.api.GroupSendDeleteApi;
import com.dalletor.im.chat.api.GroupSendMessagesApi;
import com.dalletor.im.chat.databinding.ActivityGroupSendListBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.utils.NetFilePathConvertor;
import com.dalletor.mediapick.PicturePreviewUtil;
import com.dalletor.mediapick.PreviewModel;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    /**
     * Sent unchanged with every list request.
     */
    private int pageSize = 15;

    /**
     * Set to 1 for the first page and raised by one on each pull-to-refresh. It is lowered again
     * when that request fails and reset to 1 after a successful edit.
     */
    private int pageNumber = 1;

    private String userUid;

    private GroupSendAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupSendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        // The title-bar button opens the editor with no record, which means a new send.
        click(mTvRightSubTitle, this::openSendPage);
    }

    private void openSendPage(View v) {
        resultLauncher.launch(GroupSendActivity.createIntent(this, null));
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.refreshLayout);
        setTitle(getString(R.string.menu_group_send));

        // The same flag decides whether the right button is shown and is also handed to the
        // adapter. refreshRightTv() later updates both together.
        boolean hair = SpManager.getInstance().isGroupHairAssistant();
        showRightTv(hair);
        if (hair) {
            mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
            setRightTvText(getString(R.string.chat_new_group_send));
            setRightTvTextSize(14);
        }

        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without stored user info, an empty string is sent as the user uid in the list and delete
        // requests.
        userUid = (userInfo == null ? "" : userInfo.getUserUid());

        // The layout direction (right-to-left or not) is passed to the adapter as isScreen.
        boolean isScreen = XPopupUtils.isLayoutRtl(this);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayout.VERTICAL, R.drawable.divider_chat, true));
        adapter = new GroupSendAdapter(R.layout.item_group_send_list, userUid, isScreen, hair);
        mBinding.rv.setAdapter(adapter);

        // The view is inflated without a parent, and its hint text is hidden, so the empty state
        // shows only the layout's remaining content.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView tvLoadDataHint = empty.findViewById(R.id.no_data_tv);
        if (tvLoadDataHint != null) {
            tvLoadDataHint.setVisibility(View.GONE);
        }
        adapter.setEmptyView(empty);

        // Pull-to-refresh is used to page through the list: it asks for the next page number, and
        // a successful result is inserted at the top of the list.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadMessages();
            }
        });

        mBinding.rv.scrollToPosition(adapter.getItemCount() - 1);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();
                // Dispatches on the clicked child view's id. Any child id not matched below falls
                // through to opening the editor for this record.
                GroupSendMessagesApi.Result.RecordsBean item = adapter.getItem(position);
                if (id == R.id.recipients_all_tv) {
                    // The first argument selects the list shown: 0 for all recipients and 1 for
                    // the error list. Both pass the label id and the task id as strings.
                    GroupSendMemberActivity.start(GroupSendListActivity.this, 0, String.valueOf(item.getLabelId()), String.valueOf(item.getId()));
                } else if (id == R.id.error_list_tv) {
                    GroupSendMemberActivity.start(GroupSendListActivity.this, 1, String.valueOf(item.getLabelId()), String.valueOf(item.getId()));
                } else if (id == R.id.content_iv || id == R.id.player_iv) {
                    List<PreviewModel> previewModels = new ArrayList<>();
                    // Only mtype 1 is parsed as an image body. Every other mtype that reaches this
                    // branch is parsed as a video body.
                    if (item.getMtype() == 1) {
                        GroupSendMessagesApi.ImageBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.ImageBody.class);


                        String
                                thumbUrl = body.getiImg();
                        // The thumbnail falls back to the original name when iImg is empty or is
                        // the literal text "null".
                        if (TextUtils.isEmpty(thumbUrl) || "null".equals(thumbUrl)) {
                            thumbUrl = body.getName();
                        }

                        // Values that already start with "http" are used as they are. Anything
                        // else is resolved through NetFilePathConvertor, and the same rule is then
                        // applied to the thumbnail.
                        String originUrl = body.getName().startsWith("http") ? body.getName() : NetFilePathConvertor.getInstance().resolvePath(body.getName());
                        if (!thumbUrl.startsWith("http")) {
                            thumbUrl = NetFilePathConvertor.getInstance().resolvePath(thumbUrl);
                        }

                        PreviewModel previewModel = new PreviewModel(thumbUrl, originUrl);
                        previewModels.add(previewModel);
                    } else {
                        GroupSendMessagesApi.VideoBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.VideoBody.class);

                        String videoUrl = body.getName().startsWith("http") ? body.getName() : NetFilePathConvertor.getInstance().resolvePath(body.getName());
                        String cImg = body.getcImg().startsWith("http") ? body.getcImg() : NetFilePathConvertor.getInstance().resolvePath(body.getcImg());
                        // The video case uses the three-argument PreviewModel, with the cover
                        // image first and the video URL second.
                        PreviewModel previewModel = new PreviewModel(cImg,videoUrl, true);
                        previewModels.add(previewModel);
                    }

                    // The list holds exactly one model, so size() - 1 opens the preview at index
                    // 0.
                    PicturePreviewUtil.startPreview(GroupSendListActivity.this, previewModels, previewModels.size() - 1);

                } else if (id == R.id.file_view) {

                    GroupSendMessagesApi.FileBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.FileBody.class);

                    CommonFileDetailActivity.launch(GroupSendListActivity.this, body.getName(), body.getPath(), body.getSize());

                } else if (id == R.id.bt_remove) {
                    deleteItem(position);
                } else {
                    // The edit intent carries the clicked record. If the editor returns RESULT_OK,
                    // the list is reloaded from page 1.
                    resultLauncher.launch(GroupSendActivity.createIntent(GroupSendListActivity.this, item));
                }
            }
        });

        loadMessages();


        // The event payload is not used; each event only makes the assistant flag be read again.
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, (t) -> {
            refreshRightTv(t);
        });


    }

    private void refreshRightTv(Object obj) {

        boolean flag = SpManager.getInstance().isGroupHairAssistant();

        showRightTv(flag);
        adapter.setGroupHairAssistant(flag);
    }

    /**
     * Builds a local message from the last record in the adapter. mtype 0 becomes text, 1 image, 2
     * video and 5 file, and any other mtype produces no message. The body JSON fields are read by
     * name, so a missing field makes body.get(...) return null and the following getAs... call
     * throws.
     */
    private void resendLastMessage() {
        List<GroupSendMessagesApi.Result.RecordsBean> data = adapter.getData();
        if (null == data || data.isEmpty()) {
            return;
        }
        GroupSendMessagesApi.Result.RecordsBean item = data.get(data.size() - 1);
        int mtype = item.getMtype();

        JsonObject body = GsonUtils.getGson().fromJson(item.getBody(), JsonObject.class);
        MsgBean msgBean = null;
        switch (mtype) {
            case 0:
                String content = body.get("content").getAsString();
                // Every branch passes the same two fixed arguments to the MsgBean factory; only
                // the content object differs.
                msgBean = MsgBean.obtainTextMsg("100001", 3,
                        TextMsgContent.obtain(content));
                break;
            case 1:
                msgBean = MsgBean.obtainImageMsg("100001", 3,
                        ImageMsgContent.obtain(body.get("width").getAsInt(), body.get("height").getAsInt(), body.get("size").getAsLong(), body.get("name").getAsString(), body.get("iImg").getAsString()));
                break;
            case 2:
                msgBean = MsgBean.obtainVideoMsg("100001", 3,

                        VideoMsgContent.obtain(body.get("cWidth").getAsInt(), body.get("cHeight").getAsInt(), body.get("length").getAsLong(), body.get("name").getAsString(), body.get("cImg").getAsString()));
                break;
            case 5:
                msgBean = MsgBean.obtainFileMsg("100001", 3,
                        FileMsgContent.obtain(body.get("size").getAsLong(), body.get("name").getAsString(), body.get("path").getAsString()));
                break;

        }

        if (msgBean != null) {
            // The message's send status and upload status are set before it is added to the
            // conversation.
            msgBean.setSendStatus(2);
            msgBean.setUploadFileStatus(1);
            // sendTime must follow the pattern "yyyy-MM-dd HH:mm:ss", or parse throws. It is read
            // in the device's default time zone and stored as epoch milliseconds.
            LocalDateTime localDateTime = LocalDateTime.parse(item.getSendTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            long timestamp = localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            msgBean.setLocalSendTime(timestamp);

            // Reached only for the four supported mtypes.
            OIM.getInstance().getConversationManager().addMessage(msgBean);
        }

    }


    /**
     * Posts the current pageNumber, pageSize and userUid. Both callbacks stop the refresh
     * indicator. On page 1 the whole list is replaced, with null data or null records becoming an
     * empty list; later pages are prepended.
     */
    private void loadMessages() {
        GroupSendMessagesApi groupSendMessagesApi = new GroupSendMessagesApi();
        groupSendMessagesApi.setPageNumber(pageNumber);
        groupSendMessagesApi.setPageSize(pageSize).setUserUid(userUid);

        HttpEngine.postWithOwner(this, groupSendMessagesApi, new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupSendMessagesApi.Result> rs) {
                mBinding.refreshLayout.finishRefresh();
                if (pageNumber == 1) {
                    adapter.setList(rs.getData() == null || rs.getData().getRecords() == null ? new ArrayList<>() : rs.getData().getRecords());
                    // Scrolls to the last row and then adds the local message from that row, each
                    // time page 1 loads.
                    mBinding.rv.scrollToPosition(adapter.getItemCount() - 1);

                    resendLastMessage();
                } else if (rs.getData() != null && rs.getData().getRecords() != null) {
                    // Inserting at index 0 keeps the rows already shown below the new page.
                    adapter.addData(0, rs.getData().getRecords());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The page counter goes back down when a refresh fails, so the next pull asks for
                // the failed page again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                mBinding.refreshLayout.finishRefresh();

            }
        });
    }

    private void deleteItem(final int position) {
        GroupSendDeleteApi groupSendDeleteApi = new GroupSendDeleteApi();
        // The task id sent for deletion is the record's numeric id as a string, looked up by the
        // position that was clicked.
        groupSendDeleteApi.setUserUid(userUid)
                .setTaskId(String.valueOf(adapter.getItem(position).getId()));

        HttpEngine.postWithOwner(this, groupSendDeleteApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> rs) {
                // Only a true response body removes the row. False or a null body shows a failure
                // toast instead. The row is removed at the position captured when it was clicked.
                if (rs.getData() != null && rs.getData()) {
                    adapter.removeAt(position);
                } else {
                    ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                }
            }
        });
    }

    /**
     * Created as a field initializer, so the launcher is registered during construction. The
     * Activity Result API requires registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);

    private void onResult(ActivityResult result) {

        // Any other result code, such as a cancel, leaves the list and pageNumber as they are.
        if (result.getResultCode() == Activity.RESULT_OK) {
            pageNumber = 1;
            loadMessages();
        }


    }


}
