/*
 * Process-wide singleton that forwards call requests to a single bound OnCallAbilityListener.
 * Nothing works until bindOnCallAbilityListener has been called. The permission, single-call,
 * group-call and join methods go through checkListener: with no listener they show a toast and
 * return. Restart, cancel, add-members and app-status calls instead do nothing silently, and
 * isCalling reports false. The status field is only stored and returned here.
 */
package com.dalletor.base.ability;

import com.dalletor.base.R;
import com.dalletor.base.utils.ToastUtil;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CallAbilityManager {
    public interface OnCallAbilityListener{
        /**
         * 权限检测
         */
        void checkCallPermission(Function0<Unit> callback);

        /**
         * 将call页面拉起到前台
         */
        void restartCallPageToFront();

        /**
         * 开启单人会话
         */
        void startSingleCall(String token, String account, String roomCode, boolean isVideoCall);

        /**
         * 开启多人会话
         */
        void startGroupCall(String token, ArrayList<CallMemberDTO> selectedArray, boolean isVideoCall);

        /**
         * 加入会话
         */
        void joinGroupCall(boolean isVideoCall, String token, String roomCode);

        /**
         * 关闭会话
         */
        void closeCall();

        /**
         * 当前是否在通话中
         */
        boolean isOnCall();

        /**
         * in call
         * 向会话中添加人
         */
        void addGroupCallMembers(String groupId, ArrayList<CallMemberDTO> addParams);

        /**
         * 更新app的状态
         */
        void updateAppStatus(boolean isBackground);
    }

    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully built
     * instance. The field is public, so it can also be assigned without going through getInstance.
     */
    public volatile static CallAbilityManager INSTANCE;
    /**
     * Plain field with no synchronization; no method here reads it apart from getStatus.
     */
    public int status;

    /**
     * Each bind replaces the previous listener. Binding null restores the unbound behaviour,
     * including the toast.
     */
    public OnCallAbilityListener listener;

    /**
     * The outer check avoids locking once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static CallAbilityManager getInstance(){
        if(INSTANCE == null){
            synchronized (CallAbilityManager.class){
                if(INSTANCE == null){
                    INSTANCE = new CallAbilityManager();
                }
            }
        }
        return INSTANCE;
    }

    public void bindOnCallAbilityListener(OnCallAbilityListener listener){
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Shows a toast and returns true when no listener is bound.
     */
    public final boolean checkListener(){
        if(listener == null){
            ToastUtil.showUpperToast(R.string.call_engine_invalid);
            return true;
        }
        return false;
    }

    public void checkAndRun(Function0<Unit> callback){
        // A true result means no listener, and the toast has already been shown, so the caller
        // stops here.
        if(checkListener()){
            return;
        }
        // The callback is handed to the listener; whether and when it runs depends on the
        // listener's permission check.
        listener.checkCallPermission(callback);
    }

    public void restartCallPage(){
        if(listener != null){
            listener.restartCallPageToFront();
        }
    }

    public void startCall(String token, String account, String roomCode, boolean isVideoCall){
        if(checkListener()){
            return;
        }
        listener.startSingleCall(token, account, roomCode, isVideoCall);
    }

    public void startGroupCall(String token, ArrayList<CallMemberDTO> selectedArray, boolean isVideoCall){
        if(checkListener()){
            return;
        }
        listener.startGroupCall(token, selectedArray, isVideoCall);
    }

    public void joinGroupCall(boolean isVideoCall, String token, String roomCode){
        if(checkListener()){
            return;
        }
        if(listener != null){
            listener.joinGroupCall(isVideoCall, token, roomCode);
        }
    }

    /**
     * Unlike the start methods, this gives no toast when unbound, so a cancel with no engine is
     * silent.
     */
    public void cancelCall(){
        if(listener != null){
            listener.closeCall();
        }
    }

    /**
     * With no listener bound this reports false rather than failing.
     */
    public boolean isCalling(){
        if(listener != null){
            return listener.isOnCall();
        }
        return false;
    }

    public void addCallMembers(String groupId, ArrayList<CallMemberDTO> addParams) {
        if(listener != null){
            listener.addGroupCallMembers(groupId, addParams);
        }
    }

    public void updateAppStatus2(boolean isBackground) {
        if(listener != null){
            listener.updateAppStatus(isBackground);
        }
    }

    /**
     * Small icon of the ongoing-call notification: the app's own icon.
     */
    public int getNotificationIconRes() {
        return com.blankj.utilcode.util.Utils.getApp().getApplicationInfo().icon;
    }
}
