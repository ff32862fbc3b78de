/*
 * Defines two-digit media error types with validation, a numeric ordering test and Chinese
 * descriptions. The tens digit groups a storage provider or preview. In the upload groups, a units
 * digit of 0 marks the STS step and 1 the upload step, as the description texts show.
 */
package com.drasano.code;

public final class MediaErrorTypes {
    private MediaErrorTypes() {}

    public static final String UNKNOWN = "";  // 未知错误类型
    public static final String UPLOAD_MINIO_STS = "10";
    public static final String UPLOAD_MINIO_UPLOAD = "11";
    public static final String UPLOAD_MINIO_S3_STS = "20";
    public static final String UPLOAD_MINIO_S3_UPLOAD = "21";
    public static final String UPLOAD_ALI_STS = "30";
    public static final String UPLOAD_ALI_UPLOAD = "31";
    public static final String UPLOAD_QCLOUD_STS = "40";
    public static final String UPLOAD_QCLOUD_UPLOAD = "41";
    public static final String UPLOAD_HUAWEI_STS = "50";
    public static final String UPLOAD_HUAWEI_UPLOAD = "51";
    public static final String PREVIEW_NETWORK_FAIL = "60";
    public static final String PREVIEW_DECRYPT_FAIL = "61";

    /**
     * UNKNOWN is not among the listed codes, so it fails. ErrorCodeBuilder.withMediaErrorType
     * relies on this check alone before replacing its type.
     */
    public static boolean isValidErrorType(String errorType) {
        return errorType != null && (
                errorType.equals(UPLOAD_MINIO_STS) ||
                errorType.equals(UPLOAD_MINIO_UPLOAD) ||
                errorType.equals(UPLOAD_MINIO_S3_STS) ||
                errorType.equals(UPLOAD_MINIO_S3_UPLOAD) ||
                errorType.equals(UPLOAD_ALI_STS) ||
                errorType.equals(UPLOAD_ALI_UPLOAD) ||
                errorType.equals(UPLOAD_QCLOUD_STS) ||
                errorType.equals(UPLOAD_QCLOUD_UPLOAD) ||
                errorType.equals(UPLOAD_HUAWEI_STS) ||
                errorType.equals(UPLOAD_HUAWEI_UPLOAD) ||
                errorType.equals(PREVIEW_NETWORK_FAIL) ||
                errorType.equals(PREVIEW_DECRYPT_FAIL)
        );
    }

    /**
     * Follows the same rule as the initialization version: "21" against "20" is true, an empty
     * basic is true, and null or non-numeric input makes parseInt throw, which is caught and gives
     * false.
     */
    public static boolean isErrorCodeGreater(String code, String basic) {
        if ("".equals(basic)) return true;
        try {
            return Integer.parseInt(code) > Integer.parseInt(basic);
        } catch (Exception e) {
            return false;
        }
    }

    public static String getErrorTypeDescription(String errorTypeCode) {
        // Null must be handled before the switch. Unlisted codes, including UNKNOWN, fall to the
        // default text.
        if (errorTypeCode == null) return "未知错误类型";
        switch (errorTypeCode) {
            case UPLOAD_MINIO_STS:           return "minio获取STS失败";
            case UPLOAD_MINIO_UPLOAD:     return "minio上传失败";
            case UPLOAD_MINIO_S3_STS:      return "minioS3获取STS失败";
            case UPLOAD_MINIO_S3_UPLOAD:     return "minioS3上传失败";
            case UPLOAD_ALI_STS:     return "阿里云获取STS失败";
            case UPLOAD_ALI_UPLOAD:      return "阿里云上传失败";
            case UPLOAD_QCLOUD_STS:      return "腾讯云获取STS失败";
            case UPLOAD_QCLOUD_UPLOAD:      return "腾讯云上传失败";
            case UPLOAD_HUAWEI_STS:      return "华为云获取STS失败";
            case UPLOAD_HUAWEI_UPLOAD:      return "华为云上传失败";
            case PREVIEW_NETWORK_FAIL:      return "预览网络加载失败";
            case PREVIEW_DECRYPT_FAIL:      return "预览解密失败";
            default:                   return "未知错误类型";
        }
    }
}
