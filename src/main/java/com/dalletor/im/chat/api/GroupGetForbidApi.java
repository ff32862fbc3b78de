/*
 * Fetches a group's forbid state for a user. groupId and userUid are set through chained setters
 * and go as a JSON body to the path from getApi. The nested Response carries a start and an end
 * time, each held both as a long and as a string, plus two int flags. Unlike the other fields, the
 * two long values also have setters, so callers can overwrite them after parsing.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupGetForbidApi implements IRequestApi, IRequestType {


    private String groupId;
    private String userUid;

    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbid";
    }

    public static class Response {

        /**
         * The longs and the strings below are parsed independently, so nothing here keeps them in
         * agreement.
         */
        private long endTimeMilli;
        private long startTimeMilli;
        private String endTime;
        private String startTime;
        private int isGroupChat;
        /**
         * Raw int flag; a missing key reads as 0, and no check here limits its range.
         */
        private int isGroupForbid;

        public int getIsGroupForbid() {
            return isGroupForbid;
        }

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

        /**
         * The only mutators in this Response; they change the long copies, while getEndTime and
         * getStartTime still return the parsed strings.
         */
        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }
    }
}
