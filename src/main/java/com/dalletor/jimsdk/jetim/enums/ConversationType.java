/*
 * Wraps Type, an empty annotation kept only in source because of RetentionPolicy.SOURCE.
 */
package com.dalletor.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 会话类型
 * */
public class ConversationType {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
