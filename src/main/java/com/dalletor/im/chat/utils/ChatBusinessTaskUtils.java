/*
 * Gives callers one entry point for group chat operations: each method wraps its arguments in the
 * matching task and hands it to the shared ThreadManager, returning at once. None of the methods
 * check their arguments or return a value; results arrive later, only through the listener passed
 * in. A single shared object is reached through getInstance(), and it holds no state of its own,
 * so each call is independent.
 */
package com.dalletor.im.chat.utils;

import com.dalletor.im.chat.task.GroupGetChatCallTask;
import com.dalletor.im.chat.task.GroupGetForbidTask;
import com.dalletor.im.chat.task.GroupNoticeCreateTask;
import com.dalletor.im.chat.task.GroupNoticeDeleteTask;
import com.dalletor.im.chat.task.GroupNoticeModifyTask;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.dalletor.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.owen.im.callback.interfaces.GroupOperateListener;

//聊天接口操作任务管理器
public class ChatBusinessTaskUtils {
    /**
     * Holds the object getInstance hands out; it stays null until the first call.
     */
    public static ChatBusinessTaskUtils instance;

    /**
     * Creates the object on the first call and returns the stored one after that.
     */
    public static ChatBusinessTaskUtils getInstance() {
        if (instance == null) {
            synchronized (ChatBusinessTaskUtils.class) {
                instance = new ChatBusinessTaskUtils();
            }
        }
        return instance;
    }

    /**
     * 修改群公告信息
     *
     * @param groupId 群聊ID
     * @param noticeId 公告ID
     * @param title 公告标题
     * @param content 公告内容
     * @param remind 是否提醒
     * @param top 是否置顶
     * */
    public void modifyGroupNotice(String groupId, String noticeId, String title, String content, boolean remind, boolean top, GroupOperateListener listener) {
        // No checks happen here; an empty group id, notice id or title is reported later through
        // listener.onFail on the UI thread with code 1401.
        GroupNoticeModifyTask task = new GroupNoticeModifyTask(groupId, noticeId, title, content, remind, top, listener);
        ThreadManager.getInstance().execute(task);
    }

    /**
     * 删除群公告
     *
     * @param groupId 群聊ID
     * @param noticeId 公告ID
     * */
    public void deleteGroupNotice(String groupId, String noticeId, GroupOperateListener listener) {
        // The task validates both ids itself and reports through the listener, so this method
        // returns before any request is sent.
        GroupNoticeDeleteTask task = new GroupNoticeDeleteTask(groupId, noticeId, listener);
        ThreadManager.getInstance().execute(task);
    }

    /**
     * 发布新群公告
     *
     * @param groupId 群聊ID
     * @param title 公告标题
     * @param content 公告内容
     * @param remind 是否提醒
     * @param top 是否置顶
     * */
    public void createGroupNotice(String groupId, String title, String content, boolean remind, boolean top, GroupNoticeCreateListener listener) {
        // Queued like the others; the listener type differs from modify and delete, so results
        // come back through GroupNoticeCreateListener.
        GroupNoticeCreateTask task = new GroupNoticeCreateTask(groupId, title, content, remind, top, listener);
        ThreadManager.getInstance().execute(task);
    }

    /***
     * 获取群聊天设置信息
     *
     * @param groupId 群聊ID
     * */
    public void getGroupForbid(String groupId, GroupGetForbidListener listener) {
        GroupGetForbidTask task = new GroupGetForbidTask(groupId, listener);
        ThreadManager.getInstance().execute(task);
    }

    /**
     * voice is passed to GroupGetChatCallTask unchanged; the call returns as soon as the task is
     * queued.
     */
    public void getGroupChatCall(String groupId, boolean voice, GroupGetChatCallListener listener) {
        GroupGetChatCallTask task = new GroupGetChatCallTask(groupId, voice, listener);
        ThreadManager.getInstance().execute(task);
    }
}
