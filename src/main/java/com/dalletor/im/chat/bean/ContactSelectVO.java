/*
 * Wraps either a group or a contact for a selection list, tagging each with the type its
 * constructor sets. equals keys on the group id or the friend UID, picked by each side's own type.
 * splitIds turns a mixed selection into separate contact-UID and group-id lists, returned as the
 * first and second of a Pair.
 */
package com.dalletor.im.chat.bean;

import android.util.Pair;

import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectVO {

    public static final int TYPE_GROUP = 0x131;
    public static final int TYPE_CONTACT = 0x132;
    /**
     * Neither constructor sets it, so it starts false.
     */
    public boolean isDisabled;
    public GroupListEntity group;
    public ContactEntity contact;
    public int type;

    public ContactSelectVO(GroupListEntity group) {
        this.group = group;
        this.type = TYPE_GROUP;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) obj;
        // A null group or contact on the branch picked by type makes this throw a
        // NullPointerException.
        return Objects.equals(type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID(),
                that.type == TYPE_GROUP ? that.group.getGroupId() : that.contact.getFriendUserUID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(group, contact);
    }

    public ContactSelectVO(ContactEntity contact) {
        this.contact = contact;
        this.type = TYPE_CONTACT;
    }

    /**
     * Null input gives two empty lists. Ids are added in input order; entries of any other type
     * are skipped, and one that throws, such as a null entry, is logged and skipped so the rest
     * still split.
     */
    public static Pair<ArrayList<String>, ArrayList<String>> splitIds(List<ContactSelectVO> selectVOS) {
        ArrayList<String> contactIds = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();
        if (selectVOS == null) {
            return new Pair<>(contactIds, groupIds);
        }
        for (ContactSelectVO selectVO : selectVOS) {
            try {
                if (selectVO.type == TYPE_CONTACT) {
                    contactIds.add(selectVO.contact.getFriendUserUID());
                } else if (selectVO.type == TYPE_GROUP) {
                    groupIds.add(selectVO.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return new Pair<>(contactIds, groupIds);
    }
}
