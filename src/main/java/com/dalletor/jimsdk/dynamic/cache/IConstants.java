/*
 * Table and column names for the node cache database, matching the schema the helper creates.
 */
package com.dalletor.jimsdk.dynamic.cache;

/**
 *     充当常量接口
 */
interface IConstants {
    String SUCCESS_TIMES = "success_times";
    String TOTAL_TIME = "total_time";
    String TABLE_NAME = "node";
    String ID = "id";
    String DOMAIN ="domain";
    String SERVER_ID = "server_id";
}
