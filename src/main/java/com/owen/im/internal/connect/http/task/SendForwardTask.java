/*
 * Forwards messages to several targets in one protobuf request. Each target gets its own copy of
 * every message with a fresh client id, and its ToMessage lists those ids. The message bodies are
 * built once, from the first target's copies. The reply gives failed peer uids and, per target,
 * server ids. Copies for each target that did not fail are stored and announced. The listener then
 * learns on the main thread whether no target failed.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageForwardApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.IDGenerator;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.ToMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 转发消息给多个会话：一次请求把消息列表（IMChatMessageList，每个目标一个 ToMessage，
 * 其中按消息顺序给出各自的客户端 id）提交给服务端，服务端按目标逐条投递并返回服务端 id；
 * 投递成功的消息保存到各目标会话。
 */
public class SendForwardTask implements Runnable {

    public IMCore imCore;
    public ArrayList<MsgBean> originals;
    public ArrayList<ForwardInfo> forwardInfos;
    /** 被转发的消息是否来自群聊 */
    public boolean isGroupSource;
    public String toId;
    public SendForwardResultListener listener;

    public SendForwardTask(IMCore imCore, ArrayList<MsgBean> originals, ArrayList<ForwardInfo> forwardInfos, boolean isGroupSource, String toId, SendForwardResultListener listener) {
        this.imCore = imCore;
        this.originals = originals;
        this.forwardInfos = forwardInfos;
        this.isGroupSource = isGroupSource;
        this.toId = toId;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Nothing to send is reported as failure with code 0 and an empty message, and no request
        // is made.
        if (originals == null || originals.isEmpty() || forwardInfos == null || forwardInfos.isEmpty()) {
            notifyResult(false, 0, "");
            return;
        }
        IMChatMessageList.Builder listBuilder = IMChatMessageList.newBuilder().setSource("ANDROID");
        // 每个目标、每条消息各一份本地副本，客户端 id 各不相同
        List<List<MsgBean>> copies = new ArrayList<>();
        // The i-th entries of copies, of the ToMessage list and of the reply's sMsgId lists all
        // belong to forwardInfos.get(i); the reply loop relies on this.
        for (ForwardInfo info : forwardInfos) {
            List<MsgBean> targetCopies = new ArrayList<>();
            ToMessage.Builder toMessage = ToMessage.newBuilder()
                    .setTo(info.getPeerUid())
                    .setChatType(info.isGroup() ? ChatType.GroupChat : ChatType.SingleChat);
            for (MsgBean original : originals) {
                MsgBean copy = copyFor(original, info);
                targetCopies.add(copy);
                // Ids are added in originals order, so the j-th id of every target refers to the
                // j-th message.
                toMessage.addMsgId(copy.getClientSeq());
            }
            copies.add(targetCopies);
            listBuilder.addToMessage(toMessage.build());
        }
        // The input check guarantees at least one target, so get(0) exists. Only the first
        // target's copies become IMChatMessages, and other targets appear only through the ids in
        // their ToMessage.
        for (MsgBean message : copies.get(0)) {
            IMChatMessage chatMessage = IMMessageFactory.toChatMessage(message, 0);
            listBuilder.addIMChatMessage(chatMessage);
        }
        RequestBody body = RequestBody.create(listBuilder.build().toByteArray(), MediaType.parse("application/x-protobuf"));
        MessageForwardApi.Response response;
        try {
            response = HttpClient.postSync(new MessageForwardApi(body), new TypeToken<MessageForwardApi.Response>() {
            });
        } catch (FailHttpCodeException e) {
            notifyResult(false, e.getCode(), e.getMsg());
            return;
        } catch (Exception e) {
            SDKLogger.e("转发消息失败：" + e);
            notifyResult(false, 0, "");
            return;
        }
        // A null reply or a missing failId list counts as no failures.
        List<String> failIds = response == null || response.getFailId() == null ? new ArrayList<>() : response.getFailId();
        List<List<String>> sMsgIds = response == null ? null : response.getsMsgId();
        for (int i = 0; i < forwardInfos.size(); i++) {
            ForwardInfo info = forwardInfos.get(i);
            // Failed targets are matched by peer uid; their copies are neither stored nor
            // announced.
            if (failIds.contains(info.getPeerUid())) {
                continue;
            }
            // Server ids are taken by target index. A target past the end of the list, or past its
            // own id count, keeps the empty sMsgId set in copyFor. E.g. two targets with reply
            // [[a,b]] leave both copies of the second target without a server id.
            List<String> targetIds = sMsgIds != null && i < sMsgIds.size() ? sMsgIds.get(i) : null;
            List<MsgBean> targetCopies = copies.get(i);
            for (int j = 0; j < targetCopies.size(); j++) {
                MsgBean copy = targetCopies.get(j);
                if (targetIds != null && j < targetIds.size()) {
                    copy.setsMsgId(targetIds.get(j));
                }
                // Status moves from the 1 set in copyFor to 2 before the copy is stored and
                // announced.
                copy.setSendStatus(2);
                imCore.getDbManager().getMessageSql().saveMsg(copy, copy.getTargetId());
                imCore.getEventCallback().onNotifyMessage(copy, true);
            }
        }
        // Success only when no target failed. E.g. failures for u1 and u2 give code 0 and message
        // "u1,u2", even though the other targets were stored.
        notifyResult(failIds.isEmpty(), 0, failIds.isEmpty() ? "" : String.join(",", failIds));
    }

    /**
     * Deep-copies a message by a Gson round trip, then rewrites it as a new outgoing message from
     * the current user to one target, with a fresh client id and an empty server id.
     */
    public final MsgBean copyFor(MsgBean original, ForwardInfo info) {
        MsgBean copy = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(original), MsgBean.class);
        // the parsed text is transient (not in the JSON copy); the text path of toChatMessage reads it
        copy.setTextMsgContent(original.getTextMsgContent());
        copy.setClientSeq(IDGenerator.generateId());
        copy.setsMsgId("");
        copy.setTargetId(info.getPeerUid());
        copy.setMessage_mode(info.isGroup() ? 1 : 0);
        copy.setMeSend(true);
        copy.setFromUid(imCore.getToken());
        copy.setFromRealUid(imCore.getToken());
        copy.setSendStatus(1);
        copy.setLocalSendTime(TimeUtils.getCurrentTime());
        return copy;
    }

    public final void notifyResult(boolean success, int code, String msg) {
        ThreadUtils.runOnUiThread(() -> {
            if (listener != null) {
                listener.onResult(success, code, msg);
            }
        });
    }

    /**
     * 一个转发目标
     */
    public static class ForwardInfo {
        private final String peerUid;
        private final boolean isGroup;

        public ForwardInfo(String peerUid, boolean isGroup) {
            this.peerUid = peerUid;
            this.isGroup = isGroup;
        }

        public String getPeerUid() {
            return peerUid;
        }

        public boolean isGroup() {
            return isGroup;
        }
    }
}
