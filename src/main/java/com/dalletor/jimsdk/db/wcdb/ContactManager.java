/*
 * Stores and queries the logged-in user's contacts in one WCDB table through a single Table
 * handle. Writes go through saveContact, insertContacts or the two delete methods, and each holds
 * the instance lock around one table call; reads call the table without the lock. Most update
 * methods follow one read-modify-write path: load the row by friendUserUID with getContact, return
 * silently if it is absent, change fields, then write the whole object back with
 * insert-or-replace. Database exceptions are printed and swallowed, so failed reads give null or
 * an empty list and failed writes change nothing.
 */
package com.dalletor.jimsdk.db.wcdb;

import android.text.TextUtils;

import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.DBContactEntity;
import com.dalletor.jimsdk.db.interfaces.IContactManager;
import com.dalletor.jimsdk.utils.PinYinStringHelper;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Contacts (friends) of the logged-in user in the "contact" table, keyed by friendUserUID; ugUuid
 * is the subset (contact group) a friend belongs to, empty for the default subset.
 */
public class ContactManager implements IContactManager {

    public final Table<ContactEntity> table;
    /**
     * Taken around each write and released in finally, even when the table call throws.
     */
    public final Lock lock = new ReentrantLock();

    public ContactManager(Database database) {
        table = database.getTable(ContactEntity.WCDB_TABLE_NAME, DBContactEntity.INSTANCE);
    }

    @Override
    public void saveContact(ContactEntity contact) {
        // A contact without friendUserUID is dropped, since that column is what every lookup and
        // delete matches on.
        if (contact == null || TextUtils.isEmpty(contact.getFriendUserUID())) {
            return;
        }
        lock.lock();
        try {
            // Insert-or-replace serves as both insert and update: a row with the same key is
            // replaced as a whole, which is why the update methods load the full object first.
            table.insertOrReplaceObject(contact);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Contacts whose nickname, remark, user name or their pinyin contain the keyword (case
     * insensitive); isContact keeps only friends, excluding system users.
     */
    @Override
    public List<ContactEntity> queryContacts(String keyword, boolean isContact) {
        List<ContactEntity> result = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        // Both the keyword and each field are lowercased with Locale.ROOT, so matching ignores the
        // device locale; "Ann" matches the nickname "ANNA".
        String key = keyword.toLowerCase(Locale.ROOT);
        // Filters in memory over every row in the table rather than in a query.
        for (ContactEntity contact : getAllContacts()) {
            if (isContact && contact.getUserType() == 1) {
                continue;
            }
            // A match in any one of the six fields is enough, and a null field never matches.
            if (contains(contact.getNickname(), key) || contains(contact.getRemarks(), key)
                    || contains(contact.getUserName(), key) || contains(contact.getNicknamePinyin(), key)
                    || contains(contact.getRemarksPinyin(), key) || contains(contact.getJianpin(), key)) {
                result.add(contact);
            }
        }
        return result;
    }

    private static String pinyin(String text) {
        // Null or empty text gives "" without calling the helper, so a cleared name stores an
        // empty pinyin.
        return TextUtils.isEmpty(text) ? "" : PinYinStringHelper.toFullPinyin(text);
    }

    private static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    @Override
    public boolean isContact(String chatId) {
        // An empty or unknown id, or a failed load, all count as not a contact.
        return getContact(chatId) != null;
    }

    @Override
    public List<ContactEntity> getAllContacts() {
        try {
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void deleteContact(String chatId) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        lock.lock();
        try {
            // The early return for an empty id means this delete never runs with an empty key.
            table.deleteObjects(DBContactEntity.friendUserUID.eq(chatId));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<ContactEntity> getContactsByIds(List<String> chatIds) {
        List<ContactEntity> result = new ArrayList<>();
        if (chatIds == null) {
            return result;
        }
        // Makes one query per id and skips ids with no row, so the result keeps input order but
        // can be shorter than the input.
        for (String id : chatIds) {
            ContactEntity contact = getContact(id);
            if (contact != null) {
                result.add(contact);
            }
        }
        return result;
    }

    /**
     * Removes every contact of one subset.
     */
    @Override
    public void deleteContactsByGroupId(String groupId) {
        lock.lock();
        try {
            table.deleteObjects(DBContactEntity.ugUuid.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sets the nickname (alias) and the remark together, with their pinyin.
     */
    @Override
    public void updateContactInfo(String id, String alias, String remark) {
        ContactEntity contact = getContact(id);
        if (contact == null) {
            return;
        }
        // Both pinyin fields are recomputed from the new text so pinyin keyword search keeps
        // matching.
        contact.setNickname(alias);
        contact.setNicknamePinyin(pinyin(alias));
        contact.setRemarks(remark);
        contact.setRemarksPinyin(pinyin(remark));
        saveContact(contact);
    }

    @Override
    public void updateAlias(String id, String alias) {
        ContactEntity contact = getContact(id);
        if (contact == null) {
            return;
        }
        contact.setNickname(alias);
        contact.setNicknamePinyin(pinyin(alias));
        saveContact(contact);
    }

    @Override
    public ContactEntity getContact(String chatId) {
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        try {
            return table.getFirstObject(DBContactEntity.friendUserUID.eq(chatId));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Remark first, then nickname, then user name; the id itself when the contact is unknown.
     */
    @Override
    public String getDisplayName(String chatId) {
        ContactEntity contact = getContact(chatId);
        if (contact == null) {
            // An unknown id is returned as given, so callers still have something to show.
            return chatId;
        }
        if (!TextUtils.isEmpty(contact.getRemarks())) {
            return contact.getRemarks();
        }
        if (!TextUtils.isEmpty(contact.getNickname())) {
            return contact.getNickname();
        }
        // The user name is returned without an emptiness check.
        return contact.getUserName();
    }

    @Override
    public void updateContactProfile(String meId, String name, String avatar) {
        // Looks meId up in this contact table, so nothing happens unless that user has a contact
        // row.
        ContactEntity contact = getContact(meId);
        if (contact == null) {
            return;
        }
        contact.setNickname(name);
        contact.setNicknamePinyin(pinyin(name));
        contact.setAvatar(avatar);
        saveContact(contact);
    }

    /**
     * Records the server's last-modified time (milliseconds as text) of the contact.
     */
    @Override
    public void updateContactStatus(String chatId, String utcLastModifiedTime) {
        ContactEntity contact = getContact(chatId);
        if (contact == null) {
            return;
        }
        try {
            // For example, "1700000000000" is stored as that long; non-numeric or null text throws
            // NumberFormatException and returns without saving.
            contact.setUpdateTime(Long.parseLong(utcLastModifiedTime));
        } catch (NumberFormatException e) {
            return;
        }
        saveContact(contact);
    }

    @Override
    public List<ContactEntity> getContactsByGroupId(String groupId) {
        try {
            return table.getAllObjects(DBContactEntity.ugUuid.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The session state of the contact (UserSessionStatus).
     */
    @Override
    public void updateContactState(String chatId, int state) {
        ContactEntity contact = getContact(chatId);
        if (contact == null) {
            return;
        }
        contact.setUserSessionStatus(state);
        saveContact(contact);
    }

    @Override
    public void updateContacts(List<ContactEntity> entities) {
        // Uses the same insert-or-replace batch, so entities not yet stored are added rather than
        // ignored.
        insertContacts(entities);
    }

    @Override
    public void insertContacts(List<ContactEntity> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            // The whole list goes in one batch call while the lock is held once.
            table.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Friends of one subset; the default subset also holds friends that belong to none.
     */
    @Override
    public List<ContactEntity> getContactsBySubset(String ugUuid, boolean isDefaultSubset) {
        List<ContactEntity> result = new ArrayList<>();
        for (ContactEntity contact : getAllContacts()) {
            String own = contact.getUgUuid();
            // TextUtils.equals treats two nulls as equal. With ugUuid "A" and isDefaultSubset
            // true, contacts whose ugUuid is "A", "" or null are all included.
            if (TextUtils.equals(own, ugUuid) || (isDefaultSubset && TextUtils.isEmpty(own))) {
                result.add(contact);
            }
        }
        return result;
    }

    /**
     * A deleted subset's friends fall back to the default subset.
     */
    @Override
    public void clearSubset(String ugUuid) {
        // If the subset has no contacts, insertContacts returns early and nothing is written.
        List<ContactEntity> contacts = getContactsByGroupId(ugUuid);
        for (ContactEntity contact : contacts) {
            // A null ugUuid is what the default-subset check in getContactsBySubset picks up.
            contact.setUgUuid(null);
        }
        insertContacts(contacts);
    }

    @Override
    public void updateSubset(String contactId, String ugUuid) {
        // The lock covers only the final write, so the load and the save here are separate steps.
        ContactEntity contact = getContact(contactId);
        if (contact == null) {
            return;
        }
        contact.setUgUuid(ugUuid);
        saveContact(contact);
    }

    @Override
    public void updateIpInfo(String contactId, String ip, String area) {
        ContactEntity contact = getContact(contactId);
        if (contact == null) {
            return;
        }
        contact.setLatestIp(ip);
        contact.setLatestArea(area);
        saveContact(contact);
    }

    @Override
    public void updateOnlineStatus(String contactId, int onlineStatus) {
        ContactEntity contact = getContact(contactId);
        // Skips the write when the stored status already equals the new one.
        if (contact == null || contact.getOnlineStatus() == onlineStatus) {
            return;
        }
        contact.setOnlineStatus(onlineStatus);
        saveContact(contact);
    }

    @Override
    public void updateRemark(String contactId, String remark, String descRemark) {
        ContactEntity contact = getContact(contactId);
        if (contact == null) {
            return;
        }
        contact.setRemarks(remark);
        contact.setRemarksPinyin(pinyin(remark));
        // descRemark is stored as given, without a pinyin form.
        contact.setDescRemark(descRemark);
        saveContact(contact);
    }
}
