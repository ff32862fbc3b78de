/*
 * Holds a source-only marker annotation for int upload category parameters.
 */
package com.dalletor.base.oss;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 上传文件类别（使用int类型表示）
public class OssUploadType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
