/*
 * Requests the list at /biz/robots/list as JSON, optionally narrowed by a groupId parameter added
 * through the chained setGroupId. The nested RobotModel is a plain holder for one robot's fields,
 * read and written through getters and setters with no checks or derived values. The request class
 * itself does not refer to it.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class RobotListApi extends RequestParams {

    /**
     * Numeric fields use boxed types, so a field that was never set reads as null rather than
     * zero. Callers must check for null before unboxing.
     */
    public static class RobotModel{
        /**
         * createTime and updateTime are kept as strings, with no parsing or format check here.
         */
        private String createTime;
        /**
         * createUserId, updateUserId and userUid are Long, whereas id is Integer and groupId is a
         * String. Ids therefore cannot be moved between these fields without conversion.
         */
        private Long createUserId;
        private Integer deleteEditCondition;
        /**
         * enable and deleteEditCondition are Integer values, and the setters enforce no range on
         * them.
         */
        private Integer enable;
        private String groupId;
        private String headPhoto;
        private String hookUuid;
        private Integer id;
        private String ipWhitelist;
        private String robotDesc;
        private String robotName;
        private String robotType;
        /**
         * signatureKey is stored and returned as given. The class has no toString override, so
         * logging an instance prints the default Object form.
         */
        private String signatureKey;
        private String updateTime;
        private Long updateUserId;
        private Long userUid;
        private String webhook;

        public String getCreateTime() {
            return createTime;
        }

        public Long getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Long updateUserId) {
            this.updateUserId = updateUserId;
        }

        public void setUserUid(Long userUid) {
            this.userUid = userUid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setDeleteEditCondition(Integer deleteEditCondition) {
            this.deleteEditCondition = deleteEditCondition;
        }

        public String getHookUuid() {
            return hookUuid;
        }

        public Integer getId() {
            return id;
        }

        public void setRobotDesc(String robotDesc) {
            this.robotDesc = robotDesc;
        }

        public void setCreateUserId(Long createUserId) {
            this.createUserId = createUserId;
        }

        public void setWebhook(String webhook) {
            this.webhook = webhook;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRobotType(String robotType) {
            this.robotType = robotType;
        }

        public Long getCreateUserId() {
            return createUserId;
        }

        public Integer getEnable() {
            return enable;
        }

        public String getSignatureKey() {
            return signatureKey;
        }

        public String getRobotType() {
            return robotType;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setIpWhitelist(String ipWhitelist) {
            this.ipWhitelist = ipWhitelist;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setSignatureKey(String signatureKey) {
            this.signatureKey = signatureKey;
        }

        public Long getUserUid() {
            return userUid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public String getWebhook() {
            return webhook;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public void setHookUuid(String hookUuid) {
            this.hookUuid = hookUuid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getRobotDesc() {
            return robotDesc;
        }

        public String getIpWhitelist() {
            return ipWhitelist;
        }

        public Integer getDeleteEditCondition() {
            return deleteEditCondition;
        }
    }
    /**
     * Every instance targets the same path with JSON as the parameter type, set before any setter
     * can add groupId.
     */
    public RobotListApi() {
        setPath("/biz/robots/list");
        setParaType(ParamType.JSON);
    }

    /**
     * If this is not called, this class adds no groupId parameter.
     */
    public RobotListApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }
}
