/*
 * String constants naming three log levels, debug, info and error.
 */
package com.owen.im.logger;

/**
 * 日志级别
 */
public class LogLevel {
    public static final String DEBUG = "DEBUG";
    public static final String INFO = "INFO";
    public static final String ERROR = "ERROR";
}
