/*
 * Lists the messages of one conversation, whose id comes from the "id" extra. Tapping any item
 * opens the sign-in screen. History is requested through the OIM message manager and delivered
 * asynchronously to historyCallback, which is registered for this conversation. The first load
 * replaces the list, and each pull-to-refresh inserts an older page at the top. The messages list
 * is given to the adapter and its size is sent with every load, together with historyCount.
 * Opening the screen also resets the conversation's local unread count to zero.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.databinding.ActivityGroupSendListBinding;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.adapter.AcSignInHelperRvAdapter;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public String conversationId;

    public AcSignInHelperRvAdapter adapter;

    /**
     * Copy-on-write list given to the adapter at construction; its size is passed to every history
     * load.
     */
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();

    /**
     * Last positive count reported by onHistoryReplaced. It is passed back on each later load and
     * stays 0 until one arrives.
     */
    public int historyCount = 0;

    public HistoryMessageCallback historyCallback = new HistoryMessageCallback() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onHistoryLoaded(List<MsgBean> list, boolean showLoadingView) {
            List<MessageModel> messageModels = OIMMsgBeanConverterUtils.convertToMessageModels(list);
            // Stops the pull indicator on every delivery, including the first load, which was not
            // started by a pull.
            mBinding.refreshLayout.finishRefresh();
            // True only for the initial load from initView: it replaces the list and scrolls to
            // the end. Pull loads pass false and insert the page at position 0, above the rows
            // already shown.
            if (showLoadingView) {
                getAdapter(SignInHelperActivity.this).setList(messageModels);
                mBinding.rv.scrollToPosition(messages.size() - 1);
            } else {
                getAdapter(SignInHelperActivity.this).addData(0, messageModels);
            }
        }

        @Override
        public void onHistoryReplaced(List<MsgBean> list, int historyCount) {
            // Zero or negative counts are ignored, so the previous count is kept.
            if (historyCount > 0) {
                setHistoryCount(SignInHelperActivity.this, historyCount);
            }
        }
    };

    public static void start(Context context,String conversationId) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        intent.putExtra("id", conversationId);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.refreshLayout);
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));
        // Must run first, because it reads conversationId from the intent, and both the callback
        // registration and the load below use it.
        initAdapter();
        // Registered before the first load so the first result has a receiver.
        OIMCenter.getInstance().setHistoryCallback(conversationId, historyCallback);
        loadHistory(true, null);
        //查询本地会话，存在则将未读数重置为0
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(conversationId);
        if (conversation != null) {
            OIM.getInstance().getConversationManager().updateUnreadCount(conversation, 0, true);
        }
    }


    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInActivity.start(this);
    }

    public final void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        if (messages.isEmpty()) {
            loadHistory(false, null);
        } else {
            // The first message is the anchor for the next older page. An empty list sends no
            // anchor, as at startup.
            MessageModel top = adapter.getFirstMessage();
            loadHistory(false, top);
        }
    }

    /**
     * Builds an anchor from the top message: its id, its time, and a type mapped from its status
     * (1 to 1, 2 to 2, 3 to -1, anything else to 0, so status 3 sends -1). A null top sends a null
     * anchor.
     */
    public void loadHistory(boolean showLoadingView, MessageModel top) {
        GetChatHistoryMessageTask.MsgInfoBean msgInfoBean = null;
        if (top != null) {
            msgInfoBean = new GetChatHistoryMessageTask.MsgInfoBean();
            msgInfoBean.setMsgId(top.getsMsgId());
            msgInfoBean.setSendTime(top.getMsgTime());
            int msgType;
            switch (top.getMsgStatus()) {
                case 1:
                    msgType = 1;
                    break;
                case 2:
                    msgType = 2;
                    break;
                case 3:
                    msgType = -1;
                    break;
                default:
                    msgType = 0;
                    break;
            }
            msgInfoBean.setType(msgType);
        }
        OIM.getInstance().getMessageManager().loadHistoryMessages(conversationId, showLoadingView, false, msgInfoBean,
                messages.size(), historyCount);
    }


    private void initAdapter() {
        conversationId = getIntent().getStringExtra("id");
        adapter = new AcSignInHelperRvAdapter(messages);
        mBinding.rv.setAdapter(adapter);
    }

    public static AcSignInHelperRvAdapter getAdapter(SignInHelperActivity activity) {
        return activity.adapter;
    }

    public static int setHistoryCount(SignInHelperActivity activity, int historyCount) {
        // Assigns the count and returns the assigned value.
        return activity.historyCount = historyCount;
    }

}
