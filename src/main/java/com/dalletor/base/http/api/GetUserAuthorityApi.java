/*
 * Describes a request asking whether a user holds one authority, such as adding friends, creating
 * groups or uploading files. The caller picks the authority from the four string constants in
 * AuthorityType and sets the user. Both travel as the JSON body to the path kept in Api.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GetUserAuthorityApi implements IRequestApi, IRequestType {
    // 权限类型：ADDFRIEND（添加好友）、CREATEGROUP（创建群）UPFILE(上传普通文件)   UPIMAGEVIDEOFILE（上传音视频文件）
    public static class AuthorityType {
        /**
         * The StringDef lets lint flag any string outside these four constants where Type is
         * required. With SOURCE retention it leaves nothing behind at run time.
         */
        @StringDef({TYPE_ADD_FRIEND,TYPE_CREATE_GROUP,TYPE_UPLOAD_FILE,TYPE_UPLOAD_IMAGEVIDEO})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }
        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";
        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";
        public static final String TYPE_UPLOAD_FILE = "UPFILE";
        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";
    }
    private String userUid;

    public GetUserAuthorityApi setAuthorityType(@AuthorityType.Type String authorityType) {
        this.authorityType = authorityType;
        return this;
    }
    /**
     * Delegates to setAuthorityType, so both method names write the same field.
     */
    public GetUserAuthorityApi setAuthority(@AuthorityType.Type String authority) {
        return setAuthorityType(authority);
    }

    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private @AuthorityType.Type String authorityType;


    public GetUserAuthorityApi() {

    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getUserAuthority;
    }

}
