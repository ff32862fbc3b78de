/*
 * Describes one request for the friend application list. getApi points at ApiPath.FRIEND_APPLY and
 * getBodyType asks for a JSON body, while the fluent setters fill the paging fields and the user
 * uid before the request is sent. A reply page is read into ApplyListResult, whose rows are
 * RowsBean entries. Each row carries both sides of an application: fields prefixed from and fields
 * prefixed be. A RowsBean's identity rests only on its hashKey.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

public class ApplyListApi implements IRequestApi, IRequestType, Serializable {

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.FRIEND_APPLY;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Carries the paging counters pages and current together with the rows of one reply page.
     */
    public static class ApplyListResult implements Serializable {

        private int pages;
        private int current;
        private List<RowsBean> rows;

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }


        public void setPages(int pages) {
            this.pages = pages;
        }


        public List<RowsBean> getRows() {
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

        /**
         * Two rows are equal when their hashKey values match, whatever their other fields hold, so
         * collections of these rows detect duplicates by hashKey alone.
         */
        public static class RowsBean implements Serializable {

            private String hashKey;
            private String userUid;
            private String fromUserUid;
            private String beUserAvatar;
            private String beUserUid;
            private String beUserNickname;
            private String fromUserAvatar;
            private String sendTime;
            private String sendIp;
            private String nickname;
            private String expireTime;
            private String roleName;
            private String roleNameEn;
            /**
             * These int fields are 0 until set, so a missing value cannot be told apart from an
             * explicit 0.
             */
            private int beStatus;
            private int beDisableStatus;
            private int fromRoleId;
            private int beRoleId;
            private int fromDisableStatus;
            private String headWearUrl;

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setBeDisableStatus(int beDisableStatus) {
                this.beDisableStatus = beDisableStatus;
            }

            public String getFromUserAvatar() {
                return fromUserAvatar;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getBeUserAvatar() {
                return beUserAvatar;
            }

            public String getFromUserUid() {
                return fromUserUid;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getNickname() {
                return nickname;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setFromUserUid(String fromUserUid) {
                this.fromUserUid = fromUserUid;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) return true;
                // Comparing getClass instead of using instanceof means a subclass instance is
                // never equal to a plain RowsBean.
                if (o == null || getClass() != o.getClass()) return false;
                RowsBean rowsBean = (RowsBean) o;
                // Objects.equals makes two rows with a null hashKey equal, so keyless rows
                // collapse into one entry in a HashSet.
                return Objects.equals(hashKey, rowsBean.getHashKey());
            }

            public int getBeStatus() {
                return beStatus;
            }

            public void setFromRoleId(int fromRoleId) {
                this.fromRoleId = fromRoleId;
            }

            public int getFromDisableStatus() {
                return fromDisableStatus;
            }

            public String getSendIp() {
                return sendIp;
            }

            public void setHashKey(String hashKey) {
                this.hashKey = hashKey;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public void setBeUserUid(String beUserUid) {
                this.beUserUid = beUserUid;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getBeDisableStatus() {
                return beDisableStatus;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getFromRoleId() {
                return fromRoleId;
            }

            public void setSendIp(String sendIp) {
                this.sendIp = sendIp;
            }

            @Override
            public int hashCode() {
                // Only hashKey is hashed, which keeps this consistent with equals. For a null key,
                // Objects.hash(hashKey) wraps it in a one-element array and returns 31*1+0 = 31,
                // so every keyless row lands in the same bucket.
                return Objects.hash(hashKey);
            }

            public String getBeUserNickname() {
                return beUserNickname;
            }

            public void setBeUserNickname(String beUserNickname) {
                this.beUserNickname = beUserNickname;
            }

            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public int getBeRoleId() {
                return beRoleId;
            }

            public void setFromUserAvatar(String fromUserAvatar) {
                this.fromUserAvatar = fromUserAvatar;
            }

            public void setBeRoleId(int beRoleId) {
                this.beRoleId = beRoleId;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getHashKey() {
                return hashKey;
            }

            public void setFromDisableStatus(int fromDisableStatus) {
                this.fromDisableStatus = fromDisableStatus;
            }

            public void setBeUserAvatar(String beUserAvatar) {
                this.beUserAvatar = beUserAvatar;
            }

            public String getBeUserUid() {
                return beUserUid;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public void setBeStatus(int beStatus) {
                this.beStatus = beStatus;
            }
        }
    }

    /**
     * The paging fields start at 0 and userUid starts as null. Each setter returns this, so new
     * ApplyListApi().setUserUid(uid).setPageNumber(1).setPageSize(20) builds a request in one
     * expression.
     */
    private int pageStart;
    private int pageNumber;
    private int pageSize;
    private String userUid;

    public ApplyListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ApplyListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public ApplyListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public ApplyListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageStart() {
        return pageStart;
    }

    public int getPageSize() {
        return pageSize;
    }

}
