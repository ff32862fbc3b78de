/*
 * Checked exception that carries only a message string and adds no fields.
 */
package com.welnetia.network.netty;

public class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
