/*
 * Holds one contact subset identified by ugUuid. equals and hashCode compare only ugUuid, so a
 * renamed or reordered copy still matches the stored one. The ug fields and delFlag describe the
 * subset itself. contactList, onlineCount and size are private, are filled through their own
 * setters by whoever assembles the subset, and play no part in equality.
 */
package com.dalletor.jimsdk.db.entity;

import androidx.annotation.Keep;

import java.util.Objects;

import java.util.List;

@Keep
public class SubsetEntity {

    public static final String WCDB_TABLE_NAME = "subset";

    String ugUuid;

    String ugName;
    long ugOrder;
    int delFlag;

    int ugType;// -1 default group

    String ugUpdateDateTime;


    /**
     * Not initialised here, so getContactList returns null until setContactList is called.
     */
    private List<ContactEntity> contactList;

    private long onlineCount;

    private int size;

    public int getDelFlag() {
        return delFlag;
    }

    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }


    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubsetEntity subsetEntity = (SubsetEntity) o;
        return Objects.equals(ugUuid, subsetEntity.ugUuid);
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public String getUgName() {
        return ugName;
    }

    /**
     * Only ugType -1 counts as default; any other value, 0 included, gives false.
     */
    public boolean isDefaultSubset() {
        return this.ugType == -1;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public int getUgType() {
        return ugType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single ugUuid gives 31 plus its hash, or 31 when it is null, which
        // keeps it consistent with equals.
        return Objects.hash(ugUuid);
    }

    public void setContactList(List<ContactEntity> contactList) {
        this.contactList = contactList;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public long getUgOrder() {
        return ugOrder;
    }
}
