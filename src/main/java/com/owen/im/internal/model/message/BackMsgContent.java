/*
 * Turns the BackDelMessage protobuf carried by a MsgBean into flags and names for display, or
 * assembles the same fields directly through obtain. fromJson parses the bytes. For message mode 1
 * it reads the operated member id from the ext field, looks up that member's nickname through the
 * IMCore database manager, and asks GroupMsgUtil about admin rights and visibility. Every other
 * mode is simply marked visible. Instances are plain mutable holders and keep no reference to the
 * MsgBean or the protobuf after construction.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.BackDelMessage;

public class BackMsgContent {

    /**
     * Taken from the protobuf's sMsgId; set in every successfully parsed instance.
     */
    private String sMsgId;
    /**
     * True only when a mode-1 message has a non-empty ext; stays false otherwise.
     */
    private boolean isGroupOperate;
    private String groupOperatedId;
    private String groupOperatedNick;
    /**
     * Stays false when selfId is null, since fromJson then skips the comparison.
     */
    private boolean isSelfBeOperated;
    /**
     * Set true outright when informSwitch is 0, otherwise from GroupMsgUtil.isGroupAdmin; obtain
     * fills it from its isAdmin argument.
     */
    private boolean isSelfRoleOwner;
    /**
     * Defaults to false; fromJson sets it on every path that parses successfully.
     */
    private boolean isShow;

    public boolean isSelfBeOperated() {
        return isSelfBeOperated;
    }

    @Override
    public String toString() {
        return "BackMsgContent{" +
                "sMsgId='" + sMsgId + '\'' +
                ", isGroupOperate=" + isGroupOperate +
                ", groupOperatedId='" + groupOperatedId + '\'' +
                ", groupOperatedNick='" + groupOperatedNick + '\'' +
                ", isSelfBeOperated=" + isSelfBeOperated +
                ", isSelfRoleOwner=" + isSelfRoleOwner +
                ", isShow=" + isShow +
                '}';
    }

    public boolean isShow(){
        return isShow;
    }

    public void setGroupOperatedNick(String groupOperatedNick) {
        this.groupOperatedNick = groupOperatedNick;
    }

    public boolean isGroupOperate() {
        return isGroupOperate;
    }

    public void setGroupOperatedId(String groupOperatedId) {
        this.groupOperatedId = groupOperatedId;
    }

    public void setsMsgId(String msgId) {
        this.sMsgId = msgId;
    }

    /**
     * Fills every field straight from the arguments with no lookups; note that groupOwnerId lands
     * in groupOperatedId and isAdmin lands in isSelfRoleOwner.
     */
    public static BackMsgContent obtain(String sMsgId, boolean isGroupOperate, String groupOwnerId,
                                        String groupOperatedNick, boolean isSelfBeOperated,boolean isAdmin,boolean isShow) {
        BackMsgContent backMsgContent = new BackMsgContent();
        backMsgContent.setsMsgId(sMsgId);
        backMsgContent.setGroupOperate(isGroupOperate);
        backMsgContent.setGroupOperatedId(groupOwnerId);
        backMsgContent.setGroupOperatedNick(groupOperatedNick);
        backMsgContent.setSelfBeOperated(isSelfBeOperated);
        backMsgContent.setSelfRoleOwner(isAdmin);
        backMsgContent.setShow(isShow);
        return backMsgContent;
    }

    public boolean isSelfRoleOwner() {
        return isSelfRoleOwner;
    }

    public void setGroupOperate(boolean isGroupOperate) {
        this.isGroupOperate = isGroupOperate;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public String getGroupOperatedNick() {
        return groupOperatedNick;
    }

    /**
     * Parses bean.getContentByte() as a BackDelMessage. Any exception, whether from parsing or
     * from the helper calls, is printed and null is returned, so callers must check for null.
     * Example: mode 1, ext "u7", selfId "u7" and informSwitch 0 give groupOperate true,
     * selfBeOperated true, selfRoleOwner true, and show from isInVisibleList(0, list, "u7").
     */
    public static BackMsgContent fromJson(MsgBean bean, String selfId,IMCore mImcore) {
        try {
            BackDelMessage mProtoForwardMessage = BackDelMessage.parseFrom(bean.getContentByte());
            BackMsgContent backMsgContent = new BackMsgContent();
            backMsgContent.setsMsgId(mProtoForwardMessage.getSMsgId());
            // Only mode 1 reads ext, the member table and the visibility list; any other mode
            // leaves the group fields at their defaults.
            if (bean.getMessage_mode() == 1) {
                String extra = mProtoForwardMessage.getExt();
                // An empty or null ext skips the operated-member block, but the visibility check
                // below still runs.
                if(!TextUtils.isEmpty(extra)){
                    backMsgContent.setGroupOperate(true);
                    backMsgContent.setGroupOperatedId(extra);
                    // This guard keeps a null selfId from throwing; the flag then stays false.
                    if(selfId != null){
                        backMsgContent.setSelfBeOperated(selfId.equals(extra));
                    }
                    // Any failure of the lookup, including a null member, is caught here so one
                    // missing row does not drop the whole message; the nickname then becomes
                    // empty.
                    try{
                        GroupMember  member = mImcore.getDbManager().getGroupMemberSql().getMemberInfo(bean.getTargetId(),extra);
                        // An empty in-group nickname falls back to the operated member's own
                        // nickname.
                        backMsgContent.setGroupOperatedNick(TextUtils.isEmpty(member.getNicknameInGroup())
                                ? member.getUserNickname() : member.getNicknameInGroup());
                    }catch(Exception e){
                        backMsgContent.setGroupOperatedNick("");
                    }

                    // informSwitch 0 grants the owner role without a database check; every other
                    // value defers to GroupMsgUtil.isGroupAdmin for the group in targetId.
                    if(mProtoForwardMessage.getInformSwitch() == 0){
                        backMsgContent.setSelfRoleOwner(true);
                    }else{
                        backMsgContent.setSelfRoleOwner(GroupMsgUtil.isGroupAdmin(mImcore,bean.getTargetId(),selfId));
                    }
                }
                // Value 2 hides the notice without consulting the list; other values, 0 included,
                // go through isInVisibleList with the uid list and selfId.
                if(mProtoForwardMessage.getInformSwitch() == 2){
                    backMsgContent.setShow(false);
                }else{
                    backMsgContent.setShow(GroupMsgUtil.isInVisibleList(mProtoForwardMessage.getInformSwitch(),mProtoForwardMessage.getInformUidList(),selfId));
                }
            }else{
                // Modes other than 1 are always shown.
                backMsgContent.setShow(true);
            }

            return backMsgContent;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setSelfBeOperated(boolean isSelfBeOperated) {
        this.isSelfBeOperated = isSelfBeOperated;
    }

    public String getGroupOperatedId() {
        return groupOperatedId;
    }

    public void setSelfRoleOwner(boolean selfRoleOwner) {
        isSelfRoleOwner = selfRoleOwner;
    }


}
