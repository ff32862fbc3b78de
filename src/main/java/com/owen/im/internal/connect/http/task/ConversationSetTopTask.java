/*
 * Changes the pinned state of one conversation on the server, then mirrors it in the local
 * database and reports the result. run() checks targetId and posts a blocking request chosen by
 * conversationType. On a non-null reply it writes the top time and passes the updated entity to
 * saveTopConversation; every other outcome goes through notifyFail. Both paths first notify the
 * IMCore conversation callback on the running thread, then post the optional listener call to the
 * UI thread.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationTopGroupApi;
import com.owen.im.internal.connect.http.api.ConversationTopSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

public class ConversationSetTopTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public int conversationType;
    /**
     * true pins the conversation and false unpins it; it is sent as status 1 or 0.
     */
    public boolean top;
    /**
     * Optional: when null, results reach only the IMCore conversation callback.
     */
    public GroupOperateListener listener;

    public ConversationSetTopTask(IMCore imCore, String targetId, int conversationType, boolean top, GroupOperateListener listener) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.top = top;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A null or empty target id fails at once with code 1401, and no request is sent.
        if (TextUtils.isEmpty(targetId)) {
            SDKLogger.e("会话信息异常");
            notifyFail(1401, StringUtils.getString(R.string.error_conversation_no_id));
            return;
        }

        try {
            Boolean response = null;
            // type 1 is a group conversation
            if (conversationType == 1) {
                // postSync blocks until the reply is parsed as Boolean; anything it throws is
                // handled in the catch below.
                response = HttpClient.postSync(new ConversationTopGroupApi()
                        .setUserUid(imCore.getToken())
                        .setStatus(top?1:0)
                        .setGroupId(targetId)
                        , new TypeToken<Boolean>() {
                        });
            } else {
                response = HttpClient.postSync(new ConversationTopSingleApi()
                                .setUserUid(imCore.getToken())
                                .setStatus(top?1:0)
                                .setFriendUserUid(targetId)
                        , new TypeToken<Boolean>() {
                        });
            }

            // Any non-null body counts as success, whether true or false; a null body falls
            // through to the network error after the try block.
            if (response!=null) {
                SDKLogger.d("会话置顶状态更改成功");
                // Pinning stores the current time as topTime, and unpinning stores 0.
                long topTime = 0;
                ConversationEntity conversation;
                if(top){
                    topTime = System.currentTimeMillis();
                    conversation = imCore.getDbManager().getConversationSql().updateTopTime(targetId,topTime);
                }else{
                    conversation = imCore.getDbManager().getConversationSql().updateTopTime(targetId,topTime);
                }
                // The return stops the network-error failure at the end of run() from also being
                // sent.
                saveTopConversation(conversation);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Server error codes and messages pass through unchanged; any other exception reports
            // 1402 with its localized message.
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException httpFail = (FailHttpCodeException) e;
                notifyFail(httpFail.getCode(), httpFail.getMsg());
                return;
            }
            notifyFail(1402, e.getLocalizedMessage());
            return;
        }
        // Reached only when the request returned null.
        notifyFail(1401, StringUtils.getString(R.string.error_network));
    }



    /**
     * The conversation callback runs on the current worker thread, and the listener runs later on
     * the UI thread.
     */
    public final void notifyFail(final int errorCode, final String errorDes) {
        imCore.getConversationCallback().onFail(errorCode, errorDes);
        ThreadUtils.runOnUiThread(() -> deliverFail(errorCode, errorDes));
    }

    public final void deliverFail(int errorCode, String errorDes) {
        if (listener != null) {
            listener.onFail(errorCode, errorDes);
        }
    }

    /**
     * Same two-stage delivery as notifyFail: the changed entity goes to the conversation callback
     * with change type 3, then onSuccess is posted to the UI thread.
     */
    public final void saveTopConversation(ConversationEntity conversation) {
        imCore.getConversationCallback().onConversationChanged(3, conversation);
        ThreadUtils.runOnUiThread(this::notifySuccess);
    }

    public final void notifySuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
