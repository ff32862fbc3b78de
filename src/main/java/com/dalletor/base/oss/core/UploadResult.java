package com.dalletor.base.oss.core;

/**
 * objectKey holds the object URL built by AliUploader, not the bare key.
 */
public class UploadResult {
    private String objectKey;

    public UploadResult() {
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
