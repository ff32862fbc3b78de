package com.dalletor.jimsdk.jetim.utils;

import androidx.core.util.Pair;

import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

/**
 * Title and avatar of a conversation from the local contact and group tables.
 */
public class ConvertMIMSDKConversationUtil {

    /**
     * @return (name, avatar), or null when the group or contact is not stored locally
     */
    public static Pair<String, String> getChatNameAndAvatar(boolean isGroup, String chatId) {
        if (isGroup) {
            GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroup(chatId);
            return group == null ? null : new Pair<>(group.getGroupName(), group.getGroupAvatar());
        }
        ContactEntity contact = DbManager.getInstance().getContactManager().getContact(chatId);
        return contact == null ? null : new Pair<>(contact.getNickNameOrUserName(), contact.getAvatar());
    }
}
