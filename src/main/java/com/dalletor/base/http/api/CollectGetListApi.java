/*
 * Fetches one page of favourites from Api.collectList. The request carries userUid and three
 * paging ints, and each int stays 0 until its chained setter runs. Response returns the page's
 * items with their counts. Each ItemsDTO is identified only by collectId through matching equals
 * and hashCode, so sets and list lookups treat two items with the same collectId as one even if
 * their other fields differ. ItemsDTO also offers alias getters for list display.
 */
package com.dalletor.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

public class CollectGetListApi implements IRequestApi, IRequestType {
    private String userUid;
    private int pageStart;
    private int pageSize;
    private int pageNumber;

    public CollectGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public CollectGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CollectGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Only items and totalCount have getters, while currentPage, pageSize and pages appear only in
     * toString.
     */
    public static class Response {
        private List<ItemsDTO> items;
        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;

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

        public List<ItemsDTO> getItems() {
            return items;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * body is kept as the raw string from the response and is not turned into a Body object
         * here.
         */
        public static class ItemsDTO {
            private String collectId;
            private String fromUid;
            private String nick;
            private String friendRemark;
            private String icon;
            private String createTime;
            private String body;
            private int ctype;
            private int mtype;

            /**
             * Describes a file by path, name, extension, type and size. getFileUrl and getPath
             * both return path, and getFileName and getName both return name, so either getter of
             * each pair gives the same value.
             */
            public static class Body {
                private String path;
                private String name;
                private String ext;
                private String type;
                private int size;

                public String getFileUrl() {
                    return path;
                }

                public String getFileName() {
                    return name;
                }

                /**
                 * Widens the int size to long, but the stored value can still be no larger than
                 * Integer.MAX_VALUE.
                 */
                public long getFileSize() {
                    return size;
                }

                public String getPath() {
                    return path;
                }

                public String getName() {
                    return name;
                }

                public int getSize() {
                    return size;
                }
            }

            @Override
            public String toString() {
                return "ItemsDTO{" +
                        "collectId=" + collectId +
                        ", fromUid=" + fromUid +
                        ", nick='" + nick + '\'' +
                        ", friendRemark='" + friendRemark + '\'' +
                        ", icon='" + icon + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", body='" + body + '\'' +
                        ", ctype=" + ctype +
                        ", mtype=" + mtype +
                        '}';
            }

            @Override
            public int hashCode() {
                // Hashes only collectId to stay consistent with equals, so a null collectId hashes
                // to 31 for every such item.
                return Objects.hash(collectId);
            }

            public String getBody() {
                return body;
            }


            public int getMtype() {
                return mtype;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFromUid() {
                return fromUid;
            }

            public String getCollectId() {
                return collectId;
            }

            /**
             * Gives the same result as getDisplayName.
             */
            public String getName() {
                return getDisplayName();
            }

            public String getDate() {
                return createTime;
            }

            public String getContent() {
                return body;
            }

            /**
             * Prefers the friend remark and falls back to nick when the remark is null or empty.
             * Example: remark "Boss" with nick "Ann" gives "Boss", and remark "" gives "Ann".
             */
            public String getDisplayName() {
                return TextUtils.isEmpty(friendRemark) ? nick : friendRemark;
            }

            public int getCtype() {
                return ctype;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) return true;
                // Uses getClass rather than instanceof, so an instance of a subclass never equals
                // a plain ItemsDTO.
                if (obj == null || getClass() != obj.getClass()) return false;
                ItemsDTO itemsDTO = (ItemsDTO) obj;
                // Objects.equals treats two null collectIds as equal.
                return Objects.equals(collectId, itemsDTO.collectId);
            }

            public String getIcon() {
                return icon;
            }
        }
    }


}
