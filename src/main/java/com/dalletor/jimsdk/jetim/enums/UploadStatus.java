/*
 * Wraps Status, an empty annotation retained only in source by RetentionPolicy.SOURCE.
 */
package com.dalletor.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 文件上传状态
 * */
public class UploadStatus {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status{}
}
