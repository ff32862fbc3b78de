// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.model;

/** Type token: subclass it with the result type, e.g. {@code new ResponseClass<Bean>() {}}. */
public class ResponseClass<T> {
}
