/*
 * Receives group forbid flags with a start and end time, or an error.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

/**
 * group get forbid
 */
public interface GroupGetForbidListener {

    void onSuccess(boolean forbidAll, boolean forbidOwn, long startTime, long endTime);

    void onFail(int errorCode, String errorMsg);
}
