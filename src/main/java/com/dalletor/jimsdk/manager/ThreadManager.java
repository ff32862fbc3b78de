/*
 * Provides one lazily created, process-wide ThreadPool and runs tasks on it. getInstance builds
 * the pool under double-checked locking with 10 core threads, 10 maximum threads and a one-second
 * keep-alive. ThreadPool.execute then creates its ThreadPoolExecutor on the first task and submits
 * every task to that executor.
 */
package com.dalletor.jimsdk.manager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    public static ThreadPool instance;

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating a pool.
     */
    public static ThreadPool getInstance() {
        if (ThreadManager.instance == null) {
            synchronized (ThreadManager.class) {
                if (ThreadManager.instance == null) {
                    Runtime.getRuntime().availableProcessors();
                    ThreadManager.instance = new ThreadPool(10, 10, 1);

                }
            }
        }
        return ThreadManager.instance;
    }

    /**
     * The sizes are read only when the executor is built, so changing these public fields
     * afterward does not resize an existing executor.
     */
    public static class ThreadPool {
        public int corePoolSize;
        public int maximumPoolSize;
        public long keepAliveSeconds;

        public ThreadPoolExecutor executor;

        private ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveSeconds = keepAliveSeconds;
        }

        public void execute(Runnable runnable) {
            // the executor is created lazily on first use
            if (executor == null) {
                // With an unbounded LinkedBlockingQueue, tasks beyond the core threads wait in the
                // queue instead of starting extra threads. AbortPolicy throws
                // RejectedExecutionException if the executor refuses a task, such as after
                // shutdown.
                executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                        keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                        Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            // The task runs asynchronously on a pool thread, so this call returns before the task
            // finishes.
            executor.execute(runnable);

            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();
            long taskCount = executor.getTaskCount();
            BlockingQueue queue = executor.getQueue();
            int queueSize = queue.size();

            String data = String.format("当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }

    public static class IOThreadPool {

    }
}
