/*
 * Describes a JSON-body request to the group-member lookup path, carrying a group id and a user
 * uid that are set through chained setters before the request is sent.
 */
package com.dalletor.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public  class GroupGetMemberInfoApi implements IRequestApi, IRequestType   {
        private  String groupId;
        /**
         * Each setter returns this, so a request can be built as new
         * GroupGetMemberInfoApi().setGroupId(g).setUserUid(u).
         */
        public GroupGetMemberInfoApi setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
        public GroupGetMemberInfoApi setUserUid(String userUid) {
            this.userUid = userUid;
            return this;
        }
        private  String userUid;
        @NonNull
        @Override
        public String getApi() {
            return ApiPath.groupGetMemberInfo;
        }

        @NonNull
        @Override
        public BodyType getBodyType() {
            // JSON tells the http library to send the request as a JSON body rather than as form
            // fields.
            return BodyType.JSON;
        }
    }
