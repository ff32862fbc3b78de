/*
 * Declares a paged request for SensitiveWordEntity records at Api.sensitiveApi, sent with a JSON
 * body, and the shape of its reply. Callers chain the setters on one instance, since each returns
 * this, and then hand it to the EasyHttp client. The client builds the body from the private
 * fields. SensitiveResult wraps an update time and a PageBean that holds the paging counters and
 * the records.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.db.entity.SensitiveWordEntity;

import java.io.Serializable;
import java.util.List;

public class SensitiveApi implements IRequestApi, IRequestType {
    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return Api.sensitiveApi;
    }

    /**
     * Paging values kept as primitive ints, so any value whose setter is not called stays at
     * Java's default of 0.
     */
    private int pageSize;
    private int pageNumber;
    private int pageStart;

    /**
     * The update time is passed as a plain string and its format is not checked here. The reply
     * carries its own value, read through SensitiveResult.getUpdateTime().
     */
    private String updateTime;


    /**
     * Fluent setter that returns this so calls can be chained, for example new
     * SensitiveApi().setPageNumber(1).setPageSize(50).
     */
    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Reply body holding an update time and one PageBean. It has getters only, so its fields are
     * filled by the JSON parser rather than by callers.
     */
    public static class SensitiveResult {

        private String updateTime;
        private PageBean page;

        public String getUpdateTime() {
            return updateTime;
        }

        public PageBean getPage() {
            return page;
        }

        /**
         * One page of results. total, size, current and pages are stored as received and are not
         * checked against each other or against the size of records.
         */
        public static class PageBean implements Serializable {

            private int total;
            private int size;
            private int current;
            private int pages;
            private boolean searchCount;
            private boolean hitCount;
            /**
             * Nothing here defaults this to an empty list, so callers should expect null when it
             * was never set.
             */
            private List<SensitiveWordEntity> records;

            public void setTotal(int total) {
                this.total = total;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }

            public int getTotal() {
                return total;
            }

            public int getSize() {
                return size;
            }

            public int getCurrent() {
                return current;
            }

            public int getPages() {
                return pages;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public List<SensitiveWordEntity> getRecords() {
                return records;
            }


        }
    }
}
