/*
 * Lists a user's group-hair messages page by page. The chained setters fill in paging and userUid,
 * and the object is posted as JSON to getMessageList. Result holds one page, and each RecordsBean
 * carries an int mtype and its content as a plain body string. FileBody, VideoBody, ImageBody and
 * TextBody are holders for different content kinds, and nothing in this class converts body into
 * any of them. The outer class and every nested type implement Serializable, so a request or a
 * whole page can pass through Java serialization.
 */
package com.dalletor.im.chat.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {

    /**
     * Nothing here derives pageStart from pageNumber and pageSize. Each value is stored exactly as
     * the caller set it, and it is 0 if the caller never touched it.
     */
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Holds a file's name, extension, size, type and path. Every getter returns its field
     * unchanged except getPath.
     */
    public static class FileBody implements Serializable {
        private String ext;
        private String name;
        private long size;
        private String type;
        private String path;

        public String getName() {
            return name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public long getSize() {
            return size;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Turns a null or empty path into "", so callers can use the result without a null check;
         * for example, a FileBody whose path was never set yields "".
         */
        public String getPath() {
            return TextUtils.isEmpty(path) ? "" : path;
        }

        public String getExt() {
            return ext;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }


    /**
     * Holds length, cImg, cWidth, cHeight, ext and name. The accessors for the two dimensions are
     * named setWidth/getWidth and setHeight/getHeight rather than after the c-prefixed fields,
     * which matters to any code that maps values by accessor name.
     */
    public static class VideoBody implements Serializable {

        private long length;
        private String cImg;
        private int cWidth;
        private int cHeight;
        private String ext;
        private String name;

        public void setExt(String ext) {
            this.ext = ext;
        }

        public long getLength() {
            return length;
        }

        /**
         * Like getPath in FileBody, this turns null or empty into "", so callers always get a
         * non-null string.
         */
        public String getcImg() {
            return TextUtils.isEmpty(cImg) ? "" : cImg;
        }

        public void setWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        public int getWidth() {
            return cWidth;
        }

        public void setHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }

        public int getHeight() {
            return cHeight;
        }

        public String getExt() {
            return ext;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Applies the same null-to-empty guard to name; getExt, by contrast, returns ext as stored
         * and can return null.
         */
        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }
    }


    /**
     * Holds the dimensions, iImg, ext, name and size. getName and getiImg return "" in place of
     * null or empty values, while getExt returns the raw field.
     */
    public static class ImageBody implements Serializable {

        private int height;
        private String iImg;
        private int width;
        private String ext;
        private String name;
        private long size;

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public String getExt() {
            return ext;
        }

        public String getiImg() {
            return TextUtils.isEmpty(iImg) ? "" : iImg;
        }

        public int getHeight() {
            return height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public long getSize() {
            return size;
        }
    }


    /**
     * Text content holder. Unlike the other body classes, neither of its getters guards against
     * null, so getContent returns null when nothing was set.
     */
    public static class TextBody implements Serializable {

        private String content;
        private String ext;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }


        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

    }

    /**
     * One page of the message list. Every field has both a getter and a setter, so callers can
     * build or change a page. hitCount and searchCount are booleans here, whereas the two member
     * result classes declare them as int.
     */
    public static class Result implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private int pages;
        private boolean searchCount;
        /**
         * Is null until it is set; getRecords returns this stored list rather than a copy, so
         * edits made through it change the page.
         */
        private List<RecordsBean> records;
        private List<?> orders;

        public int getSize() {
            return size;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getCurrent() {
            return current;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One message record. Here id and labelId are longs, while the request classes take
         * labelId as a String, so a caller must convert a record's labelId before passing it to
         * those setters.
         */
        public static class RecordsBean implements Serializable{

            private long id;
            private String label;
            private long labelId;
            private int mtype;
            /**
             * Kept as a raw String; nothing in this class parses it into FileBody, VideoBody,
             * ImageBody or TextBody.
             */
            private String body;
            /**
             * Stored as a string, with no date parsing done here.
             */
            private String sendTime;
            private int totalCount;
            private int errorCount;
            private int status;
            /**
             * Both uid lists are stored and returned by reference.
             */
            private List<String> groupUidList;
            private List<String> userUidList;

            public int getStatus() {
                return status;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getBody() {
                return body;
            }

            public long getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getMtype() {
                return mtype;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public long getLabelId() {
                return labelId;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }


}
