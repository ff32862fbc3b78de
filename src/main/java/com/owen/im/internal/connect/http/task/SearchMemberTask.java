/*
 * Searches a group's locally stored members and hands the matches to a callback on the UI thread.
 * The keyword and the exact-match, include-robots and include-deleted flags go unchanged to the
 * member table's search, so their exact meaning lives there. The query runs on the calling thread
 * before the callback is checked.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.IMCore;

import java.util.List;

public class SearchMemberTask implements Runnable {
    public SearchMemberCallback callback;
    public IMCore imCore;
    public String groupId;
    public String keyword;
    public boolean exactMatch;
    public boolean includeRobots;
    public boolean includeDeleted;

    public SearchMemberTask(IMCore imCore, String groupId, String keyword, boolean exactMatch, boolean includeRobots, boolean includeDeleted, SearchMemberCallback callback) {
        this.imCore        = imCore;
        this.groupId       = groupId;
        this.keyword       = keyword;
        this.callback      = callback;
        this.exactMatch    = exactMatch;
        this.includeRobots = includeRobots;
        this.includeDeleted = includeDeleted;
    }

    @Override
    public void run() {
        // 查询匹配成员
        List members = imCore.getDbManager()
                .getGroupMemberSql()
                .searchMember(groupId, keyword, exactMatch, includeRobots, includeDeleted);
        // Without a callback the search still runs, but its result is dropped.
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> notifyResult(members));
        }
    }

    public final void notifyResult(List members) {
        callback.onResult(members);
    }
}
