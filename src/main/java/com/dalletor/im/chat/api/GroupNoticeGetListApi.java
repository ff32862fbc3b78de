/*
 * Pages through a group's notices. groupId, userUid, pageNumber and pageSize are set through
 * chained setters and sent as a JSON body to the path from getApi. The result is modelled by
 * GroupNoticeListResult, a Serializable page holder. Its rows are GroupEntity.GroupNoticeDTO
 * items, alongside page counters and count flags.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeGetListApi implements IRequestApi, IRequestType {

    private String groupId;
    private String noticeId;
    /**
     * Primitive ints default to 0 when not set; nothing here keeps pageNumber or pageSize
     * positive.
     */
    private int pageNumber;
    private int pageSize;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNotice";
    }

    public GroupNoticeGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeGetListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupNoticeGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Implements Serializable. Serializing it also serializes the orders and rows lists and their
     * elements, so those must be serializable too.
     */
    public static class GroupNoticeListResult implements Serializable {

        private int current;
        /**
         * Typed List<?> because its element type is not fixed here; getOrders hands it back
         * unchanged.
         */
        private List<?> orders;
        private int pages;
        private boolean hitCount;
        private int total;

        private int size;
        /**
         * Holds the notices of the current page under the field name rows; it is read and replaced
         * through getRecords and setRecords.
         */
        private List<GroupEntity.GroupNoticeDTO> rows;
        private boolean searchCount;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getSize() {
            return size;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the rows list itself, not a copy, so changes to the returned list alter this
         * result.
         */
        public List<GroupEntity.GroupNoticeDTO> getRecords() {
            return rows;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }


        /**
         * Replaces the list reference outright; passing null leaves getRecords returning null.
         */
        public void setRecords(List<GroupEntity.GroupNoticeDTO> rows) {
            this.rows = rows;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
