/*
 * Requests one page of a user's conversation list and models the paged reply. Setters add paging,
 * sync-time and user parameters to the JSON body and return this so calls chain. The nested
 * Response carries the page's conversation entities plus page counts and a total unread count.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class ConversationListApi extends RequestParams {

    public ConversationListApi() {
        setPath("/biz/dialogs/getDialogsPaged");
        setParaType(ParamType.JSON);
    }

    /**
     * Takes a boxed Long, so callers may pass null; the value is handed to addParam exactly as
     * given.
     */
    public ConversationListApi setLastSyncTime(Long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    /**
     * pageStart, pageSize and pageNumber are each added separately; nothing in this class keeps
     * them consistent with one another.
     */
    public ConversationListApi setPageStart(int pageStart) {
        addParam("pageStart", pageStart);
        return this;
    }

    public ConversationListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public ConversationListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public ConversationListApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * Holds one page of the reply: the conversation entities in items, the paging figures, and
     * unReadTotalCount; fields are filled only through the setters, so items stays null until
     * setItems is called.
     */
    public static final class Response {
        private int currentPage;
        private List<ConversationEntity> items;
        private int pageSize;
        private int pages;
        private int totalCount;
        private int unReadTotalCount;

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public List<ConversationEntity> getItems() {
            return items;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setItems(List<ConversationEntity> items) {
            this.items = items;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getUnReadTotalCount() {
            return unReadTotalCount;
        }

        public void setUnReadTotalCount(int unReadTotalCount) {
            this.unReadTotalCount = unReadTotalCount;
        }
    }
}
