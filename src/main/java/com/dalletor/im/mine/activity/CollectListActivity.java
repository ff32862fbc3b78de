/*
 * Shows the logged-in user's collected messages as a paged list where rows can be swiped to
 * delete, tapped and long-pressed. initView reads an optional target chat from the intent, sets up
 * the adapter and requests page 1. loadCollects posts the list request, and displayCollects
 * converts the returned items with toListModel on an IO thread, then replaces or appends rows and
 * advances the shared page counter. A tap forwards the item to the target chat when a chatId was
 * passed; otherwise it opens a preview. A swipe-remove asks for confirmation, deletes on the
 * server, then drops the row.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.CollectDeleteApi;
import com.dalletor.base.http.api.CollectGetListApi;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.activity.CommonFileDetailActivity;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.adapter.CollectListAdapter;
import com.dalletor.im.mine.bean.CollectListModel;
import com.dalletor.im.mine.databinding.ActivityCollectListBinding;
import com.dalletor.im.mine.pop.CollectCopyMenuPop;
import com.dalletor.im.mine.pop.CollectDeleteConfirmPopup;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.mediapick.PicturePreviewUtil;
import com.dalletor.mediapick.PreviewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.utils.HistoryMessageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

    /**
     * Read from the stored login info in initView and sent with both the list request and the
     * delete request.
     */
    public String userUid;
    /**
     * One-based number of the next page to request. Refresh resets it to 1, and displayCollects
     * raises it only when the server still has more items.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * True when the intent carried a non-empty chatId. This switches item taps from previewing to
     * forwarding.
     */
    public boolean hasChatId;
    public String chatId = "";
    public boolean groupChat = false;
    public CollectListAdapter adapter;
    /**
     * A single builder shared by every copy menu, created in initView with no shadow and 20dp
     * corners.
     */
    public XPopup.Builder popupBuilder;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        // start() puts no extras, so when launched through it chatId is null and the screen stays
        // in browsing mode.
        chatId = getIntent().getStringExtra("chatId");
        groupChat = getIntent().getBooleanExtra("isGroup", false);
        hasChatId = !TextUtils.isEmpty(chatId);
        boolean isRtl = XPopupUtils.isLayoutRtl(this);
        setTitle(getString(R.string.collect_list_title));
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        adapter = new CollectListAdapter(isRtl);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_ac_collect_list, true, false, true));
        adapter.setEmptyView(R.layout.layout_empty_colloect_list);
        popupBuilder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .borderRadius(DimenUtils.dp2px(20));
        // The first load runs with page still 1, so displayCollects replaces the (empty) list.
        loadCollects();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes displayCollects replace the rows instead of appending
                // to them.
                page = 1;
                loadCollects();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current page value, which the last successful load already moved past
                // the rows shown.
                loadCollects();
            }
        });
        adapter.setOnItemClickListener(new CollectListAdapter.OnItemClickListener() {
            @Override
            public void onItemRemove(SwipeMenuLayout swipeMenuLayout,CollectListModel item, int position) {
                showDeleteDialog(item);
            }

            @Override
            public void onItemClick(CollectListModel item) {
                // In forwarding mode, a tap sends the item to the target chat; otherwise it opens
                // the type-specific viewer.
                if (item == null) return;
                if (hasChatId) {
                    sendForward(item);
                } else {
                    handleItemClick(item);
                }
            }
        });

        adapter.setItemLongClickListener((view, item, position) -> showCopyMenu(view, item, position));
    }

    public final void showCopyMenu(View target, CollectListModel item, int position) {
        // The copy menu receives getFromUid. For text items, toListModel stores the rendered
        // message text through setFromUid rather than setFromName, so these two fields are filled
        // differently.
        String content = item.getFromUid();
        CollectCopyMenuPop menu = new CollectCopyMenuPop(this, content);
        // Each call reconfigures the shared builder to anchor at the pressed row. Because the menu
        // is destroyed on dismiss, each long press builds a new one.
        popupBuilder.atView(target).isViewMode(true)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .asCustom(menu).show();
    }

    /**
     * The item types come from toListModel: 1 is image, 2 is video and 5 is file. Text, at-message
     * and unknown types fall to default and do nothing.
     */
    public final void handleItemClick(CollectListModel item) {
        int itemType = item.getItemType();
        switch (itemType) {
            case 1:
                // For images toListModel put the thumbnail path in time and the file path in
                // content. So the preview receives thumbnail first, then file.
                PreviewModel pm = new PreviewModel(resolveMediaPath(item.getTime()), resolveMediaPath(item.getContent()));
                PicturePreviewUtil.preview(this, pm);
                break;
            case 2:
                // Video uses the same order through different fields: avatarUrl holds the
                // thumbnail and thumbUrl holds the file path. The extra true marks the preview as
                // a video.
                PreviewModel videoPm = new PreviewModel(resolveMediaPath(item.getAvatarUrl()), resolveMediaPath(item.getThumbUrl()), true);
                PicturePreviewUtil.preview(this, videoPm);
                break;
            case 5:
                // The raw server body JSON is parsed again to get the file name, URL and size. The
                // step is skipped when the item or its body is missing.
                if (item.getItem() != null && !TextUtils.isEmpty(item.getItem().getBody())) {
                    Gson gson = new Gson();
                    CollectGetListApi.Response.ItemsDTO.Body body = gson.fromJson(item.getItem().getBody(), CollectGetListApi.Response.ItemsDTO.Body.class);
                    CommonFileDetailActivity.launchCollect(this, body.getFileName(), body.getFileUrl(), body.getFileSize(), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The offset comes from the page number: for page 3 with size 20, pageStart is 20 × 2 = 40.
     * When the response has no data or no items, both spinners stop and page and rows stay
     * unchanged.
     */
    private void loadCollects() {
        CollectGetListApi api = new CollectGetListApi()
                .setUserUid(userUid)
                .setPageNumber(page)
                .setPageStart(pageSize * (page - 1))
                .setPageSize(pageSize);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<CollectGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<CollectGetListApi.Response> data) {
                if (data.getData() == null || data.getData().getItems() == null) {
                    mBinding.srlRefresh.finishRefresh();
                    mBinding.srlRefresh.finishLoadMore();
                    return;
                }
                displayCollects(data.getData().getTotalCount(), data.getData().getItems());
            }

            @Override
            public void onFail(Exception e) {
                // On failure page is not advanced, so the next pull retries the same page.
                HttpExceptionHandler.handleException(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    private String resolveMediaPath(String src) {
        return MessageExtUtils.resolvePath(src);
    }

    /**
     * Launches browsing mode, because no chatId extra is put.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CollectListActivity.class);
        context.startActivity(intent);
    }


    /**
     * Confirming runs onDeleteConfirmed, which calls deleteCollect. This uses its own builder, not
     * the shared copy-menu one.
     */
    public final void showDeleteDialog(CollectListModel item) {
        CollectDeleteConfirmPopup popup = new CollectDeleteConfirmPopup(this);
        popup.setOnConfirmClickListener(() -> onDeleteConfirmed(item));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();
    }

    /**
     * The collect id is taken from the original server item. Only a success removes a row, and
     * there is no failure override here, so errors go to SimpleHttpCallback's own onFail.
     */
    public final void deleteCollect(CollectListModel item) {
        CollectDeleteApi api = new CollectDeleteApi().setUserUid(userUid).setCollectId(item.getItem().getCollectId());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // The row is looked up again by indexOf rather than by the swiped position. If a
                // refresh has since replaced the list and the item is gone, nothing is removed.
                int index = adapter.getData().indexOf(item);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            }
        });
    }

    public final void onDeleteConfirmed(CollectListModel item) {
        deleteCollect(item);
    }

    /**
     * For group chats a per-chat send interval is checked first. If it has not passed, a toast is
     * shown and nothing is sent or displayed as loading.
     */
    public final void sendForward(CollectListModel item) {
        if (groupChat && !SpManager.getInstance().isSendIntervalPassed(chatId)) {
            ToastUtil.showUpperToast(R.string.chat_send_msg_too_fast);
            return;
        }
        showLoadingDialog("");
        ArrayList<SendForwardTask.ForwardInfo> infos = new ArrayList<>();
        infos.add(new SendForwardTask.ForwardInfo(chatId, groupChat));
        ArrayList<MsgBean> data = new ArrayList<>();
        data.add(item.getMsgBean());
        // Forwards the single MsgBean built in toListModel to one target, passing whether the
        // item's ctype equals 1.
        OIM.getInstance().getMessageManager().forwardMessages(data, infos, item.getItem().getCtype() == 1, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean success, int errorCode, String msg) {
                hideDialog();
                if (!success) {
                    // With no message text the generic failure toast is shown. Otherwise the four
                    // listed codes format msg into their own strings, and any other code falls
                    // back to the generic toast.
                    if (msg == null) {
                        ToastUtil.showUpperToast(com.dalletor.im.chat.R.string.chat_message_toast_forward_fail);
                    } else {
                        switch (errorCode) {
                            case 41002:
                                ToastUtil.showUpperText(getString(com.dalletor.im.chat.R.string.business_code_41002_ext, msg + ""));
                                break;
                            case 41003:
                                ToastUtil.showUpperText(getString(com.dalletor.im.chat.R.string.business_code_41003_ext, msg + ""));
                                break;
                            case 41045:
                                ToastUtil.showUpperText(getString(com.dalletor.im.chat.R.string.business_code_41045_ext, msg + ""));
                                break;
                            case 41046:
                                ToastUtil.showUpperText(getString(com.dalletor.im.chat.R.string.business_code_41046_ext, msg + ""));
                                break;
                            default:
                                ToastUtil.showUpperToast(com.dalletor.im.chat.R.string.chat_message_toast_forward_fail);
                                break;
                        }
                    }
                } else {
                    if (groupChat) {
                        // Records the server time as this chat's last send, so the interval check
                        // at the top measures from this forward.
                        SpManager.getInstance().setSendTime(chatId, TimeUtils.getServerTime());
                    }
                    ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                    finish();
                }
            }
        });
    }

    /**
     * Converting the items runs on an IO thread. Items for which toListModel returns null are
     * dropped, so a page can show fewer rows than the server sent.
     */
    public final void displayCollects(int totalCount, List<CollectGetListApi.Response.ItemsDTO> items) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListModel>>() {
            @Override
            public List<CollectListModel> doInBackground() throws Throwable {
                List<CollectListModel> inputItems = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO item : items) {
                    CollectListModel collectItemModel = toListModel(item);
                    if (collectItemModel != null) {
                        inputItems.add(collectItemModel);
                    }
                }
                return inputItems;
            }

            @Override
            public void onSuccess(List<CollectListModel> result) {
                if (page == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }
                mBinding.srlRefresh.finishRefresh();
                // For example, with page 2, size 20 and total 35, 40 ≥ 35 gives no more data and
                // page stays 2. With total 50, 40 < 50, so page becomes 3 for the next load-more.
                if (page * pageSize >= totalCount) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // A conversion failure leaves the rows and page unchanged and shows the
                // throwable's message.
                ToastUtil.showUpperText(t.getMessage());
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Builds a message row from the server fields, converts it with HistoryMessageUtil and keeps
     * the MsgBean on the model for forwarding. It then stores per-type display values in setters
     * whose names don't match their contents. Returns null on JSONException.
     */
    public final CollectListModel toListModel(CollectGetListApi.Response.ItemsDTO item) {
        try {
            // Map the message type to the adapter's item type
            int itemType;
            if (item.getMtype() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                itemType = 0;
            } else if (item.getMtype() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                itemType = 10;
            } else if (item.getMtype() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                itemType = 1;
            } else if (item.getMtype() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                itemType = 2;
            } else if (item.getMtype() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                itemType = 5;
            } else {
                // Other message types still get a model and MsgBean, but handleItemClick ignores
                // them.
                itemType = -1;
            }
            CollectListModel convertModel = new CollectListModel(item, itemType);
            FindMessageBean.RowsBean msg = new FindMessageBean.RowsBean();
            msg.setFromUid(item.getFromUid());
            msg.setNick(item.getDisplayName());
            msg.setIcon(item.getIcon());
            msg.setBody(item.getBody());
            msg.setCtype(item.getCtype());
            msg.setMtype(item.getMtype());
            MsgBean msgBean = HistoryMessageUtil.toMsgBean(msg);
            convertModel.setMsgBean(msgBean);
            switch (itemType) {
                case 0:
                case 10:
                    // The text content is parsed and attached to the bean before fromMsgBean
                    // converts it for getDisplayContent. The resulting text is stored through
                    // setFromUid, which showCopyMenu reads back.
                    TextMsgContent textMsgContent = TextMsgContent.from(msgBean.getContent());
                    msgBean.setTextMsgContent(textMsgContent);
                    String displayContent = MessageExtUtils.getDisplayContent(OIMMsgBeanConverterUtils.fromMsgBean(msgBean), false);
                    convertModel.setFromUid(displayContent);
                    break;
                case 1:
                    convertModel.setContent(msgBean.getFilePath());
                    convertModel.setTime(msgBean.getThumbPath());
                    break;
                case 2:
                    convertModel.setThumbUrl(msgBean.getFilePath());
                    convertModel.setAvatarUrl(msgBean.getThumbPath());
                    break;
                case 5:
                    // The file name fills nickname, the name without extension fills remark, and
                    // the derived file type fills mediaType. The Long from getFileInfo goes into
                    // collectTime.
                    Pair<String, Long> fileMsgData = MessageExtUtils.getFileInfo(msgBean);
                    String fileName = fileMsgData.first;
                    convertModel.setNickname(fileName);
                    convertModel.setRemark(FileUtils.getFileNameNoExtension(fileName));
                    convertModel.setMediaType(FileUtil.getFileType(fileName));
                    convertModel.setCollectTime(fileMsgData.second);
                    break;
                default:
                    break;
            }
            return convertModel;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }
}
