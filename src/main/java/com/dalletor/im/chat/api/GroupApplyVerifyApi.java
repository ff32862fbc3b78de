/*
 * Sends the JSON batch request that accepts or refuses join requests through
 * ApiPath.groupApplyVerify. Callers build one MemReq per request, for instance from a
 * GroupApplyListApi record's groupId and memreqUuid, pass the list to setMemreqParams, and choose
 * the outcome with setVerfiyStatus. Result models the per-request reply, carrying the request id,
 * its new status and a success flag.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupApplyVerifyApi implements IRequestType, IRequestApi {
    private String verfiyUserId;
    private String verfiyStatus;
    private List<MemReq> memreqParams;

    public GroupApplyVerifyApi setVerfiyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * @param isAccept true:接受，false:拒绝
     */
    public GroupApplyVerifyApi setVerfiyStatus(boolean isAccept) {
        // Starts from the refuse code "2" and switches to "1" only when isAccept is true, so
        // verfiyStatus is never null after this call; before the call, the field is null.
        this.verfiyStatus = "2";
        if (isAccept) {
            this.verfiyStatus = "1";
        }
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyVerify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Result {
        /**
         * memreqUuid :
         * beStatus : 0
         * result : false
         */

        private String memreqUuid;
        private String beStatus;
        private boolean result;

        public boolean isResult() {
            return result;
        }

        public String getBeStatus() {
            return beStatus;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }
    }

    /**
     * Pairs groupId with memreqUuid; the no-argument constructor leaves both fields null for the
     * setters to fill.
     */
    public static class MemReq implements Serializable {
        private String groupId;
        private String memreqUuid;

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public MemReq() {
        }

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }
    }
}
