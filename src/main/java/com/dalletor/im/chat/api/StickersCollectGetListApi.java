/*
 * Pages through the user's collected stickers with a form-encoded request built from chained
 * setters for pageSize, pageNumber, pageStart, userUid and lastUpdateTime. The Response holds the
 * rows as StickersBean items plus paging totals, and callers read only the rows, through getRows.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.im.chat.bean.StickersBean;

import java.util.List;

/**
 *    desc   : 表情收藏 - 列表
 */
public class StickersCollectGetListApi implements IRequestApi, IRequestType {

    /**
     * 每页条数
     */
    private int pageSize;

    public StickersCollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 页码
     */
    private int pageNumber;

    public StickersCollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * 不分页的起始位置
     */
    private int pageStart;

    public StickersCollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * 用户id
     */
    private String userUid;

    public StickersCollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     *  最后更新时间
     */
    private long lastUpdateTime;

    /**
     * A long that defaults to 0 when not set.
     */
    public StickersCollectGetListApi setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/findList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Only rows has a getter; total, current and pages are visible only through toString.
     */
    public static class Response {
        private List<StickersBean> rows;

        private int total;
        private int current;
        private int pages;

        @Override
        public String toString() {
            // The labels here differ from the field names (items for rows, totalCount for total,
            // currentPage for current), so log text does not match the field names.
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pages=" + pages +
                    '}';
        }

        public List<StickersBean> getRows() {
            return rows;
        }
    }
}
