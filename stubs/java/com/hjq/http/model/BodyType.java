// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.model;

/** How parameters travel in a POST body. */
public enum BodyType {
    /** application/x-www-form-urlencoded */
    FORM,
    /** application/json */
    JSON
}
