/*
 * Declares Role, a member-less annotation with SOURCE retention, absent from compiled classes.
 */
package com.dalletor.jimsdk.jetim.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：群角色
 */
public class GroupRole {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Role{}
}
