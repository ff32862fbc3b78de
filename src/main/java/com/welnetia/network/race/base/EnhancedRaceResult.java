package com.welnetia.network.race.base;

import java.util.List;

/**
 * 增强版竞赛结果模型类
 * 泛型参数 <T> 表示竞赛的最终结果类型
 *
 * @param <T> 竞赛获胜结果的数据类型
 */
public class EnhancedRaceResult<T> {
    // 竞赛中最快返回的有效结果
    private final T fastestResult;

    // 竞赛过程中失败的任务记录列表
    private final List<RaceFailure> failures;

    // 所有任务的性能指标列表（包括成功和失败任务）
    private final List<TaskMetrics> metrics;

    public List<TaskMetrics> getMetrics() {
        return metrics;
    }

    public T getFastestResult() {
        return fastestResult;
    }
    /**
     * 构造函数
     * @param fastestResult 获胜任务的结果数据
     * @param failures 失败任务记录列表
     * @param metrics 所有任务的性能指标列表
     */
    public EnhancedRaceResult(T fastestResult, List<RaceFailure> failures, List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }

    public List<RaceFailure> getFailures() {
        return failures;
    }



}
