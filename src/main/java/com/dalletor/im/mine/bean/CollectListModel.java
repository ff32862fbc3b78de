/*
 * Holds one row for a multi-type RecyclerView adapter. It wraps a response item from
 * CollectGetListApi plus an itemType that getItemType hands back, so the adapter can pick a layout
 * for the row. The display fields start null or zero and are filled afterwards by setters or by
 * direct writes, since fromName has no setter. Equality and hashing read only item.
 */
package com.dalletor.im.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalletor.base.http.api.CollectGetListApi;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

public class CollectListModel implements MultiItemEntity {
    /**
     * The only state equals and hashCode read. It may be null, and then all models with a null
     * item compare equal to each other.
     */
    public CollectGetListApi.Response.ItemsDTO item;
    /**
     * Returned by getItemType but left out of equality, so two models with equal items and
     * different types count as equal.
     */
    public int itemType;
    public String fromName, mediaType, avatarUrl,fromUid, content;
    public String time, remark,nickname,thumbUrl;

    public MsgBean msgBean;
    /**
     * Kept apart from the String time field; nothing in this class converts between the two.
     */
    public long collectTime;

    public CollectListModel(CollectGetListApi.Response.ItemsDTO item, int itemType) {
        this.item = item;
        this.itemType = itemType;
    }

    public CollectGetListApi.Response.ItemsDTO getItem() {
        return item;
    }

    public String getFromName() {
        return fromName;
    }

    public long getCollectTime() {
        return collectTime;
    }
    public String getTime() {
        return time;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getContent() {
        return content;
    }


    public String getRemark() {
        return remark;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNickname() {
        return nickname;
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFromUid() {
        return fromUid;
    }

    /**
     * Reassigning the public item field changes the hash, so do it only while the model is not
     * held in a hash-based set or as a map key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CollectListModel model = (CollectListModel) o;
        return Objects.equals(item, model.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item);
    }
}
