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

    /** The URL of the uploaded object (the same value as getObjectKey). */
    public String getUrl() {
        return objectKey;
    }

    public void setUrl(String url) {
        this.objectKey = url;
    }
}
