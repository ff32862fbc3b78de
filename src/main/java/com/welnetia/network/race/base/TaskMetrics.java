/*
 * Holds one race task's result as RaceExecutor records it: the task's tag, the wall-clock
 * milliseconds its execute call took, and whether it returned or threw.
 */
package com.welnetia.network.race.base;

/**
 * 任务指标数据类
 */
public class TaskMetrics {
    private final String tag;      // 任务标识
    private final long costTimeMs; // 耗时（毫秒）
    private final boolean isSuccess; // 执行结果

    public long getCostTimeMs() {
        return costTimeMs;
    }

    public TaskMetrics(String tag, long costTimeMs, boolean isSuccess) {
        this.tag = tag;
        this.costTimeMs = costTimeMs;
        this.isSuccess = isSuccess;
    }

    public String getTag() {
        return tag;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
