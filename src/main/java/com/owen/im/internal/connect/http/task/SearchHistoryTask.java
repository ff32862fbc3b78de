/*
 * Searches one conversation's stored messages and delivers the result to a callback on the UI
 * thread. Callers build the task with a target and start index, then may set the search type,
 * keyword, page size and filter set before running it. run() picks a query by type: 2 for images
 * and videos, 3 for files, and any other value for a keyword search. For types 2 and 3, a start
 * index of 0 or less loads every match, while a positive index loads one page.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.internal.connect.db.SqlMessage;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

public class SearchHistoryTask implements Runnable {
    public SearchResultCallback callback;
    public IMCore imCore;
    /**
     * The default of 1 falls into the keyword-search branch.
     */
    public int searchType = 1;
    public int startIndex;
    /**
     * A value of 0 or less means the default page size: 40 for the media and file branches, 12 for
     * the keyword search.
     */
    public int pageSize;
    public String keyword;
    public String targetId;
    /**
     * Passed unchanged to every query, and null unless setFilterIds was called.
     */
    public Set<String> filterSet;

    public SearchHistoryTask(IMCore imCore, String targetId, int startIndex, SearchResultCallback callback) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.startIndex = startIndex;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<MsgBean> msgBeans;
        // 2: 图片和视频，3: 聊天文件，其他: 按关键字搜索
        if (searchType == 2) {
            if (startIndex > 0){
                SqlMessage messageSql = imCore.getDbManager().getMessageSql();
                msgBeans = messageSql.getChatImageAndVideo(targetId, startIndex,pageSize>0? pageSize:40, filterSet);
            }else {
                msgBeans = imCore.getDbManager().getMessageSql().getChatImageAndVideoAll(targetId, filterSet);
            }
        }else if(searchType == 3){
            if (startIndex > 0){
                DBManager dbManager = imCore.getDbManager();
                // Paged file results go through the keyword query, so a keyword set on the task
                // narrows them, while the load-all branch takes no keyword.
                msgBeans = dbManager.queryMessagesForPage(targetId,keyword,startIndex,pageSize>0? pageSize:40, filterSet);
            }else {
                msgBeans = imCore.getDbManager().getMessageSql().getChatFileAll(targetId,filterSet);
            }
        }else {
            msgBeans = imCore.getDbManager().queryMessagesByFilter(targetId, keyword,startIndex,pageSize>0? pageSize:12, filterSet);
        }
        // The list is handed to notifyResult, which drops it when no callback was given.
        ThreadUtils.runOnUiThread(() -> notifyResult(msgBeans));
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void notifyResult(List<MsgBean> msgBeans) {
        if (callback != null) {
            callback.onResult(msgBeans);
        }
    }

    public void setFilterIds(Set<String> filterIds) {
        this.filterSet = filterIds;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
