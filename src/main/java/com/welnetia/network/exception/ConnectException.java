/*
 * Unchecked exception for connection failures that carries a ConnectErrorEntity next to its
 * message, so a catcher can inspect structured error details; toString shows both.
 */
package com.welnetia.network.exception;

import com.welnetia.network.entity.ConnectErrorEntity;

public class ConnectException extends IllegalStateException{
    private ConnectErrorEntity connectError;

    @Override
    public String toString() {
        return "ConnectException{" +
                "connectError=" + connectError +
                ", errorMsg=" + getMessage() +
                '}';
    }

    /**
     * The entity may later be swapped through setConnectError.
     */
    public ConnectException(String s , ConnectErrorEntity connectError) {
        super(s);
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }
}
