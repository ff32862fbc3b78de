/*
 * Runs at most one background refresh of the connection config at a time on a single-thread
 * executor, calling ConnectConfigManager.freshConnectConfig in a loop for the current id.
 * startConnectConfigUpdate records the id and OSS config and submits a task; it skips when the
 * same id is still running and cancels a task for another id. stopConnectConfigUpdate cancels the
 * task and clears both values. The task rereads the current id and OSS config on each pass, and
 * exits when the id no longer matches, on success, on interrupt, or when its retry budget is
 * spent.
 */
package com.welnetia.network;

import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.drasano.Logger;

import java.util.Objects;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 建联配置异步更新器
 */
public class ConnectConfigUpdater {

    /**
     * 单线程线程池
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final String logTag = "NetWork->ConnectConfigUpdater";

    /**
     * Read by the running task through the static getters on each pass to decide whether to keep
     * going.
     */
    public String currentId;

    public RaceOssResultEntity currentOssConfig;

    public Future<?> refreshTask;

    public synchronized void startConnectConfigUpdate(String id, RaceOssResultEntity ossConfig) {
        Logger.discardLog(logTag, "startConnectConfigUpdate, id= " + id + ", currentId= " + currentId);
        // The same id with no task, or with a finished one, falls through and submits again.
        if (Objects.equals(currentId, id)) {
            // 存在相同Id正在建联 直接返回
            if (refreshTask == null || refreshTask.isDone()) {
                // 任务已完成 继续执行任务
            } else {
                // 任务未完成 跳过
                Logger.discardLog(logTag, "startConnectConfigUpdate failed, pre feature is running");
                return;
            }
        }

        if (!Objects.equals(currentId, id)) {
            if (refreshTask != null && !refreshTask.isDone()) {
                Logger.discardLog(logTag, "startConnectConfigUpdate, pre feature is running, cancel it");
                // cancel(true) interrupts the worker, and the new currentId set below also makes
                // the old task's id check fail; the new task waits behind it on the single thread.
                refreshTask.cancel(true);
            }
        }
        currentId = id;
        currentOssConfig = ossConfig;
        refreshTask = executor.submit(new FreshConfigTask(id));
    }

    public static String getCurrentId(ConnectConfigUpdater updater) {
        return updater.currentId;
    }

    public static RaceOssResultEntity getCurrentOssConfig(ConnectConfigUpdater updater) {
        return updater.currentOssConfig;
    }

    public synchronized void stopConnectConfigUpdate() {
        Logger.discardLog(logTag, "stopConnectConfigUpdate");
        if (refreshTask != null) {
            refreshTask.cancel(true);
        }
        // A task still running sees currentId as null on its next check and breaks out.
        refreshTask = null;
        currentId = null;
        currentOssConfig = null;
    }

    /**
     * 建联任务
     */
    public class FreshConfigTask implements Runnable {
        public final String id;
        /**
         * Per-task counters, so each new task starts with a fresh retry budget.
         */
        public int retryCount = 0;
        public long firstFailureTime = 0L; // 第一次失败的时间戳（毫秒）

        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                Logger.discardLog(logTag, "FreshConfigTask keep running, id= " + id + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                if (!Objects.equals(id, getCurrentId(ConnectConfigUpdater.this))) {
                    Logger.discardLog(logTag, "FreshConfigTask break, id changed, id= " + id + ", currentId= " + getCurrentId(ConnectConfigUpdater.this) + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                    break;
                }
                try {
                    // byUpdater true keeps freshConnectConfig from queuing another task; a thrown
                    // ConnectException is counted as a failure, just like a null result.
                    ConnectConfigEntity result = ConnectConfigManager.getInstance().freshConnectConfig(id, getCurrentOssConfig(ConnectConfigUpdater.this), true);
                    if (result != null) {
                        // 更新成功 退出循环
                        Logger.discardLog(logTag, "FreshConfigTask break, success, id= " + id + ", currentId= " + getCurrentId(ConnectConfigUpdater.this) + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                        return;
                    }
                    recordFailure();
                } catch (Exception e) {
                    // 更新失败 继续重试
                    recordFailure();
                }
                // 更新失败 采取重试策略
                if (!shouldRetry()) {
                    // 达到最大重试次数 退出循环
                    Logger.discardLog(logTag, "FreshConfigTask break, should not retry, id= " + id + ", currentId= " + getCurrentId(ConnectConfigUpdater.this) + ", retryCount= " + retryCount + ", firstFailureTime= " + firstFailureTime);
                    return;
                }
            }
        }

        public final void recordFailure() {
            retryCount++;
            if (retryCount == 1) {
                firstFailureTime = System.currentTimeMillis(); // 记录第一次失败的时间
            }
        }

        /**
         * Worked trace: the first and second failures within five minutes of the first one leave
         * retryCount at 1 and 2, both below 3, so the loop tries again at once; the third makes it
         * 3 and the task ends. If more than five minutes have passed since the first failure, the
         * counters reset and retrying goes on.
         */
        public final boolean shouldRetry() {
            if (retryCount == 0) {
                return true;
            }
            if (System.currentTimeMillis() - firstFailureTime > TimeUnit.MINUTES.toMillis(5)) {
                retryCount = 0;
                firstFailureTime = 0L;
                return true;
            }
            return retryCount < 3;
        }

        public FreshConfigTask(String id) {
            this.id = id;
        }
    }
}
