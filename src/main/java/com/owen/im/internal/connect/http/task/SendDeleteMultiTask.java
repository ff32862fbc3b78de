/*
 * Deletes a batch of messages from one conversation, locally and, where needed, on the server. The
 * constructor copies the list and takes the conversation id and chat mode from its first message,
 * and every message is handled under that conversation. run() removes messages with send status 1
 * or -1 from the database and file cache directly, and collects the server ids of the rest. It
 * asks the server to delete those ids, for everyone or only this user, and removes locally only
 * the ids the server confirms. The listener gets the deleted messages with true, or null with
 * false if none were deleted.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageDeleteApi;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class SendDeleteMultiTask implements Runnable {
    public IMCore imCore;
    public String     targetId;
    /**
     * 会话类型
     */
    public String chatMode;
    /**
     * 是否撤回回话
     */
    public boolean    deleteForEveryone;
    public List<MsgBean> messages;
    public MessageDeleteListener listener;

    public SendDeleteMultiTask(IMCore imCore, List<MsgBean> messages, boolean deleteForEveryone, MessageDeleteListener listener) {
        // The task keeps its own list, so later changes to the caller's list do not affect it.
        this.messages       = new ArrayList<>();
        this.imCore         = imCore;
        this.messages.addAll(messages);
        // An empty list leaves targetId and chatMode null, and run() then reports failure without
        // any request.
        if (!messages.isEmpty() && messages.get(0) != null) {
            this.targetId   = messages.get(0).getTargetId();
            this.chatMode = String.valueOf(messages.get(0).getMessage_mode());
        }
        this.deleteForEveryone = deleteForEveryone;
        this.listener         = listener;
    }

    @Override
    public void run() {
        // 客户端请求数据,请求成功后更新数据库和缓存
        if (this.messages == null || this.messages.isEmpty()) {
            postResult(null, false);
            return;
        }
        //首先获取待删除的信息
        List<MsgBean> msgBeans = new ArrayList<>();
        List<MsgBean> sendingMessages = new ArrayList<>();
        List<String> wannaDelIds = new ArrayList<>();
        for (MsgBean m : messages) {
            // Messages without a client sequence are skipped, because both local delete calls are
            // keyed on it.
            if (TextUtils.isEmpty(m.getClientSeq())) {
                continue;
            }
            // These messages go through the forced local delete and are never included in the
            // server request.
            if (m.getSendStatus() == 1 || m.getSendStatus() == -1) {
                // 仅删除本地即可
                imCore.getDbManager().getMessageSql().deleteMsgByUidForce(targetId, m.getClientSeq());
                // 删除缓存数据
                MessageCacheUtil.deleteMessageFiles(targetId, m, imCore);
                // 加入临时列表，通知监听回调
                msgBeans.add(m);
                continue;
            }
            //其余消息需有服务端消息id，通过接口删除
            if (TextUtils.isEmpty(m.getsMsgId())) {
                // A message without a server id cannot be named in the request, so it is left
                // untouched and not reported.
                continue;
            }
            sendingMessages.add(m);
            // sendingMessages and wannaDelIds are filled together, so the same index points to the
            // same message; the confirmation loop relies on this.
            wannaDelIds.add(m.getsMsgId());
        }
        //调用接口执行删除
        try {
            MessageDeleteApi api = new MessageDeleteApi().setUserUid(imCore.getToken());
            // The request is sent even when wannaDelIds is empty, for example when every message
            // was local-only.
            api.setChatType(chatMode).setReceiveId(targetId)
                    .setOperationStatus(deleteForEveryone ? 2 : 1)
                    .setsMsgIdList(wannaDelIds);
            MessageDeleteApi.Response response = HttpClient.postSync(api, new TypeToken<MessageDeleteApi.Response>() {
            });
            // Example: requesting [a, b, c] and receiving [c, a] deletes the messages at positions
            // 2 and 0 in that order, while b stays.
            if (response != null && response.getDelMsgIdList() != null && !response.getDelMsgIdList().isEmpty()) {
                // 筛选有效的待删除数据，执行本地删除
                for (String sMsgId : response.getDelMsgIdList()) {
                    int position = wannaDelIds.indexOf(sMsgId);
                    // Ids the server returns that were never requested are ignored.
                    if (position < 0) {
                        continue;
                    }
                    MsgBean bean = sendingMessages.get(position);
                    // Confirmed messages use deleteMsgByUid rather than the forced variant used
                    // for local-only messages.
                    imCore.getDbManager().getMessageSql().deleteMsgByUid(targetId, bean.getClientSeq());
                    MessageCacheUtil.deleteMessageFiles(targetId, bean, imCore);
                    msgBeans.add(bean);
                }
            }
        } catch (Exception e) {
            // A request failure still reports the local-only deletions already collected in
            // msgBeans.
            e.printStackTrace();
        }
        // One deleted message is enough for true, so a partial result reports success with only
        // the messages actually removed.
        if (msgBeans.isEmpty()) {
            postResult(null, false);
        } else {
            postResult(msgBeans, true);
        }
    }

    /**
     * With no listener the result is dropped, and notifyResult is reached here only after that
     * check.
     */
    public final void postResult(List<MsgBean> messages, boolean isSuccess) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyResult(messages, isSuccess));
        }
    }

    public final void notifyResult(List<MsgBean> messages, boolean isSuccess) {
        listener.onResult(messages, isSuccess);
    }
}
