/*
 * Recommends the user given by friendUserId to several receivers in one call. Each receiver is a
 * Request that holds an id and a chat-type string; the list goes in through setReceiveUsers, and
 * the whole object is posted as JSON to recommentFriend. Response reports the sender, the
 * recommended user's card and a list of receiver entries with message ids and a boolean status.
 * Response and its nested DTOs have no getters, only toString, so their contents can be read only
 * by logging them or by reflection.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class RecommendFriendApi implements IRequestApi, IRequestType {

    private String userUid;
    private String friendUserId;
    /**
     * Stored by reference, so the caller's list itself becomes part of this request.
     */
    private List<Request> receiveUsers;

    public RecommendFriendApi setReceiveUsers(List<Request> receiveUsers) {
        this.receiveUsers = receiveUsers;
        return this;
    }

    public RecommendFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public RecommendFriendApi setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/recommentFriend";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static final class Request {

        //GROUP_CHAT,SINGLE_CHAT
        private String chatType;

        private String friendIdOrGroupId;

        /**
         * Chooses "GROUP_CHAT" when isGroupChat is true and "SINGLE_CHAT" otherwise; for example,
         * new Request("u1", false) gives chatType SINGLE_CHAT. The parameter is a boxed Boolean,
         * so passing null throws a NullPointerException when it is unboxed.
         */
        public Request(String userId, Boolean isGroupChat) {
            this.friendIdOrGroupId = userId;
            this.chatType = isGroupChat ? "GROUP_CHAT" : "SINGLE_CHAT";
        }

        /**
         * Leaves chatType and friendIdOrGroupId null, because Request has no setters.
         */
        public Request() {

        }

        /**
         * Prints both fields with each value quoted; a null value prints as 'null'.
         */
        @Override
        public String toString() {
            return "Request{" +
                    "chatType='" + chatType + '\'' +
                    ", friendIdOrGroupId='" + friendIdOrGroupId + '\'' +
                    '}';
        }
    }

    public static final class Response {

        private List<ReceiveUserMsgInfosDTO> receiveUserMsgInfos;
        private SendUserInfoDTO sendUserInfo;
        private UserCardInfoDTO userCardInfo;

        /**
         * Builds a readable dump that nests each DTO's own toString and the list's toString, which
         * in turn calls toString on each element.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "sendUserInfo=" + sendUserInfo +
                    ", userCardInfo=" + userCardInfo +
                    ", receiveUserMsgInfos=" + receiveUserMsgInfos +
                    '}';
        }

        public static class SendUserInfoDTO {

            @Override
            public String toString() {
                return "SendUserInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        '}';
            }

            private String userId;
            private String nickName;
            private String userName;
        }

        public static class UserCardInfoDTO {

            @Override
            public String toString() {
                return "UserCardInfoDTO{" +
                        "userId='" + userId + '\'' +
                        ", nickName='" + nickName + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        '}';
            }

            private String userId;
            private String nickName;
            private String userName;
            private String headPicUrl;
        }

        /**
         * Holds one receiver's outcome: chatType, the target id, display fields, smsgId, msgId and
         * a boolean status. Its toString prints all eight fields.
         */
        public static class ReceiveUserMsgInfosDTO {

            @Override
            public String toString() {
                return "ReceiveUserMsgInfosDTO{" +
                        "chatType='" + chatType + '\'' +
                        ", userIdOrGroupId='" + userIdOrGroupId + '\'' +
                        ", name='" + name + '\'' +
                        ", userName='" + userName + '\'' +
                        ", headPicUrl='" + headPicUrl + '\'' +
                        ", smsgId='" + smsgId + '\'' +
                        ", msgId='" + msgId + '\'' +
                        ", status=" + status +
                        '}';
            }

            private String chatType;
            private String userIdOrGroupId;
            private String name;
            private String userName;
            private String headPicUrl;
            private String smsgId;
            private String msgId;
            private boolean status;
        }
    }
}
