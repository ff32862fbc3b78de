/*
 * Plain mutable holder for a group notice's extra string, with a nested holder pairing content and
 * its translated content.
 */
package com.owen.im.internal.model.message;

public class GroupNoticeExtBean {
    /**
     * Package-private, so classes in this package can read and write it without the accessors.
     */
    String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public static class GroupNoticeExtInnerBean {

        private String content;
        private String translateContent;

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
