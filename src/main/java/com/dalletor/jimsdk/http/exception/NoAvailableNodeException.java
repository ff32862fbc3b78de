package com.dalletor.jimsdk.http.exception;

import java.io.IOException;

/**
 * Thrown by UpdateHostInterceptor when the request failed and no other node of the enterprise is
 * left to retry on.
 */
public class NoAvailableNodeException extends IOException {

    public NoAvailableNodeException(String message) {
        super(message);
    }
}
