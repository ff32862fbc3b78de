/*
 * Receives upload events keyed by upload id; progress arrives as total, then current, and onError
 * by default forwards to onFailure, so implementers need only onFailure for errors.
 */
package com.dalletor.base.oss.core.internal;

import com.dalletor.base.oss.core.UploadResult;

public interface UploadCallback {
    void onStart(String uploadId);

    void onSuccess(String uploadId, UploadResult result);

    void onProgress(String uploadId, long total, long current);

    void onFailure(String uploadId, Exception e);

    /**
     * The upload was stopped before it finished.
     */
    void onCancel(String uploadId);

    default void onError(String uploadId, Exception e) {
        onFailure(uploadId, e);
    }
}
