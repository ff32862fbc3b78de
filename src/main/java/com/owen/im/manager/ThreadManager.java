/*
 * Provides three lazily created process-wide pools: a general pool of five threads, and group and
 * IO pools of ten threads each. Each getter creates its pool once using double-checked locking on
 * ThreadManager.class. Each pool class stores its sizes and builds its ThreadPoolExecutor only on
 * the first execute call. After every submission it reads the executor's counters into a status
 * line. The three pool classes differ only in their sizes and message prefix.
 */
package com.owen.im.manager;

import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    /**
     * These fields are filled by the getters below. Callers should use the getters so a pool
     * exists before use.
     */
    public static ThreadPool threadPool;
    public static GroupThreadPool GroupthreadPool;
    public static IOThreadPool IOthreadPool;

    public static ThreadPool getThreadPool() {
        // The outer check avoids taking the lock once the pool exists. The inner check stops two
        // threads that both saw null from each creating a pool.
        if (threadPool == null) {
            synchronized (ThreadManager.class) {
                if (threadPool == null) {
                    // Core and maximum are both 5 and the queue below is unbounded, so at most
                    // five threads run and extra tasks wait in the queue. Keep-alive is 1 second.
                    threadPool = new ThreadPool(5, 5, 1L);
                }
            }
        }
        return threadPool;
    }

    public static IOThreadPool getIOThreadPool() {
        if (IOthreadPool == null) {
            synchronized (ThreadManager.class) {
                if (IOthreadPool == null) {
                    // Ten threads for the IO pool, with the same one-second keep-alive.
                    IOthreadPool = new IOThreadPool(10, 10, 1L);
                }
            }
        }
        return IOthreadPool;
    }

    public static GroupThreadPool getGroupThreadPool() {
        if (GroupthreadPool == null) {
            synchronized (ThreadManager.class) {
                if (GroupthreadPool == null) {
                    GroupthreadPool = new GroupThreadPool(10, 10, 1L);
                }
            }
        }
        return GroupthreadPool;
    }

    /**
     * A pool for group work, sized 10/10 by getGroupThreadPool. Its executor does not exist until
     * execute is first called.
     */
    public static class GroupThreadPool {
        public int corePoolSize;
        public int maxPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;


        public void execute(Runnable runnable) {

            // The executor is built from the stored sizes on first use, with keepAliveTime
            // interpreted in seconds.
            if (executor == null) {
                // AbortPolicy throws RejectedExecutionException when a task cannot be accepted.
                // With an unbounded LinkedBlockingQueue, that happens only after the executor is
                // shut down.
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);
            // The counters are read right after submission, so taskCount already includes this
            // runnable. The executor reports these counts as approximations.
            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();
            long taskCount = executor.getTaskCount();
            Queue<Runnable> queue = executor.getQueue();
            int size = queue.size();
            // Formats the task, active and completed counts, queue length and the runnable's
            // toString into a status line.
            String msg = String.format("IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount,
                    activeCount,
                    completedTaskCount,
                    size,runnable);


        }

        /**
         * Private, so only getGroupThreadPool creates instances. No executor is built here.
         */
        private GroupThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }
    }

    /**
     * The general-purpose pool, sized 5/5 by getThreadPool. It follows the same lazy-executor
     * pattern as the other two pools.
     */
    public static class ThreadPool {
        public int corePoolSize;
        public int maxPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;

        private ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public void execute(Runnable runnable) {
            // The executor is created on the first execute call with an unbounded queue, so tasks
            // beyond five threads wait instead of being rejected.
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);
            // Counter snapshot taken after submission, as in GroupThreadPool.
            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();
            long taskCount = executor.getTaskCount();
            Queue<Runnable> queue = executor.getQueue();
            int size = queue.size();
            String msg = String.format("当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount,
                    activeCount,
                    completedTaskCount,
                    size,runnable);


        }
    }

    /**
     * The IO pool, sized 10/10 by getIOThreadPool. Its execute works like the other pools'
     * execute.
     */
    public static class IOThreadPool {
        public int corePoolSize;
        public int maxPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;

        private IOThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public void execute(Runnable runnable) {

            // The executor is created on the first execute call from the stored sizes.
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            executor.execute(runnable);
            int activeCount = executor.getActiveCount();
            long completedTaskCount = executor.getCompletedTaskCount();
            long taskCount = executor.getTaskCount();
            Queue<Runnable> queue = executor.getQueue();
            int size = queue.size();
            // Status line with the "IO" prefix, built from the counters read above.
            String msg = String.format("IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount,
                    activeCount,
                    completedTaskCount,
                    size,runnable);


        }
    }


}
