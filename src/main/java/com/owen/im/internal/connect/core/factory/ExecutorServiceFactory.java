/*
 * Keeps two lazily built executors, one for the "single" pool and one fixed-size pool, and
 * replaces either by shutting down the old pool before creating a new one. The init and shutdown
 * methods are synchronized on this instance and set their field to null after shutdownNow, so a
 * later call sees null and rebuilds. executeOnMulti reuses the existing pool and creates a
 * one-thread pool on first use. executeOnSingle throws away whatever single pool exists and starts
 * a fresh one for every command.
 */
package com.owen.im.internal.connect.core.factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池工厂
 */
public class ExecutorServiceFactory {

    /**
     * 单线程线程池
     */
    public ExecutorService singleThreadExecutor;

    /**
     * 多线程线程池
     */
    public ExecutorService multiThreadExecutor;

    public synchronized void initSingleThreadExecutor() {
        initSingleExecutorWithSize(1);
    }

    public synchronized void initMultiThreadExecutor(int size) {
        // Stopping the previous pool first means a resize, say to 4 threads, leaves none of the
        // old pool's threads running.
        shutdownMultiExecutor();
        multiThreadExecutor = Executors.newFixedThreadPool(size);
    }

    public void executeOnMulti(Runnable command) {
        // If no init call came first, the first command falls back to a one-thread pool.
        if (multiThreadExecutor == null) {
            initDefaultMultiExecutor();
        }
        multiThreadExecutor.execute(command);
    }

    /**
     * 释放线程
     */
    public synchronized void shutdown() {
        shutdownSingleExecutor();
        shutdownMultiExecutor();
    }

    /**
     * 使用单线程，先停止正在执行的任务
     */
    public void executeOnSingle(Runnable command) {
        // shutdownNow interrupts a running task and drops queued ones, so only the newest command
        // runs on this pool.
        if (singleThreadExecutor != null) {
            singleThreadExecutor.shutdownNow();
            singleThreadExecutor = null;
        }
        if (singleThreadExecutor == null) {
            // 初始化单线程线程池
            initSingleThreadExecutor();
        }
        singleThreadExecutor.execute(command);
    }


    public synchronized void initSingleExecutorWithSize(int size) {
        // 释放单线程线程池
        shutdownSingleExecutor();
        // The size argument sets the thread count; initSingleThreadExecutor passes 1.
        singleThreadExecutor = Executors.newFixedThreadPool(size);
    }

    public synchronized void initDefaultMultiExecutor() {
        initMultiThreadExecutor(1);
    }

    /**
     * 释放单线程线程池
     */
    public synchronized void shutdownSingleExecutor() {
        if (singleThreadExecutor != null) {
            try {
                singleThreadExecutor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // The finally block clears the field even if shutdownNow throws, so the next init
                // starts from null.
                singleThreadExecutor = null;
            }
        }
    }

    /**
     * 释放多线程线程池
     */
    public synchronized void shutdownMultiExecutor() {
        if (multiThreadExecutor != null) {
            try {
                multiThreadExecutor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // As in shutdownSingleExecutor, the field is cleared whether or not shutdownNow
                // succeeds.
                multiThreadExecutor = null;
            }
        }
    }
}
