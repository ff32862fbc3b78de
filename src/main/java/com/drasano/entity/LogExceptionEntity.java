/*
 * An exception log entry that adds no fields to LogBaseEntity.
 */
package com.drasano.entity;

/**
 * 异常日志，只有基础字段
 */
public class LogExceptionEntity extends LogBaseEntity {
    /**
     * Adds nothing beyond the base constructor.
     */
    public LogExceptionEntity() {
        super();
    }
}
