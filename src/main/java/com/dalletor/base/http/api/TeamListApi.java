/*
 * Requests a page of teams from Api.teamList with a JSON body holding pageNumber and pageSize, and
 * defines TeamListResult to receive that page. The result carries counters for total, size,
 * current page and page count, two flags, an untyped orders list and the TeamInfoModel records.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.base.http.model.TeamInfoModel;

import java.io.Serializable;
import java.util.List;

public class TeamListApi implements IRequestType, IRequestApi {

    /**
     * Primitive ints, so a value stays 0 if its setter is not called. Which page number the server
     * treats as the first is not fixed here.
     */
    private int pageNumber;
    private int pageSize;

    @Override
    public @NonNull String getApi() {
        return Api.teamList;
    }

    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Counters are stored as received. Nothing here checks that records.size() matches size, or
     * that current lies between 1 and pages.
     */
    public static class TeamListResult implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean searchCount;
        private int pages;
        private boolean hitCount;
        /**
         * Declared as List<?>, so elements come back without a known type and callers must inspect
         * or cast them.
         */
        private List<?> orders;
        private List<TeamInfoModel> records;

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public int getTotal() {
            return total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }


        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getSize() {
            return size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }


    }
}
