// Stand-in for the Logan library (com.dianping.logan, not served by any registry): real log files, one per day, uploaded through OkHttp.
package com.dianping.logan;

/** Status reports of the log store (command name and code). */
public interface OnLoganProtocolStatus {

    void loganProtocolStatus(String cmd, int code);
}
