/*
 * Requests one page of the recipients of a group-hair task, as JSON, from getGroupHairUserList.
 * Callers set the task, label, user and paging fields through setters that return this. Result
 * mirrors the paged reply and exposes only its records, each of which gives a member uid and a
 * chat type.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSendMembersApi implements IRequestApi, IRequestType {

    /**
     * The setters are the only writers of the paging ints, so any value the caller skips stays 0.
     */
    private int pageSize;
    private int pageNumber;
    private int pageStart;
    private String labelId;

    private String taskId;
    private String userUid;

    public GroupSendMembersApi setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public GroupSendMembersApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupSendMembersApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getGroupHairUserList";
    }




    public GroupSendMembersApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendMembersApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Has the same paged shape as the error-member result, but its records carry memberUid where
     * that class has errorUserUid.
     */
    public static class Result {

        private int total;
        private int size;
        private int current;
        private int hitCount;
        private int pages;
        private int searchCount;
        private List<Records> records;
        private List<?> orders;

        /**
         * Returns the stored list itself, which is null if it was never assigned.
         */
        public List<Records> getRecords() {
            return records;
        }

        /**
         * One recipient entry; id and labelId are held here but no getter exposes them.
         */
        public static class Records {

            private String id;
            private int chatType;
            private String labelId;
            private String memberUid;

            public String getMemberUid() {
                return memberUid;
            }

            public int getChatType() {
                return chatType;
            }
        }
    }
}
