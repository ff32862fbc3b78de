/*
 * Models the paged list of join requests and invitations for a group, fetched as JSON from
 * ApiPath.groupApplyList. The outer class carries the query fields for group, user, page size,
 * page number and status. The nested Result is the page envelope with counters and ordering flags,
 * and its records list holds one RecordsBean per request. Result and RecordsBean are Serializable,
 * and each record's groupId and memreqUuid are the pair that GroupApplyVerifyApi.MemReq takes to
 * accept or refuse that request.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * Implements IRequestType for the JSON body choice and IRequestApi for the path, the same pair
 * every request class in this package uses.
 */
public class GroupApplyListApi implements IRequestType, IRequestApi {
    private String groupId;
    private String userUid;
    /**
     * pageSize and pageNumber are ints, so they stay 0 until assigned; beStatus is a string here,
     * although records report it as an int.
     */
    private int pageSize;
    private int pageNumber;
    private String beStatus;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyList;
    }

    /**
     * Without an explicit serialVersionUID, Java serialization derives one from the class shape,
     * so adding or removing a field makes earlier serialized Result objects fail to load.
     * Serializing also requires the actual List instances held in orders and records to be
     * serializable, as ArrayList is.
     */
    public static class Result implements Serializable {
        /**
         * pages : 0
         * size : 0
         * current : 0
         * total : 0
         * orders : [""]
         * searchCount : true
         * hitCount : true
         * records : [{"num":0,"beDesc":"","userAvatarFileName":"","groupId":"","userUid":"","memreqUuid":"","beInviteType":"","groupName":"","roleNameEn":"","beStatus":0,"batchId":"","beUserAvatarFileName":"","beInviteTime":"","userNickName":"","roleId":0,"beInviteNickname":"","beInviteUserId":""}]
         */

        private int pages;
        /**
         * All four counters are ints and read 0 when the reply omits them, so a 0 cannot tell a
         * real zero from a missing field.
         */
        private int size;
        private int current;
        private int total;
        private boolean searchCount;
        private boolean hitCount;
        /**
         * orders and records stay null when the reply omits them, so check for null before
         * iterating.
         */
        private List<String> orders;
        private List<RecordsBean> records;

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show through
         * getRecords.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public List<String> getOrders() {
            return orders;
        }

        public int getTotal() {
            return total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setOrders(List<String> orders) {
            this.orders = orders;
        }

        /**
         * One join request or invitation. Its memreqUuid together with its groupId is what
         * GroupApplyVerifyApi.MemReq needs to accept or refuse it; roleName and headWearUrl are
         * read like the other fields, though they are absent from the sample above.
         */
        public static class RecordsBean implements Serializable {
            /**
             * num : 0
             * beDesc :
             * userAvatarFileName :
             * groupId :
             * userUid :
             * memreqUuid :
             * beInviteType :
             * groupName :
             * roleNameEn :
             * beStatus : 0
             * batchId :
             * beUserAvatarFileName :
             * beInviteTime :
             * userNickName :
             * roleId : 0
             * beInviteNickname :
             * beInviteUserId :
             */

            private int num;
            private String beDesc;
            private String userAvatarFileName;
            private String groupId;
            private String userUid;
            private String memreqUuid;
            private String beInviteType;
            private String groupName;
            private String roleNameEn;
            /**
             * beStatus and roleId are ints and fall back to 0 when missing, so a 0 may be an
             * actual value or an absent one; GroupApplyVerifyApi.Result reports its beStatus as a
             * string instead.
             */
            private int beStatus;
            private String batchId;
            private String beUserAvatarFileName;
            /**
             * beInviteTime is kept as the raw string from the reply; no parsing or formatting
             * happens here.
             */
            private String beInviteTime;
            private String userNickName;
            private int roleId;
            private String beInviteNickname;
            private String beInviteUserId;
            private String roleName;
            private String headWearUrl;

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public void setBeUserAvatarFileName(String beUserAvatarFileName) {
                this.beUserAvatarFileName = beUserAvatarFileName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getBeUserAvatarFileName() {
                return beUserAvatarFileName;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public String getBeInviteTime() {
                return beInviteTime;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setBeInviteNickname(String beInviteNickname) {
                this.beInviteNickname = beInviteNickname;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getMemreqUuid() {
                return memreqUuid;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setBeInviteType(String beInviteType) {
                this.beInviteType = beInviteType;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setBeDesc(String beDesc) {
                this.beDesc = beDesc;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public void setBeInviteTime(String beInviteTime) {
                this.beInviteTime = beInviteTime;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setBeInviteUserId(String beInviteUserId) {
                this.beInviteUserId = beInviteUserId;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setMemreqUuid(String memreqUuid) {
                this.memreqUuid = memreqUuid;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getUserUid() {
                return userUid;
            }

            public int getNum() {
                return num;
            }

            public String getBeInviteNickname() {
                return beInviteNickname;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getBeInviteType() {
                return beInviteType;
            }

            public String getBeInviteUserId() {
                return beInviteUserId;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getBeDesc() {
                return beDesc;
            }

        }
    }
}
