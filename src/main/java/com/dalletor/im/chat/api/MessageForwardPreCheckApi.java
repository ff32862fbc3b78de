/*
 * Runs a check before a forward. The caller builds a list of Body entries, one per target dialog,
 * passes it with setDialogs together with userUid and forwardCount, and posts the object as JSON
 * to messageForwardPrecheck. Response pairs a DialogInfoDTO, which has the same four dialog fields
 * as Body, with an ExceptionInfoDTO that carries a numeric code and two message strings.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class MessageForwardPreCheckApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Stored by reference, so changes the caller makes to the list after setDialogs also reach
     * this request.
     */
    private List<Body> dialogs;
    /**
     * Nothing ties forwardCount to the size of dialogs; it stays 0 unless it is set.
     */
    private int forwardCount;

    public MessageForwardPreCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public MessageForwardPreCheckApi setDialogs(List<Body> dialogs) {
        this.dialogs = dialogs;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/messageForwardPrecheck";
    }

    public MessageForwardPreCheckApi setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
        return this;
    }

    /**
     * Has setters as well as getters, so a caller can also build a Response by hand.
     */
    public static final class Response {

        private DialogInfoDTO dialogInfo;

        private ExceptionInfoDTO exceptionInfo;

        public DialogInfoDTO getDialogInfo() {
            return dialogInfo;
        }

        public void setExceptionInfo(ExceptionInfoDTO exceptionInfo) {
            this.exceptionInfo = exceptionInfo;
        }

        public void setDialogInfo(DialogInfoDTO dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public ExceptionInfoDTO getExceptionInfo() {
            return exceptionInfo;
        }

        /**
         * Has the same four fields as Body with plain accessors, except that no getter exposes
         * dialogType, so that value can be set but not read.
         */
        public static class DialogInfoDTO {

            private String dialogId;
            private String avatar;
            private String nickname;
            private int dialogType;

            public void setDialogId(String dialogId) {
                this.dialogId = dialogId;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDialogId() {
                return dialogId;
            }
        }

        /**
         * Only code can be read; codeMsg and message can be set but have no getters.
         */
        public static class ExceptionInfoDTO {

            private int code;
            private String codeMsg;
            private String message;

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public int getCode() {
                return code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    /**
     * One target dialog in the request. Its setters return this, so a Body can be built in a
     * single chained expression, for example new Body().setDialogId(id).setDialogType(type).
     */
    public static final class Body {
        private String dialogId;
        private String nickname;
        private String avatar;
        private int dialogType;

        public Body setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Body setDialogId(String dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Body setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Body setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }
    }
}
