/*
 * Builds the JSON request that invites a list of people into a group. Callers chain the setters,
 * each of which stores one field and returns this. The object then goes to the HTTP library, which
 * takes the path from getApi and the encoding from getBodyType and serializes the fields as the
 * body. Request describes one invitee inside that list.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupInvitePersonApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    private String inviteDesc;
    /**
     * Each element is serialized as an object with nickName and userUid. The field names act as
     * the JSON keys, so renaming a field changes the payload the server receives.
     */
    private List<Request> groupMemberParams;


    public GroupInvitePersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupInvitePersonApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberInviteJoin";
    }

    public GroupInvitePersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupInvitePersonApi setInviteDesc(String inviteDesc) {
        this.inviteDesc = inviteDesc;
        return this;
    }

    /**
     * One invitee. It has no setters, so its values are fixed by the constructor, and toString
     * only serves logging.
     */
    public static class Request {
        private String nickName;
        private String userUid;

        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }

    }
}
