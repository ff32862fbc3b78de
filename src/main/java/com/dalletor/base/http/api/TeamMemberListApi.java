/*
 * Requests one page of a team's members from Api.teamMemberList with a JSON body holding teamId,
 * pageNumber and pageSize, each set by a chained setter that returns this. TeamMemberListResult
 * receives the page counters, two flags, an untyped orders list and RecordsBean entries. Each
 * RecordsBean holds one member's user id, nickname, avatar and join time, plus two time values:
 * lastLineTime as text and latestOfflineTime as a nullable Long.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class TeamMemberListApi implements IRequestType, IRequestApi {

    /**
     * teamId is a String and is not checked here; pageNumber and pageSize stay 0 if their setters
     * are not called.
     */
    private String teamId;
    private int pageNumber;
    private int pageSize;

    public TeamMemberListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return Api.teamMemberList;
    }
    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamMemberListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamMemberListApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    /**
     * Same layout as TeamListApi.TeamListResult but with RecordsBean entries; the counters are
     * kept as received and are not checked against the records list.
     */
    public static class TeamMemberListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private boolean hitCount;
        /**
         * Untyped list whose elements arrive without a known type; this class only stores and
         * returns it.
         */
        private List<?> orders;
        private List<RecordsBean> records;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }


        public int getSize() {
            return size;
        }


        public List<RecordsBean> getRecords() {
            return records;
        }


        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getCurrent() {
            return current;
        }


        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }


        /**
         * Plain holder for one member. joinTime is a String and is not parsed here.
         */
        public static class RecordsBean implements Serializable {

            private String joinTime;
            private String userUid;
            private String nickname;
            private String avatar;

            /**
             * A text time value kept separate from latestOfflineTime below; this class does not
             * relate or convert between the two.
             */
            private String lastLineTime;


            /**
             * Boxed Long, so unlike a primitive long it can be null when never set, and unboxing
             * it without a null check throws NullPointerException.
             */
            private Long latestOfflineTime;


            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getLastLineTime() {
                return lastLineTime;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setLastLineTime(String lastLineTime) {
                this.lastLineTime = lastLineTime;
            }

            public Long getLatestOfflineTime() {
                return latestOfflineTime;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public void setLatestOfflineTime(Long latestOfflineTime) {
                this.latestOfflineTime = latestOfflineTime;
            }



            public String getNickname() {
                return nickname;
            }



            public String getAvatar() {
                return avatar;
            }


            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }






        }
    }
}
