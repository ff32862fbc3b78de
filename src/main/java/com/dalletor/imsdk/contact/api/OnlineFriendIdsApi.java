/*
 * Builds a paged JSON request for the UIDs of the user's online friends, with an optional last
 * sync time. OnlineResult is the page envelope the response is parsed into. Unlike the group list,
 * its rows are plain UID strings rather than entities.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class OnlineFriendIdsApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * The paging ints default to 0, so any left unset is sent as 0.
     */
    private int pageStart;
    private int pageSize;
    private int pageNumber;
    /**
     * This is a boxed Long, so it can stay null when there is no earlier sync time.
     */
    private Long lastSyncTime;

    public OnlineFriendIdsApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public OnlineFriendIdsApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public OnlineFriendIdsApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/onlineFriendIds";
    }

    public OnlineFriendIdsApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Serializable with only String rows, so Java serialization of the whole page works without
     * further requirements.
     */
    public static class OnlineResult implements Serializable {
        private int total;
        private int pages;
        private int current;
        private List<String> rows;

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        /**
         * Returns null when the response had no rows.
         */
        public List<String> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }

        @Override
        public String toString() {
            return "GroupResult{" +
                    "total=" + total +
                    ", pages=" + pages +
                    ", current=" + current +
                    ", rows=" + rows +
                    '}';
        }

        public int getTotal() {
            return total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }
    }
}
