/*
 * Describes a paged request for the contact list. getApi points at ApiPath.CONTACT_LIST with a
 * JSON body, and chained setters fill paging, the user uid and lastSyncTime. A reply page maps to
 * ContactsResult, whose rows are ContactEntity objects.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.db.entity.ContactEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other request classes here, the request itself is not Serializable; only
 * ContactsResult is.
 */
public class ContactListApi implements IRequestApi, IRequestType {

    private int pageStart;
    private int pageNumber;
    private int pageSize;
    private String userUid;
    /**
     * This is a boxed Long, so it stays null unless setLastSyncTime is called, while the int
     * paging fields start at 0.
     */
    private Long lastSyncTime;



    public ContactListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.CONTACT_LIST;
    }

    public ContactListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ContactListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public ContactListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public ContactListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class  ContactsResult implements Serializable {

        /**
         * total sits beside current and pages, a counter that the application list results do not
         * have.
         */
        private int total;
        private int current;
        private int pages;

        private List<ContactEntity> rows;

        public List<ContactEntity> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRows(List<ContactEntity> records) {
            this.rows = records;
        }


        public int getPages() {
            return pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(int current) {
            this.current = current;
        }
    }
}
