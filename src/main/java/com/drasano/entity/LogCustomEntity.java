/*
 * A log entry type that only inherits its fields from LogBaseEntity.
 */
package com.drasano.entity;

/**
 * 自定义日志，只有基础字段
 */
public class LogCustomEntity extends LogBaseEntity {
    /**
     * Adds nothing beyond the base constructor.
     */
    public LogCustomEntity() {
        super();
    }
}
