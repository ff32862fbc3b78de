/*
 * Declares the contact store: saving, querying, deleting and field updates on ContactEntity rows
 * keyed by chat id, plus subset membership, IP and online-status updates. The abstract methods
 * carry the work. Every default method either forwards to one of them or loops over one, so an
 * implementation supplies only the abstract methods and gets the alias names for free. Several
 * aliases share one target, so changing isContact, getContact or saveContact changes all their
 * callers at once.
 */
package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.ContactEntity;

import java.util.List;

public interface IContactManager {

    void saveContact(ContactEntity contact);

    List<ContactEntity> queryContacts(String keyword, boolean isContact);

    boolean isContact(String chatId);

    List<ContactEntity> getAllContacts();

    void deleteContact(String chatId);

    List<ContactEntity> getContactsByIds(List<String> chatIds);

    void deleteContactsByGroupId(String groupId);

    void updateContactInfo(String id, String alias, String remark);

    void updateAlias(String id, String alias);

    ContactEntity getContact(String chatId);

    String getDisplayName(String chatId);

    void updateContactProfile(String meId, String name, String avatar);

    void updateContactStatus(String chatId, String utcLastModifiedTime);

    List<ContactEntity> getContactsByGroupId(String groupId);

    void updateContactState(String chatId, int state);

    void updateContacts(List<ContactEntity> entities);

    void insertContacts(List<ContactEntity> entities);

    List<ContactEntity> getContactsBySubset(String ugUuid, boolean isDefaultSubset);

    void clearSubset(String ugUuid);

    void updateSubset(String contactId, String ugUuid);

    void updateIpInfo(String contactId, String ip, String area);

    void updateOnlineStatus(String contactId, int onlineStatus);

    void updateRemark(String contactId, String remark, String descRemark);

    // Names the callers use for the operations above

    default boolean isContactExist(String chatId) {
        // isContactExist and isFriend both resolve to isContact, so an existence check and a
        // friend check always give the same answer.
        return isContact(chatId);
    }

    default boolean isFriend(String chatId) {
        return isContact(chatId);
    }

    default ContactEntity getContactById(String chatId) {
        return getContact(chatId);
    }

    default ContactEntity queryByUid(String chatId) {
        return getContact(chatId);
    }

    default ContactEntity queryContact(String chatId) {
        return getContact(chatId);
    }

    default ContactEntity getByUid(String chatId) {
        return getContact(chatId);
    }

    default void insertOrUpdate(ContactEntity contact) {
        // insertOrUpdate and insertOrReplace both call saveContact, so they behave identically.
        saveContact(contact);
    }

    default void insertOrReplace(ContactEntity contact) {
        saveContact(contact);
    }

    default List<ContactEntity> queryBySubset(String ugUuid, boolean isDefaultSubset) {
        return getContactsBySubset(ugUuid, isDefaultSubset);
    }

    default List<ContactEntity> searchContacts(String keyword) {
        // Fixes the isContact flag of queryContacts to true.
        return queryContacts(keyword, true);
    }

    default void updateName(String chatId, String nickname) {
        // updateName and updateNickname both write the nickname through updateAlias.
        updateAlias(chatId, nickname);
    }

    default void updateNickname(String chatId, String nickname) {
        updateAlias(chatId, nickname);
    }

    default List<ContactEntity> findByUids(List<String> chatIds) {
        return getContactsByIds(chatIds);
    }

    default String getRemarks(String chatId) {
        // Returns null when getContact finds no contact; otherwise returns the found contact's
        // remarks, which may itself be null.
        ContactEntity contact = getContact(chatId);
        return contact == null ? null : contact.getRemarks();
    }

    default List<ContactEntity> queryAll() {
        return getAllContacts();
    }

    default void insertAll(List<ContactEntity> entities) {
        insertContacts(entities);
    }

    default void deleteAll(List<ContactEntity> entities) {
        // A null list is a no-op.
        if (entities == null) {
            return;
        }
        // Deletes one contact per element using its getFriendUserUID value, so n entries cost n
        // deleteContact calls. Elements must be non-null, since each one is dereferenced.
        for (ContactEntity entity : entities) {
            deleteContact(entity.getFriendUserUID());
        }
    }
}
