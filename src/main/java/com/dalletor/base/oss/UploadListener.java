package com.dalletor.base.oss;

import com.dalletor.base.oss.core.UploadResult;

public interface UploadListener {

    /**
     * upload progress, called on the main thread at most every 50 ms
     */
    void onProgress(String tag, long totalRequestBodyBytesSent, long contentLength);
    /**
     * on failure of request
     * 当发送请求错误返回这个
     */
    void onFailure(String tag, Exception exception);

    /**
     * Dispatched on the main thread through UploadManager.post.
     */
    void onSuccess(String tag, UploadResult result);

    default void onStart(String tag) {
    }

    /**
     * The upload was cancelled, e.g. by the user.
     */
    default void onStop(String tag) {
    }
}
