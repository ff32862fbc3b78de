/*
 * Pages through sticker sets in the mall, which the endpoint path names as not yet used. The
 * form-encoded request is built from chained setters for page size, page number, page start and
 * user id. The Response returns StickersPackageBean rows with paging counters, and only the rows
 * are exposed.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.im.chat.bean.StickersPackageBean;

import java.util.List;

/**
 *    desc   : 表情包商城
 */
public class StickersPackageMallGetListApi implements IRequestApi, IRequestType {

    /**
     * 每页条数
     */
    private int pageSize;

    public StickersPackageMallGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * 页码
     */
    private int pageNumber;

    public StickersPackageMallGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * 不分页的起始位置
     */
    private int pageStart;

    /**
     * pageStart, pageSize and pageNumber are set independently and nothing here ties them
     * together, so any left unset stays 0.
     */
    public StickersPackageMallGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    /**
     * 用户id
     */
    private String userUid;

    public StickersPackageMallGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersSet/findNotUseList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    /**
     * Unlike the collected-sticker list response, this one also has a size field, printed in
     * toString as pageSize; like the others, it is visible only there.
     */
    public static class Response {
        private List<StickersPackageBean> rows;

        private int total;
        private int current;
        private int size;
        private int pages;

        @Override
        public String toString() {
            return "Response{" +
                    "items=" + rows +
                    ", totalCount=" + total +
                    ", currentPage=" + current +
                    ", pageSize=" + size +
                    ", pages=" + pages +
                    '}';
        }

        public List<StickersPackageBean> getRows() {
            return rows;
        }
    }
}
