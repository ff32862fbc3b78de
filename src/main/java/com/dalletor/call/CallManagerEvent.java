package com.dalletor.call;

import com.dalletor.call.entity.CallMemberExEntity;

import java.util.List;

/**
 * 通话管理器的状态监听: what CallManager tells the call screen about the call and its members.
 */
public interface CallManagerEvent {

    /**
     * 通话开始: the room is joined and publishing has started.
     */
    void onCallStart();

    /**
     * 单人通话对方已接听
     */
    void onSingleConfirm();

    /**
     * 通话时长更新, in seconds.
     */
    void onUpdateDuring(long during);

    void onCallMemberAdd(List<CallMemberExEntity> members);

    void onCallMemberDel(CallMemberExEntity member);

    void onCallMemberStatusUpdate(CallMemberExEntity member);
}
