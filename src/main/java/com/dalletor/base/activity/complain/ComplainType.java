/*
 * Source-only marker annotation for complaint type strings; it is dropped at compile time.
 */
package com.dalletor.base.activity.complain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ComplainType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
