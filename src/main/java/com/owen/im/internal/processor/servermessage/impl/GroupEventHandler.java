/*
 * Applies group pushes to the local group table and to listeners. Joining sets the local status to
 * normal, opens the conversation and asks for a member refresh. Leaving or being kicked changes
 * the local status when it concerns this user, and otherwise reports a member removal.
 * Dissolution, name and avatar changes write the new value first and then notify with the group as
 * reread. Owner, admin and notice changes only notify. Each group callback receives a non-null
 * entity from group().
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 群事件：入群、退群/被移出、解散、群资料与管理员变化
 */
public class GroupEventHandler extends BaseSystemMessageHandler {
    /** 群成员状态：0 已不在群，1 正常，2 群已解散 */
    public static final int STATUS_OUT = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_DISSOLVED = 2;

    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        String selfUid = core.getToken();
        switch (message.getSMsgType()) {
            case CreateGroupMessage:
                joined(core, message.getCreateGroupMessage().getGid());
                break;
            case JoinConfirmGroupMessage:
                joined(core, message.getJoinConfirmGroupMessage().getGid());
                break;
            case InviteConfirmGroupMessage:
                joined(core, message.getInviteConfirmGroupMessage().getGid());
                break;
            case InviteJoinRepGroupMessage:
                joined(core, message.getInviteJoinRepGroupMessage().getGid());
                break;
            case OutGroupMessage:
                left(core, message.getOutGroupMessage().getGid(), message.getOutGroupMessage().getUid(), selfUid);
                break;
            case KickGroupMessage:
                left(core, message.getKickGroupMessage().getGid(), message.getKickGroupMessage().getUid(), selfUid);
                break;
            case DelGroupMessage: {
                String gid = message.getDelGroupMessage().getGid();
                // The status is written before group() reads the row, so the callback gets the
                // entity read after the update.
                core.getDbManager().getGroupSql().updateStatus(gid, STATUS_DISSOLVED);
                core.getEventCallback().onGroupDelete(group(core, gid));
                break;
            }
            case NameGroupMessage: {
                String gid = message.getNameGroupMessage().getGid();
                // The name is stored before reading, as with the status above. The avatar case
                // below follows the same order.
                core.getDbManager().getGroupSql().updateName(gid, message.getNameGroupMessage().getGName());
                core.getEventCallback().onGroupInfo(group(core, gid));
                break;
            }
            case AvatarGroupMessage: {
                String gid = message.getAvatarGroupMessage().getGid();
                core.getDbManager().getGroupSql().updateAvatar(gid, message.getAvatarGroupMessage().getGAvatar());
                core.getEventCallback().onGroupInfo(group(core, gid));
                break;
            }
            case TransferOwnerMessage:
                changed(core, message.getTransferOwnerMessage().getGid());
                break;
            case AdminGroupMessage:
                changed(core, message.getAdminGroupMessage().getGid());
                break;
            // Notice changes write nothing locally; they only notify.
            case NoticeGroupMessage:
                core.getEventCallback().onGroupInfo(group(core, message.getNoticeGroupMessage().getGid()));
                break;
            default:
                break;
        }
    }

    /**
     * 加入了群：建立会话并拉取成员
     */
    public final void joined(IMCore core, String gid) {
        // Sets the status to normal first, then sends conversation event 1 and a member refresh,
        // in that order.
        core.getDbManager().getGroupSql().updateStatus(gid, STATUS_NORMAL);
        core.getEventCallback().onConversationEvent(1, gid);
        core.getEventCallback().onGroupMemberChange(gid);
    }

    /**
     * 有人退出或被移出：是自己时更新本地群状态，否则通知成员变化
     */
    public final void left(IMCore core, String gid, String uid, String selfUid) {
        // The token is compared as the local user id. On a match, only the local group state
        // changes and no member-removal callback fires.
        if (uid != null && uid.equals(selfUid)) {
            updateSelfStatus(gid, uid, STATUS_OUT);
            core.getEventCallback().onGroupInfo(group(core, gid));
        } else {
            // For another member, sends a one-element removal list and then a member refresh for
            // the group.
            core.getEventCallback().onGroupMemberDelete(new String[]{uid});
            core.getEventCallback().onGroupMemberChange(gid);
        }
    }

    /**
     * 群主或管理员变化：重新拉取成员并通知群信息变化
     */
    public final void changed(IMCore core, String gid) {
        // Refreshes members before reporting group info.
        core.getEventCallback().onGroupMemberChange(gid);
        core.getEventCallback().onGroupInfo(group(core, gid));
    }

    /**
     * Never returns null. A group missing locally yields a new entity holding only its id, so
     * callbacks still learn which group changed.
     */
    public final GroupEntity group(IMCore core, String gid) {
        GroupEntity entity = core.getDbManager().getGroupSql().getGroup(gid);
        if (entity == null) {
            entity = new GroupEntity();
            entity.setGroupId(gid);
        }
        return entity;
    }
}
