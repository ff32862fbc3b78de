/*
 * Maps an upload category number to a gateway bucket name; null and any number not listed, such as
 * 4 or 9, fall back to "image".
 */
package com.dalletor.base.oss.minio.model;

/**
 * Bucket of the file gateway for each upload category (OssUploadType), matching the folders of
 * OssPathFactory.
 */
public class Constants {

    public static String getBucketName(Integer type) {
        if (type == null) {
            return "image";
        }
        switch (type) {
            // 1 and 2 share the same bucket.
            case 1:
            case 2:
                return "avatar";
            case 3:
                return "background";
            case 5:
                return "video";
            case 6:
                return "voice";
            case 7:
                return "file";
            case 8:
                return "stickers";
            case 10:
                return "universal";
            case 11:
                return "tag";
            default:
                return "image";
        }
    }
}
