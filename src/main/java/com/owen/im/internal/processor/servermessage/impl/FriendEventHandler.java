/*
 * Maps friend pushes to onFriendStatus codes: 1 confirmed, 4 invitation, 2 deleted, and 3 for a
 * friend-profile or blacklist change. Each call receives the other user's id.
 */
package com.owen.im.internal.processor.servermessage.impl;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友变更：收到好友申请、成为好友、被删除、好友资料或黑名单变化
 */
public class FriendEventHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        String selfUid = core.getToken();
        switch (message.getSMsgType()) {
            case FriendConfirmMessage: {
                // 对方通过了我的申请时 uid 为对方；我通过对方申请时 uid 为我自己，对方是 fUid
                String uid = message.getFriendConfirmMessage().getUid();
                // With local user A, a confirm whose uid is B reports B. One whose uid is A
                // reports its fUid. TextUtils.equals also handles a null token.
                String friendUid = TextUtils.equals(uid, selfUid) ? message.getFriendConfirmMessage().getFUid() : uid;
                core.getEventCallback().onFriendStatus(1, friendUid);
                break;
            }
            case FriendInviteMessage:
                core.getEventCallback().onFriendStatus(4, message.getFriendInviteMessage().getUid());
                break;
            case FriendDelMessage:
                core.getEventCallback().onFriendStatus(2, message.getFriendDelMessage().getUid());
                break;
            case FriendSayMessage: {
                String uid = message.getFriendSayMessage().getUId();
                // Uses the same rule as confirmation: when UId is the local user, the friend is
                // FId.
                String friendUid = TextUtils.equals(uid, selfUid) ? message.getFriendSayMessage().getFId() : uid;
                core.getEventCallback().onFriendStatus(3, friendUid);
                break;
            }
            case BlackFriendMessage:
                core.getEventCallback().onFriendStatus(3, message.getFriendBlackMessage().getFUid());
                break;
            default:
                break;
        }
    }
}
