/*
 * Requests one page of group members from /biz/groupMember/syncGroupMembersPage as JSON. The
 * caller chains setters for the group, the user, the page number, the page size and lastSyncTime.
 * The nested Response holds one page: the GroupMember records plus the current, pages, size and
 * total counters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class SyncGroupMembersApi extends RequestParams {
    public SyncGroupMembersApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    public SyncGroupMembersApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    /**
     * lastSyncTime is a boxed Long, so null can be passed straight to addParam, unlike the int
     * page fields.
     */
    public SyncGroupMembersApi setLastSyncTime(Long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }

    public SyncGroupMembersApi() {
        setPath("/biz/groupMember/syncGroupMembersPage");
        setParaType(ParamType.JSON);
    }

    public SyncGroupMembersApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }

    public SyncGroupMembersApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    /**
     * The int counters read as 0 when never set, so an empty reply looks like a zero-sized page.
     * records stays null rather than becoming an empty list.
     */
    public static class Response {
        private int current;
        private int pages;
        private List<GroupMember> records;
        private int size;
        private int total;

        public void setRecords(List<GroupMember> records) {
            this.records = records;
        }

        public List<GroupMember> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * The labels differ from the field names: records prints as items, total as totalCount,
         * current as currentPage and size as pageSize.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }
    }
}
