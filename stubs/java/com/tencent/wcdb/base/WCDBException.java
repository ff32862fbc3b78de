// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.base;

/** A database error (wraps the android.database.sqlite exception behind it). */
public class WCDBException extends RuntimeException {

    public WCDBException(String message, Throwable cause) {
        super(message, cause);
    }

    /** One line for logs: the class, message and cause. */
    public String toStringForLog() {
        return "[WCDB] " + getMessage() + (getCause() != null ? " (" + getCause() + ")" : "");
    }
}
