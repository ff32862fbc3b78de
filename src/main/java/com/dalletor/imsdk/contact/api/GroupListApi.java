/*
 * Builds a paged JSON request for the user's group list, with an optional last sync time.
 * GroupResult is the page envelope that the response is parsed into. It carries total, pages and
 * current counters plus the GroupListEntity rows. Setters chain by returning this, and the HTTP
 * library serializes the fields as the body.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.io.Serializable;
import java.util.List;

public class GroupListApi implements IRequestApi, IRequestType {
    /**
     * All three paging fields are ints that default to 0. Any of them left unset is sent as 0
     * rather than being left out.
     */
    private int pageNumber;
    private int pageStart;
    private int pageSize;
    private String userUid;
    /**
     * This is a boxed Long, so it can stay null when there is no earlier sync time, unlike the int
     * paging fields.
     */
    private Long lastSyncTime;

    public GroupListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GroupListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/list";
    }

    public GroupListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }


    /**
     * Serializable, so it can be written with Java serialization. That only succeeds at runtime if
     * the GroupListEntity elements in rows are serializable too.
     */
    public static class GroupResult implements Serializable {
        private int total;
        private int pages;
        private int current;
        private List<GroupListEntity> rows;

        public void setTotal(int total) {
            this.total = total;
        }


        /**
         * Returns null when rows was never set, for example when the response carried no rows key.
         */
        public List<GroupListEntity> getRows() {
            return rows;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<GroupListEntity> rows) {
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
    }
}
