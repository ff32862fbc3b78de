/*
 * Describes a JSON request to create a group at ApiPath.groupCreate, a package-access path this
 * class can reach because it shares the package. Chained setters fill the owner's uid and
 * nickname, the user uid, and a list of Request entries, one per member with a nickname and uid.
 * The reply maps to Response, which has getters only for the group id, name and avatar. Its counts
 * and member list appear only in its toString.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupCreateApi implements IRequestApi, IRequestType {

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.groupCreate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String ownerUid;
    private String userUid;
    private List<Request> groupMemberParams;
    private String ownerNickname;

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }

    public GroupCreateApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    /**
     * Members are fixed at construction: with no setters or getters, the two fields can be given
     * only through the constructor.
     */
    public static class Request {

        public Request(String  nickName, String  userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

        private String nickName;
        private String userUid;


        @Override
        public String toString() {
            // The printed label is RequestGroupMember rather than Request, so log output shows
            // that name.
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }
    }

    public static class Response {


        @Override
        public String toString() {
            // groupMemberList prints through List.toString, which calls each GroupMemberListDTO's
            // own toString.
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        private String groupId;
        private String groupName;
        private String groupAvatar;
        private int maxMemberCount;
        private int groupMemberCount;
        private List<GroupMemberListDTO> groupMemberList;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        /**
         * Holds one member of the created group. With no getters, its fields can be read here only
         * through toString.
         */
        public static class GroupMemberListDTO {

            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private int role;

            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }
        }
    }
}
