/*
 * Pages through the failed recipients of a group-hair task. The caller sets the task, label, user
 * and paging fields through chaining setters and posts the object as JSON to
 * getGroupHairErrorUserList. The nested Result mirrors the paged reply, and each of its records
 * names one recipient together with its chat type.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendErrorMemberApi implements IRequestApi, IRequestType {
    /**
     * The paging values are plain ints, so any that the caller does not set stay 0.
     */
    private int pageSize;
    private int pageNumber;
    private int pageStart;
    private String labelId;
    private String taskId;
    private String userUid;

    public GroupSendErrorMemberApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairErrorUserList";
    }

    public GroupSendErrorMemberApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendErrorMemberApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendErrorMemberApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendErrorMemberApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Paged response wrapper in which only records can be read; the paging counters have no
     * getters.
     */
    public static  class Result {

        private int total;
        private int size;
        private int current;
        private int hitCount;
        private int pages;
        private int searchCount;
        private List<Records> records;
        private List<?> orders;

        /**
         * Returns the stored list itself rather than a copy, and the value is null until records
         * has been assigned.
         */
        public List<Records> getRecords() {
            return records;
        }

        /**
         * One failed recipient. Only chatType and errorUserUid are exposed, while id, taskId,
         * sendTime and errorMsg have no getters.
         */
        public static class Records {

            private String id;
            private int chatType;
            private String taskId;
            private String errorUserUid;
            private String sendTime;
            private String errorMsg;

            public int getChatType() {
                return chatType;
            }

            public String getErrorUserUid() {
                return errorUserUid;
            }
        }
    }
}
