/*
 * Describes the request that fetches the current user's remaining human-translation quota: getApi
 * hands the HTTP library the ApiPath.characterAccountGetInfo path, and getBodyType has the fields
 * sent as JSON. The nested Response receives the reply, holding the account id, user, grade and
 * the used and total quota.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 接口名称：获取客户当前人工翻译剩余的字数
 * 接口地址：{@link ApiPath#characterAccountGetInfo}
 * 接口描述：获取客户当前人工翻译剩余的字数
 * Content-Type：application/json
 *
 */
public class CharacterAccountGetInfoApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }


    private String userUid;

    /**
     * Quota amounts arrive as strings, so working out the remaining quota needs both term and
     * term_used parsed to numbers first. Either one stays null if the reply omits it.
     */
    public static class Response {

        private String id;

        /**
         * 用户UID
         */
        private String username;

        /**
         * 用户等级
         */
        private String grade;

        /**
         * 已使用的额度
         */
        private String term_used;

        /**
         * 总额度
         */
        private String term;

        @Override
        public String toString() {
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }
    }
}
