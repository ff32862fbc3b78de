/*
 * Declares one call, enqueue, which takes the UploadCallback that receives the upload's events.
 */
package com.dalletor.base.oss.core;

import com.dalletor.base.oss.core.internal.UploadCallback;

public interface Uploader {

    /**
     * 上传接口
     * @param callback  UploadCallback
     */
    void enqueue(UploadCallback callback);

}
