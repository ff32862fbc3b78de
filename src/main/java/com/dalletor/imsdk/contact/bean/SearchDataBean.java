/*
 * Describes one row of a multi-type search result list. The row kind is fixed when the object is
 * built and is reported as getItemType, which the list adapter uses to pick a layout. Chained
 * setters attach a contact, group or message payload. Nothing ties the payload to the type, so the
 * caller must attach the one the row kind expects.
 */
package com.dalletor.imsdk.contact.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.jetim.model.conversation.SearchMessageBean;

public class SearchDataBean implements MultiItemEntity {

    private int type;
    private ContactEntity contactEntity;
    private SearchMessageBean searchMessageBean;
    private GroupListEntity groupListEntity;


    /**
     * The nine kinds form three sets of three: titles 0–2, item rows 3–5 and expand rows 6–8. In
     * each set the order is contact, group, then search message.
     */
    public static final int TYPE_CONTACT_TITLE = 0;
    public static final int TYPE_GROUP_TITLE = 1;
    public static final int TYPE_SEARCH_TITLE = 2;
    public static final int TYPE_CONTACT = 3;
    public static final int TYPE_GROUP = 4;
    public static final int TYPE_SEARCH = 5;
    public static final int TYPE_CONTACT_EXPAND = 6;
    public static final int TYPE_GROUP_EXPAND = 7;
    public static final int TYPE_SEARCH_EXPAND = 8;


    public GroupListEntity getGroupListEntity() {
        return groupListEntity;
    }

    public SearchMessageBean getSearchMessageBean() {
        return searchMessageBean;
    }

    /**
     * There is no setter for type, so a row's kind can't change after it is built.
     */
    public SearchDataBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    /**
     * Each payload setter returns this, so a row can be built in one expression, such as new
     * SearchDataBean(TYPE_CONTACT).setContactEntity(entity).
     */
    public SearchDataBean setSearchMessageBean(SearchMessageBean searchMessageBean) {
        this.searchMessageBean = searchMessageBean;
        return this;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    public SearchDataBean setGroupListEntity(GroupListEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
        return this;
    }

    public SearchDataBean setContactEntity(ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        return this;
    }
}
