/*
 * Holds Unit, a source-retained marker annotation with no members.
 */
package com.dalletor.jimsdk.jetim.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
