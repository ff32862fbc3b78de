/*
 * Unchecked exception whose error type starts as an empty string until setErrorType assigns one.
 */
package com.welnetia.network.exception;

public class RaceException extends IllegalStateException {
    private String errorType = "";

    public String getErrorType() {
        return errorType;
    }

    public RaceException(String s) {
        super(s);
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
