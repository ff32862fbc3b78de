/*
 * Defines two-digit media sub-module codes for image, video, file and voice, where a leading 1
 * marks upload and a leading 2 marks preview. Validation accepts only these codes, and
 * descriptions have just two texts besides the unknown one.
 */
package com.drasano.code;

public final class MediaSubModules {
    private MediaSubModules() {}

    public static final String UNKNOWN = "";  // 未知子模块
    /**
     * Because these codes have two characters, a code built with one is a character longer than
     * one with a single-character sub-module: "08", "11", "10" and extension "0" give "0811100".
     */
    public static final String UPLOAD_IMAGE = "11";
    public static final String UPLOAD_VIDEO = "12";
    public static final String UPLOAD_FILE = "13";
    public static final String UPLOAD_VOICE = "14";
    public static final String PREVIEW_IMAGE = "21";
    public static final String PREVIEW_VIDEO = "22";
    public static final String PREVIEW_FILE = "23";
    public static final String PREVIEW_VOICE = "24";

    /**
     * Only the eight listed codes pass; ErrorCodeBuilder.withMediaSubModule ignores anything else.
     */
    public static boolean isValidSubModule(String subModule) {
        return subModule != null && (
                subModule.equals(UPLOAD_IMAGE) ||
                subModule.equals(UPLOAD_VIDEO) ||
                subModule.equals(UPLOAD_FILE) ||
                subModule.equals(UPLOAD_VOICE) ||
                subModule.equals(PREVIEW_IMAGE) ||
                subModule.equals(PREVIEW_VIDEO) ||
                subModule.equals(PREVIEW_FILE) ||
                subModule.equals(PREVIEW_VOICE)
        );
    }

    public static String getSubModuleDescription(String subModuleCode) {
        // Null is returned early because a switch on null throws. The grouped cases collapse each
        // family into one text, so "11" through "14" all describe upload.
        if (subModuleCode == null) return "未知子模块";
        switch (subModuleCode) {
            case UPLOAD_IMAGE:
            case UPLOAD_VIDEO:
            case UPLOAD_FILE:
            case UPLOAD_VOICE:
                return "上传子模块";
            case PREVIEW_IMAGE:
            case PREVIEW_VIDEO:
            case PREVIEW_FILE:
            case PREVIEW_VOICE:
                return "预览子模块";
            default:
                return "未知子模块";
        }
    }
}
