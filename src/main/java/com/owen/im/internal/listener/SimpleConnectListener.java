/*
 * No-op ConnectListener whose two callbacks ignore connection state changes and errors.
 */
package com.owen.im.internal.listener;

public class SimpleConnectListener implements ConnectListener {
    @Override
    public void onConnectStateChanged(int state) {
    }

    @Override
    public void onConnectError(int code, String msg) {

    }
}
