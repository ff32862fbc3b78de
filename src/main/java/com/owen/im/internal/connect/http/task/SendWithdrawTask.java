/*
 * Asks the server to withdraw one message. The listener gets, on the main thread, the message's
 * client id and whether the request completed without throwing. No local data is changed here.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageWithdrawApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 撤回消息：请求服务端撤回，服务端随后下发撤回消息（BackMessage）给会话双方
 */
public class SendWithdrawTask implements Runnable {

    public IMCore imCore;
    public MsgBean msgBean;
    public SendResultListener listener;

    public SendWithdrawTask(IMCore imCore, MsgBean msgBean, SendResultListener listener) {
        this.imCore = imCore;
        this.msgBean = msgBean;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            // Both the message's real sender (uid) and the current user's token (userUid) are
            // sent, with status fixed at 1.
            HttpClient.postSync(new MessageWithdrawApi()
                            .setUserUid(imCore.getToken())
                            .setUid(msgBean.getFromRealUid())
                            .setsMsgId(msgBean.getsMsgId())
                            .setReceiveId(msgBean.getTargetId())
                            .setOperateNick(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getNickname())
                            .setStatus(1)
                            .setChatType(String.valueOf(msgBean.getMessage_mode())),
                    new TypeToken<Object>() {
                    });
            success = true;
        } catch (Exception e) {
            SDKLogger.e("撤回消息失败：" + e);
        }
        // Copied to a final local so the main-thread lambda can capture it.
        final boolean result = success;
        ThreadUtils.runOnUiThread(() -> {
            if (listener != null) {
                listener.onResult(msgBean.getClientSeq(), result);
            }
        });
    }
}
