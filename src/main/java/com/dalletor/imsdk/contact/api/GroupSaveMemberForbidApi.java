/*
 * Builds the JSON request that saves a mute setting for a list of group members. It carries the
 * group, the affected UIDs, an expiry and an operation code. Setters chain by returning this.
 * Response holds the resulting time window in both millisecond and string form, plus two status
 * flags.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

public class GroupSaveMemberForbidApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Declared as ArrayList rather than List, so setForbidUidList accepts only that concrete type.
     */
    private ArrayList<String> forbidUidList;
    private String groupId;
    /**
     * An int that defaults to 0 when unset. Its unit is not fixed by this class.
     */
    private int expireTime;
    /**
     * An int code sent as 0 unless set. The server gives it its meaning.
     */
    private int operationType;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSaveMemberForbidApi setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/saveGroupMemberForbid";
    }

    public GroupSaveMemberForbidApi setForbidUidList(ArrayList<String> forbidUidList) {
        this.forbidUidList = forbidUidList;
        return this;
    }

    public GroupSaveMemberForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveMemberForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveMemberForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Has only fields and toString, with no getters or setters. Its values can therefore only be
     * filled and read through reflection-based parsing or seen in toString output.
     */
    public static class Response {
        /**
         * The window is stored twice: as long milliseconds here and as the endTime and startTime
         * strings below.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String endTime;
        private String startTime;
        /**
         * These status flags are ints, not booleans, and each is 0 when absent from the response.
         */
        private int isGroupChat;
        private int isGroupForbid;

        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }
    }
}
