/*
 * Searches stickers by name with paged, form-encoded requests whose name, page size, page number,
 * page start and user id come from chained setters. The Response returns StickersBean entries
 * under records rather than rows, so callers use getRecords, unlike with the collected-sticker
 * list.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.im.chat.bean.StickersBean;

import java.util.List;

/**
 *    desc   : 表情 - 搜索
 */
public class StickersSearchListApi implements IRequestApi, IRequestType {

    /**
     * 每页条数
     */
    private int pageSize;

    public StickersSearchListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 页码
     */
    private int pageNumber;

    public StickersSearchListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * 不分页的起始位置
     */
    private int pageStart;

    public StickersSearchListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * 用户id
     */
    private String userUid;

    public StickersSearchListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * The search term; it stays null if setName is never called, and no trimming or empty check
     * happens here.
     */
    private String name;

    public StickersSearchListApi setName(String name) {
        this.name = name;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickers/findList";
    }
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Holds records plus total, current, size and pages; only records has a getter, and toString
     * prints it under the label items.
     */
    public static class Response {
        private List<StickersBean> records;

        private int total;
        private int current;
        private int size;
        private int pages;

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + records +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<StickersBean> getRecords() {
            return records;
        }
    }
}
