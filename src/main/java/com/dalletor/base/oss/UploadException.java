/*
 * Upload failure that carries a media error type string beside its message, read back through
 * getMediaErrorType.
 */
package com.dalletor.base.oss;

public class UploadException extends IllegalStateException {
    private final String mediaErrorType;
    public UploadException(String s, String mediaErrorType) {
        super(s);
        this.mediaErrorType = mediaErrorType;
    }

    public String getMediaErrorType() {
        return mediaErrorType;
    }
}
