package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.ContactEntity;

import java.util.List;

/**
 * Storage access for contacts, which are keyed by chatId.
 */
public interface IContactManager {

    void saveContact(ContactEntity contact);

    /**
     * The isContact flag narrows a keyword search, while the single-argument isContact below
     * checks one chatId.
     */
    List<ContactEntity> queryContacts(String keyword, boolean isContact);

    boolean isContact(String chatId);

    List<ContactEntity> getAllContacts();

    void deleteContact(String chatId);

    List<ContactEntity> getContactsByIds(List<String> chatIds);

    void deleteContactsByGroupId(String groupId);

    /**
     * Sets alias and remark in one call, and updateAlias changes only the alias.
     */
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
}
