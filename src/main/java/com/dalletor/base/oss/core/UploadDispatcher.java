/*
 * Schedules queued AsyncCalls onto a thread pool created on first use, with at most maxRequests
 * running at once. enqueue adds to readyAsyncCalls, and promoteCalls moves calls in FIFO order
 * into runningAsyncCalls up to the limit, then starts them outside the lock. Each finished call
 * goes through onCallFinished, which removes it, promotes waiting calls and runs idleCallback once
 * nothing is running.
 */
package com.dalletor.base.oss.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上传调度中心
 */
public class UploadDispatcher {

    public int maxRequests = 64;

    /** Executes calls. Created lazily. */
    public ExecutorService executorService;

    public Runnable idleCallback;

    public int maxRequestsPerHost = 5;

    /** Ready async calls in the order they'll be run. */
    public final Deque<RealBaseUploader.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    /** Running asynchronous calls. */
    public final Deque<RealBaseUploader.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    /** Running uploaders, counted in {@link #runningCallsCount()}. */
    public final Deque<RealBaseUploader> runningUploaders = new ArrayDeque<>();

    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        promoteCalls();
    }

    public final boolean promoteCalls() {
        List<RealBaseUploader.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {

            for (Iterator<RealBaseUploader.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealBaseUploader.AsyncCall asyncCall = i.next();

                // Stops rather than skips, since no later call can start either: with 64 running,
                // a 65th waits in the ready queue until one finishes.
                if (runningAsyncCalls.size() >= maxRequests) break;

                i.remove();
                executableCalls.add(asyncCall);
                runningAsyncCalls.add(asyncCall);

            }
            // Computed under the lock with the newly promoted calls counted, so the caller knows
            // whether anything is in flight.
            isRunning = runningCallsCount() > 0;
        }

        // Calls start outside the synchronized block, so the lock is free while executeOn runs,
        // and a rejected call can finish through finishCall.
        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealBaseUploader.AsyncCall asyncCall = executableCalls.get(i);
            asyncCall.executeOn(getExecutorService());
        }

        return isRunning;
    }

    /** Returns the number of running calls. */
    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningUploaders.size();
    }

    /** Used by {@link RealBaseUploader.AsyncCall#run} to signal completion. */
    public void onCallFinished(RealBaseUploader.AsyncCall call) {
        finishCall(runningAsyncCalls, call);
    }

    public final void finishCall(Deque<RealBaseUploader.AsyncCall> calls, RealBaseUploader.AsyncCall call) {
        Runnable idleCallback;
        synchronized (this) {
            // Each call must be finished exactly once; a second finish, or a call that was never
            // running, throws AssertionError.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        boolean isRunning = promoteCalls();

        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // Core size 0, no thread limit and a SynchronousQueue give each task an idle or new
            // thread at once, and idle threads exit after 60 seconds; maxRequests is the real cap.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), threadFactory("Uploader Dispatcher", false));
        }
        return executorService;
    }

    public final ThreadFactory threadFactory(final String name, final boolean daemon) {
        return r -> newThread(name, daemon, r);
    }

    public static Thread newThread(String name, boolean daemon, Runnable r) {
        Thread result = new Thread(r, name);
        // getExecutorService passes false, so upload threads are non-daemon.
        result.setDaemon(daemon);
        return result;
    }
}
