package com.welnetia.network.race.base;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.exception.RaceException;
import com.drasano.Logger;

import java.util.List;

/**
 * 数据竞速任务基类，提供通用实现
 *
 * @param <T> 任务结果类型
 */
public abstract class BaseRaceTask<T> implements RaceTask<T> {
    // 使用类名作为日志标签，方便调试
    protected final String TAG = "NetWork->" + getClass().getSimpleName();

    protected final int priority;

    /**
     * 共享的连接错误实体对象（用于在多个任务间共享错误信息）
     */
    protected final ConnectErrorEntity connectError;

    /**
     * 获取失败列表（在 connectError 锁内追加失败记录）
     *
     * @return 失败任务列表
     */
    public abstract List<RaceFailure> getFailureList();

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * 更新连接错误信息（可选是否记录失败）
     * @param type 错误类型标识
     * @param message 错误信息
     * @param recordFailure 是否记录失败并设置错误类型
     * @return 构造的竞速异常
     */
    public RaceException updateConnectError(String type, String message, boolean recordFailure) {
        RaceException e = new RaceException(message);
        Logger.logInfoTagged(TAG, e.getMessage());
        if (recordFailure) {
            RaceFailure failure = new RaceFailure(getTag(), e);

            // 使用锁确保线程安全地更新共享错误列表
            synchronized (this.connectError) {
                getFailureList().add(failure);
                // 设置错误类型到全局错误对象中
                this.connectError.getErrorCodeBuilder().withInitializationErrorType(type);
            }
        }
        return e;
    }

    /**
     * 更新连接错误信息（默认记录失败）
     * @param type 错误类型标识
     * @param message 错误信息
     * @return 构造的竞速异常
     */
    public RaceException updateConnectError(String type, String message) {
        return updateConnectError(type, message, true);
    }

    /**
     * 构造函数
     * @param priority 优先级（数值越大优先级越高）
     * @param connectError 共享的错误对象
     */
    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }
}
