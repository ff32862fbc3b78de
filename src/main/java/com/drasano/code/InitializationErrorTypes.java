/*
 * Defines the two-digit initialization error types, a numeric ordering test between them,
 * validation, and Chinese descriptions.
 */
package com.drasano.code;

public final class InitializationErrorTypes {
    private InitializationErrorTypes() {}

    public static final String UNKNOWN = "";  // 未知错误类型
    public static final String OSS_FAILURE = "00";
    public static final String OSS_NONEXISTENT_FAILURE = "01";
    public static final String OSS_VOID_FAILURE = "02";
    public static final String OSS_DECODE_FAILURE = "03";
    public static final String HTTP_FAILURE = "10";
    public static final String HTTP_DECODE_FAILURE = "11";
    public static final String TCP_FAILURE = "20";

    /**
     * Compares codes as integers, so "20" against "10" gives true. An empty basic (the UNKNOWN
     * value) always gives true. A null or non-numeric code or basic makes parseInt throw, which is
     * caught and gives false.
     */
    public static boolean isErrorCodeGreater(String code, String basic) {
        if ("".equals(basic)) return true;
        try {
            return Integer.parseInt(code) > Integer.parseInt(basic);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * UNKNOWN is not listed, so the empty type fails validation.
     */
    public static boolean isValidErrorType(String errorType) {
        return errorType != null && (
                errorType.equals(OSS_FAILURE) ||
                errorType.equals(OSS_NONEXISTENT_FAILURE) ||
                errorType.equals(OSS_VOID_FAILURE) ||
                errorType.equals(OSS_DECODE_FAILURE) ||
                errorType.equals(HTTP_FAILURE) ||
                errorType.equals(HTTP_DECODE_FAILURE) ||
                errorType.equals(TCP_FAILURE)
        );
    }

    public static String getErrorTypeDescription(String errorTypeCode) {
        // Null is handled before the switch, which would throw on it. Codes "02" and "03" share
        // one text, as do "10" and "11".
        if (errorTypeCode == null) return "未知错误类型";
        switch (errorTypeCode) {
            case OSS_FAILURE:           return "OSS竞速失败";
            case OSS_NONEXISTENT_FAILURE:     return "企业号不存在";
            case OSS_VOID_FAILURE:     return "OSS返回值解析失败";
            case OSS_DECODE_FAILURE:       return "OSS返回值解析失败";
            case HTTP_FAILURE:      return "短链接竞速失败";
            case HTTP_DECODE_FAILURE:      return "短链接竞速失败";
            case TCP_FAILURE:      return "长链接竞速失败";
            default:                   return "未知错误类型";
        }
    }
}
