/*
 * Builds a JSON request for one page of per-member activity scores in a group and models the paged
 * reply. The constructor fixes the path and the JSON parameter type. The chained setters add
 * groupId, pageNumber, pageSize and lastSyncTime, and each returns this instance. Response carries
 * the paging totals and a list of Records, each pairing a member uid with a total score and a
 * daily score.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

public class GroupGetMemberActivePointsListApi extends RequestParams {

    public static final String KEY_GROUP_MEMBER_ACTIVITY = "GroupMemberListActivity_";
    public GroupGetMemberActivePointsListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }
    /**
     * The int is added as given; no range check is made here, so zero or negative page numbers
     * pass through.
     */
    public GroupGetMemberActivePointsListApi setPageNumber(int pageNumber) {
        addParam("pageNumber", pageNumber);
        return this;
    }
    /**
     * Passed as a long so large time values are not truncated to int when added.
     */
    public GroupGetMemberActivePointsListApi setLastSyncTime(long lastSyncTime) {
        addParam("lastSyncTime", lastSyncTime);
        return this;
    }
    /**
     * Like the page number, the size is not checked, so a caller that needs a bounded page must
     * enforce it before calling.
     */
    public GroupGetMemberActivePointsListApi setPageSize(int pageSize) {
        addParam("pageSize", pageSize);
        return this;
    }

    public GroupGetMemberActivePointsListApi()
    {
        setPath("/biz/groupMember/activity/page");
        setParaType(ParamType.JSON);
    }


    /**
     * Paging summary plus one page of records. totalCount, currentPage, pageSize and pages are
     * stored as received, not computed from the list, so they can disagree with getItems().size();
     * for example, totalCount 45 with pageSize 20 can arrive alongside a list of any length.
     */
    public static class Response  {

        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;
        /**
         * The field is named records, while its accessors are getItems and setItems and toString
         * labels it items. A mapper that binds by field name and one that binds by accessor name
         * therefore look for different keys.
         */
        private List<Records> records;

        public int getPageSize() {
            return pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        public int getPages() {
            return pages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored reference itself, which is null if no list was set.
         */
        public List<Records> getItems() {
            return records;
        }

        public void setItems(List<Records> items) {
            this.records = items;
        }

        /**
         * One member's scores, both held as longs so large totals do not overflow; memberUid is
         * the only string value.
         */
        public static class Records  {

            private String memberUid;
            private long activityScore;
            private long dailyScore;

            public void setMemberUid(String memberUid) {
                this.memberUid = memberUid;
            }

            public void setActivityScore(long activityScore) {
                this.activityScore = activityScore;
            }

            public long getActivityScore() {
                return activityScore;
            }

            public String getMemberUid() {
                return memberUid;
            }

            @Override
            public String toString() {
                return "Records{" +
                        "activityScore=" + activityScore +
                        ", dailyScore=" + dailyScore +
                        ", memberUid='" + memberUid + '\'' +
                        '}';
            }

            public long getDailyScore() {
                return dailyScore;
            }

            public void setDailyScore(long dailyScore) {
                this.dailyScore = dailyScore;
            }
        }
    }
}
