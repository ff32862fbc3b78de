/*
 * Plain holder for a system notice's title, body text and cover image, filled either through
 * setters or by copying from a NoticeMessage protobuf in from.
 */
package com.owen.im.internal.model.message;

import com.owen.im.proto.message.NoticeMessage;

/**
 * 系统通知
 */
public class SystemNoticeMessage {

    private String notice;//通知内容

    private String title; //通知标题

    private String images; //通知封面图

    public  SystemNoticeMessage(){};

    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * Takes title first, then notice, then images, which differs from the field order.
     */
    public  SystemNoticeMessage(String title,String notice,String images){
        this.notice = notice;
        this.title = title;
        this.images = images;
    }

    @Override
    public String
    toString() {
        return "SystemNoticeMessage{" +
                "notice='" + notice + '\'' +
                ", title='" + title + '\'' +
                ", images='" + images + '\'' +
                '}';
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    /**
     * Copies the three protobuf values as returned by its getters; msgBody must be non-null.
     */
    public static SystemNoticeMessage from(NoticeMessage msgBody) {
        return new SystemNoticeMessage(msgBody.getTitle(),msgBody.getNotice(),msgBody.getImages());
    }
}
