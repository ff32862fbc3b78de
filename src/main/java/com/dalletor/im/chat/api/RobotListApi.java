/*
 * Describes a form-encoded request to the robot list endpoint, filtered by a group id given
 * through the chainable setter, and RobotModel holds one robot entry. A caller builds the object,
 * sets the group id, and hands it to the HTTP layer, which reads getApi for the path and
 * getBodyType for the encoding.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 获取机器人列表 - 过滤
 */
public class RobotListApi implements IRequestApi, IRequestType {

    /**
     * Stays null if setGroupId is never called; nothing here checks it.
     */
    private String groupId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/robots/list";
    }

    public RobotListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * 机器人信息
     */
    public static class RobotModel {
        /**
         * Only robotDesc, robotName and headPhoto have getters; the other fields have no accessor
         * in this class.
         */
        private String createTime;
        private Long createUserId;
        private Integer deleteEditCondition;
        private Integer enable;
        private String groupId;
        private String headPhoto;
        private String hookUuid;
        private Integer id;
        private String ipWhitelist;
        private String robotDesc;

        private String robotName;
        private String robotType;
        private String signatureKey;
        private String updateTime;
        private Long updateUserId;
        private Long userUid;
        private String webhook;

        public String getRobotDesc() {
            return robotDesc;
        }

        public String getRobotName() {
            return robotName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }
    }
}
