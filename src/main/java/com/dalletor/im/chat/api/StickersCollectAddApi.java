/*
 * Adds one sticker to the user's collection. Chained setters supply the key, the thumbnail and
 * full image URLs, width, height, size and user id, which are posted as JSON. Every setter returns
 * the same instance, so a caller can build the whole request in one chain before sending it.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 表情收藏 - 添加
 */
public class StickersCollectAddApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/stickersCollect/add";
    }

    /**
     * 表情key
     */
    private String stickersKey;

    public StickersCollectAddApi setStickersKey(String stickersKey) {
        this.stickersKey = stickersKey;
        return this;
    }

    /**
     * 格式_缩略图
     */
    private String thumbUrl;

    public StickersCollectAddApi setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * 格式_原图
     */
    private String contentUrl;

    public StickersCollectAddApi setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    /**
     * Width, height and size are primitives, so any left unset stay 0 rather than absent.
     */
    private int width;

    public StickersCollectAddApi setWidth(int width) {
        this.width = width;
        return this;
    }

    private int height;

    public StickersCollectAddApi setHeight(int height) {
        this.height = height;
        return this;
    }

    private long size;

    /**
     * Takes a long, so values beyond the int range are kept whole.
     */
    public StickersCollectAddApi setSize(long size) {
        this.size = size;
        return this;
    }

    private String userUid;

    public StickersCollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
