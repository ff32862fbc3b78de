/*
 * Describes a paged request for the quick-web list, sent as a JSON body with a page number, size
 * and start, and the shape of the paged reply. It also implements the library's cache hooks, whose
 * mode asks for cached data only when the network call fails.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dalletor.base.quickweb.QuickWebEntity;

import java.util.List;

public class QuickWebGetListApi implements IRequestApi, IRequestType, IRequestCache {

    /**
     * pageNumber and pageStart are both sent, and neither is derived from the other. The caller
     * must set each one it needs.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;

    /**
     * Returns 0 as the cache time, alongside the cache mode set in getCacheMode().
     */
    @Override
    public long getCacheTime() {
        return 0;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // With USE_CACHE_AFTER_FAILURE the library keeps a successful reply and falls back to it
        // only when a later request fails.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    /**
     * Reply page with items, total count, current page, page size and page count. Only items and
     * totalCount have getters; toString prints all five.
     */
    public static class Response {
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }

        private List<QuickWebEntity> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

        public List<QuickWebEntity> getItems() {
            return items;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
