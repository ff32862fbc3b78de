/*
 * Reports an online status change as a flag plus a reason string.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

public interface OnlineStatusCallback {

    void onStatusChanged(boolean status, String reason);
}
