/*
 * Runs a list of RaceTask objects at the same time and returns the first result that arrives
 * without an exception, along with every failure and the timing of each task. Tasks are sorted so
 * the highest priority comes first, then wrapped in PriorityFuture objects and run on a fixed pool
 * that has one thread per CPU. The first task to succeed takes the win through an atomic flag and
 * opens a latch with a count of one. If every task throws, the last failure opens the latch
 * instead. executeRace waits on that latch until the timeout, then cancels all futures and shuts
 * down the pool.
 */
package com.welnetia.network.race.base;

import com.welnetia.network.exception.RaceException;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * 竞赛执行引擎，负责触发所有任务并返回最快有效结果
 * @param <T> 任务结果类型
 */
public class RaceExecutor<T> {


    private final List<RaceTask<T>> tasks;
    private final ExecutorService priorityThreadPool;
    private final long timeout;
    private final TimeUnit timeUnit;
    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();  // 任务开始时间记录


    /**
     * 竞赛失败记录列表（线程安全）
     * 用于收集非 RaceException 的任务失败
     */
    private final List<RaceFailure> raceFailures;
    // 日志标签
    private final String tag;

    /**
     * Keeps the task next to its runnable so the comparator in the pool's PriorityBlockingQueue
     * can read the task's priority. That comparator casts every queued item to this type. The
     * future itself carries no value; the winning result is passed through an AtomicReference.
     */
    public static class PriorityFuture<T> extends FutureTask<Void> {
        final RaceTask<T> task;
        public PriorityFuture(Runnable r, Void result, RaceTask<T> task) {
            super(r, result);
            this.task = task;
        }
    }

    /**
     * fastestResult in the returned object is null when no task returned normally.
     */
    public EnhancedRaceResult<T> executeRace() {
        AtomicBoolean completed = new AtomicBoolean(false);
        List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        AtomicReference<T> winningResult = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // 创建指标池
        Map<String, TaskMetrics> metricsPool = new ConcurrentHashMap<>();

        List<PriorityFuture<T>> futures = tasks.stream()
                .map(task -> createPriorityFuture(this, metricsPool, completed, winningResult, latch, failures, task))
                .collect(Collectors.toList());

        // 提交所有任务
        futures.forEach(priorityThreadPool::execute);

        // 等待第一个成功任务或全部失败
        try {
            // await returns false when the timeout passes and the latch is still closed. A
            // GlobalTimeout entry is then added to the task failures, and the winner stays null.
            if (!latch.await(timeout, timeUnit)) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Puts the interrupt flag back. No timeout entry is added, and the race ends with
            // whatever has been collected so far.
            Thread.currentThread().interrupt();
        } finally {
            // 确保取消所有任务
            futures.forEach(RaceExecutor::cancelFuture);
            // shutdownNow interrupts running workers and makes the pool reject new work. A second
            // executeRace call on the same instance therefore has its submissions rejected.
            priorityThreadPool.shutdownNow();
        }

        return new EnhancedRaceResult<>(winningResult.get(), failures, new ArrayList<>(metricsPool.values()));

    }

    // 创建带优先级的任务包装
    private static <T> PriorityFuture<T> createPriorityFuture(RaceExecutor<T> executor,
                                                              Map<String, TaskMetrics> metricsPool,
                                                              AtomicBoolean completed,
                                                              AtomicReference<T> winningResult,
                                                              CountDownLatch latch,
                                                              List<RaceFailure> failures,
                                                              RaceTask<T> task) {
        Runnable raceTask = () -> {
            // The clock starts when a worker picks up the runnable, so time spent waiting in the
            // queue is not part of costTime.
            long start = System.currentTimeMillis();
            executor.taskStartTimes.put(task.getTag(), start);


            try {
                T result = task.execute();
                long costTime = System.currentTimeMillis() - start;

                // 记录成功指标
                metricsPool.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, true));

                // Only the first success flips the flag. A later success still records its
                // metrics, but its result is dropped. The result is set before countDown so the
                // waiting thread can see it.
                if (completed.compareAndSet(false, true)) {
                    winningResult.set(result);
                    // Calls cancel on every other task. Their futures are cancelled later, in the
                    // finally block of executeRace.
                    executor.cancelOtherTasks(task);
                    latch.countDown();
                }
            } catch (Exception e) {
                // Runs only on the failure path. It clears the worker thread's proxy setup through
                // ThreadLocalAuthenticator before the failure is recorded.
                ThreadLocalAuthenticator.clearThreadProxyConfig();
                long costTime = System.currentTimeMillis() - start;

                // 记录失败指标
                metricsPool.put(task.getTag(), new TaskMetrics(task.getTag(), costTime, false));

                failures.add(new RaceFailure(task.getTag(), e));
                executor.updateConnectError(task.getTag(), e);

                // Compares the number of failures with the number of tasks. With three tasks, the
                // third failure opens the latch. If the latch is already open, the extra countDown
                // does nothing.
                if (failures.size() == executor.tasks.size()) {
                    latch.countDown();
                }
            }
        };
        return new PriorityFuture<>(raceTask, null, task);
    }


    private static void cancelFuture(PriorityFuture<?> future) {
        future.cancel(true);
    }

    private static void cancelOtherTask(RaceTask raceTask, RaceTask task) {
        if (task != raceTask) {
            task.cancel();
        }
    }

    private void cancelOtherTasks(RaceTask<T> winningTask) {
        tasks.forEach(task -> RaceExecutor.cancelOtherTask(winningTask, task));
    }

    /**
     * 构造函数
     * @param tag 日志标签
     * @param tasks 竞赛任务列表
     * @param timeout 最大等待时间
     * @param timeUnit 时间单位
     * @param raceFailures 共享的失败记录列表
     */
    public RaceExecutor(String tag, List<RaceTask<T>> tasks, long timeout, TimeUnit timeUnit, List<RaceFailure> raceFailures) {
        this.tag = "NetWork->" + tag;

        // Sorts with the highest priority first; for example, priorities 1, 5, 3 become 5, 3, 1.
        // The sort is stable, so tasks with equal priority keep their input order. This order is
        // also the order in which executeRace submits them.
        this.tasks = tasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(),t1.getPriority()))
                .collect(Collectors.toList());

        int cpus = Runtime.getRuntime().availableProcessors();
        // The core and maximum sizes both equal the CPU count, so that many futures start right
        // away in submission order, and the rest wait in the queue. tasks.size() is the queue's
        // initial capacity, which PriorityBlockingQueue requires to be at least one.
        this.priorityThreadPool = new ThreadPoolExecutor(
                cpus,
                cpus,
                0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(
                        tasks.size(),
                        (f1, f2) -> Integer.compare(
                                ((PriorityFuture<?>) f2).task.getPriority(),
                                ((PriorityFuture<?>) f1).task.getPriority()
                        )
                )
        );

        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = raceFailures;
    }

    /**
     * 更新连接错误信息（线程安全）
     * @param taskTag 任务标识
     * @param e 异常信息
     */
    private void updateConnectError(String taskTag, Exception e) {

        // BaseRaceTask.updateConnectError builds RaceException and logs it itself. Only other
        // exceptions are logged here and copied into the shared raceFailures list. Every exception
        // still goes into the returned failure list.
        if(e instanceof RaceException){
            return;
        }
        //显示日志
        Logger.logInfoTagged(this.tag, e.getMessage());

        // 封装失败记录（包含任务标识和异常信息）
        RaceFailure failure = new RaceFailure(taskTag, e);

        // 同步块确保线程安全地更新共享错误列表
        synchronized (this.raceFailures) {
            this.raceFailures.add(failure);
        }
    }
}
