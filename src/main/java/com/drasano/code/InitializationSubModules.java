/*
 * Defines one-character sub-module codes for DNS and bucket outcomes. Validation accepts every
 * non-null string, and the description is the unknown-sub-module text for any input.
 */
package com.drasano.code;

public final class InitializationSubModules {
    private InitializationSubModules() {}

    public static final String UNKNOWN = "";  // 未知子模块
    public static final String DNS_MAIN = "1";
    public static final String DNS_BACKUP = "2";
    public static final String DNS_ALL_FAILED = "0";
    public static final String DNS_NO_DNS = "7";
    public static final String DNS_ALL_SUCCESS = "3";
    public static final String DNS_TCP_ALL_SUCCESS = "4";
    public static final String DNS_TCP_MAIN = "5";
    public static final String DNS_TCP_BACKUP = "6";

    /**
     * Bucket codes reuse the DNS digits: "1" is both DNS_MAIN and BUCKET_MAIN_MAIN, and "7" is
     * shared by DNS_NO_DNS, BUCKET_AWS and BUCKET_NONE, so a code alone does not tell which set it
     * came from.
     */
    public static final String BUCKET_MAIN_MAIN = "1";
    public static final String BUCKET_MAIN_BACKUP = "2";
    public static final String BUCKET_BACKUP_MAIN = "3";
    public static final String BUCKET_BACKUP_BACKUP = "4";
    public static final String BUCKET_INNER_MAIN = "5";
    public static final String BUCKET_INNER_BACKUP = "6";

    public static final String BUCKET_AWS = "7";

    public static final String BUCKET_ALL_FAIL = "0";
    public static final String BUCKET_NONE = "7";

    /**
     * Length and content are not checked, so UNKNOWN and multi-character strings also pass.
     */
    public static boolean isValidSubModule(String subModule) {
        if (subModule == null) return false;
        // Any non-null sub-module code is accepted
        return true;
    }

    public static String getSubModuleDescription(String subModuleCode) {
        if (subModuleCode == null) return "未知子模块";
        return "未知子模块";
    }
}
