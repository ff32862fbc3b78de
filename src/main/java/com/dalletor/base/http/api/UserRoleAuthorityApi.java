/*
 * Requests a user's role authority settings for one userUid, sent as JSON to a fixed path. The
 * reply model, UserRoleAuthorityBean, holds one holder object per setting, and every holder
 * carries the same three strings, authorityKey, configData and configValue, so reading a setting
 * means getting its holder and then its configValue. The model and all its holders are
 * Serializable, so one tree can be passed around whole with Java serialization.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class UserRoleAuthorityApi implements IRequestApi, IRequestType {

    /**
     * The only request value; set it through the chained setter before sending.
     */
    private String userUid;

    public UserRoleAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return "/biz/user/getUserRoleAuthorityList";
    }

    /**
     * 返回的权限的配置键以及配置值
     */
    public static class UserRoleAuthorityBean implements Serializable {
        //1.上传文件
        private UpFileBean upFile;
        /**
         * Unnumbered in the list; holds the second upload setting, read through
         * getUpImageVideoFile.
         */
        private UpImageVideoFileBean upImageVideoFile;
        //2.安全域配置
        private GroupSecurityBean groupSecurity;
        //3.创建群
        private CreateGroupBean createGroup;
        //4.分组显示角色名称
        private ShowTeamBean showTeam;
        //5.聊天界面显示角色名称
        private ShowRoleNameBean showRoleName;
        //6.显示头像logo
        private ShowHeadLogoBean showHeadLogo;
        //7.允许添加好友
        private AllowAddFriendBean allowAddFriend;
        //8.删除消息
        private DeleteMessageBean deleteMessage;
        /**
         * Stored as remoteDeleteMessage but reached through setRemoteDeleteMessageBean and
         * getRemoteDeleteMessageBean, so searches by field name will miss the accessors.
         */
        private RemoteDeleteMessageBean remoteDeleteMessage;
        //9.是否显示群成员人数
        private ShowGroupPersonNumBean showGroupPersonNum;
        //10.是否显示已读未读
        private ShowUserReadBean showUserRead;
        //11.是否显示群助手
        private GroupHairAssistantBean groupHairAssistant;
        //12.是否显示文件助手
        private ShowFileAssistantBean isShowFileAssistant;


        /**
         * Field isShowFileAssistant is written and read through setShowFileAssistant and
         * getShowFileAssistant, without the is prefix.
         */
        public void setShowFileAssistant(ShowFileAssistantBean isShowFileAssistant) {
            this.isShowFileAssistant = isShowFileAssistant;
        }

        public void setGroupHairAssistant(GroupHairAssistantBean groupHairAssistant) {
            this.groupHairAssistant = groupHairAssistant;
        }

        /**
         * Each getter returns its holder as stored, which is null until the matching setter or
         * deserialization fills it, so callers must check before calling getConfigValue.
         */
        public ShowGroupPersonNumBean getShowGroupPersonNum() {
            return showGroupPersonNum;
        }

        public DeleteMessageBean getDeleteMessage() {
            return deleteMessage;
        }

        public void setCreateGroup(CreateGroupBean createGroup) {
            this.createGroup = createGroup;
        }

        public void setRemoteDeleteMessageBean(RemoteDeleteMessageBean remoteDeleteMessage) {
            this.remoteDeleteMessage = remoteDeleteMessage;
        }

        public void setShowRoleName(ShowRoleNameBean showRoleName) {
            this.showRoleName = showRoleName;
        }

        public void setGroupSecurity(GroupSecurityBean groupSecurity) {
            this.groupSecurity = groupSecurity;
        }

        public ShowHeadLogoBean getShowHeadLogo() {
            return showHeadLogo;
        }

        public void setAllowAddFriend(AllowAddFriendBean allowAddFriend) {
            this.allowAddFriend = allowAddFriend;
        }

        public void setShowHeadLogo(ShowHeadLogoBean showHeadLogo) {
            this.showHeadLogo = showHeadLogo;
        }

        public ShowUserReadBean getShowUserRead() {
            return showUserRead;
        }

        public void setUpFile(UpFileBean upFile) {
            this.upFile = upFile;
        }

        public void setDeleteMessage(DeleteMessageBean deleteMessage) {
            this.deleteMessage = deleteMessage;
        }

        public ShowTeamBean getShowTeam() {
            return showTeam;
        }

        public void setShowGroupPersonNum(ShowGroupPersonNumBean showGroupPersonNum) {
            this.showGroupPersonNum = showGroupPersonNum;
        }

        /**
         * Returns the holder, not the value; use getUpFile().getValue() or getConfigValue() for
         * the result string.
         */
        public UpFileBean getUpFile() {
            return upFile;
        }

        public ShowFileAssistantBean getShowFileAssistant() {
            return isShowFileAssistant;
        }

        public void setUpImageVideoFile(UpImageVideoFileBean upImageVideoFile) {
            this.upImageVideoFile = upImageVideoFile;
        }

        public void setShowTeam(ShowTeamBean showTeam) {
            this.showTeam = showTeam;
        }

        public GroupHairAssistantBean getGroupHairAssistant() {
            return groupHairAssistant;
        }

        public ShowRoleNameBean getShowRoleName() {
            return showRoleName;
        }

        public CreateGroupBean getCreateGroup() {
            return createGroup;
        }

        public AllowAddFriendBean getAllowAddFriend() {
            return allowAddFriend;
        }

        public UpImageVideoFileBean getUpImageVideoFile() {
            return upImageVideoFile;
        }

        public RemoteDeleteMessageBean getRemoteDeleteMessageBean() {
            return remoteDeleteMessage;
        }

        public GroupSecurityBean getGroupSecurity() {
            return groupSecurity;
        }

        public void setShowUserRead(ShowUserReadBean showUserRead) {
            this.showUserRead = showUserRead;
        }

        /**
         * Only this holder and UpImageVideoFileBean expose configData, the default, next to
         * configValue, the result; the others give configValue alone.
         */
        public static class UpFileBean implements Serializable {
            /**
             * authorityKey has no getter in any holder, so the key cannot be read from outside the
             * class.
             */
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigData() {
                return configData;
            }

            public String getConfigValue() {
                return configValue;
            }

            /**
             * Alias for getConfigValue; both return the same field.
             */
            public String getValue() {
                return configValue;
            }
        }

        /**
         * Same three-string shape as the other holders, reading configValue only; every holder is
         * a separate class with no shared parent, so a change to the shape must be repeated in
         * each.
         */
        public static class GroupHairAssistantBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Also offers getConfigData and getValue, matching UpFileBean, so the two upload holders
         * read the same way.
         */
        public static class UpImageVideoFileBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }

            /**
             * Same value as getConfigValue above.
             */
            public String getValue() {
                return configValue;
            }

            public String getConfigData() {
                return configData;
            }
        }

        public static class GroupSecurityBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Fields carry no defaults, so all three strings start null.
         */
        public static class ShowGroupPersonNumBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Holds the create-group setting; read it as getCreateGroup().getConfigValue() after
         * checking the holder for null.
         */
        public static class CreateGroupBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * The one holder with extra fields: roleId, roleName and enName sit beside the three
         * strings but have no getters.
         */
        public static class ShowTeamBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string
            /**
             * Boxed Integer rather than int, so an absent role id stays null instead of becoming
             * 0.
             */
            private Integer roleId;
            private String roleName;
            private String enName;

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * configValue stays a String in every holder, so callers compare its text; nothing here
         * parses it to a number or boolean.
         */
        public static class ShowUserReadBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowRoleNameBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Backs the isShowFileAssistant field; its getter on the outer bean is
         * getShowFileAssistant.
         */
        public static class ShowFileAssistantBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        public static class ShowHeadLogoBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Like its siblings, only configValue is readable; configData is stored but has no getter
         * here.
         */
        public static class AllowAddFriendBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }

        /**
         * Separate class from RemoteDeleteMessageBean despite the identical shape, so the two
         * cannot be swapped in a setter.
         */
        public static class DeleteMessageBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            public String getConfigValue() {
                return configValue;
            }
        }
        
        /**
         * Last holder; like the rest it must stay Serializable, or writing out the whole
         * UserRoleAuthorityBean fails with NotSerializableException.
         */
        public static class RemoteDeleteMessageBean implements Serializable {
            private String authorityKey;//	权限key	string
            private String configData;//	配置默认值	string
            private String configValue;//	配置结果	string

            /**
             * Returns the raw string, which is null if never set.
             */
            public String getConfigValue() {
                return configValue;
            }
        }
    }
}
