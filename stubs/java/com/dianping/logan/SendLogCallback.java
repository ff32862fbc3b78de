// Stand-in for the Logan library (com.dianping.logan, not served by any registry): real log files, one per day, uploaded through OkHttp.
package com.dianping.logan;

/** Result of an upload: the HTTP status (-1 when no answer came) and the response body. */
public interface SendLogCallback {

    void onLogUpload(int statusCode, byte[] data);
}
