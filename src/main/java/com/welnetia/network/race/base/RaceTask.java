package com.welnetia.network.race.base;

/**
 * 一个竞速任务：执行成功返回结果，失败抛出异常；被其它任务胜出后会被取消
 *
 * @param <T> 任务结果类型
 */
public interface RaceTask<T> {

    T execute() throws Exception;

    void cancel();

    /**
     * 数值越大越先执行
     */
    int getPriority();

    /**
     * 任务标识，用于日志与指标
     */
    String getTag();
}
