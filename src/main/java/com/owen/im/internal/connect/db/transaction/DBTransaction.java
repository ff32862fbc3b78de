/*
 * Runs database work either synchronously inside one SQLite transaction, which commits only when
 * the task returns normally, or on a background thread with no transaction. The synchronous path
 * returns the task's result, or null when the database is missing or closed or when the task
 * throws.
 */
package com.owen.im.internal.connect.db.transaction;

import android.database.sqlite.SQLiteDatabase;

import com.owen.im.logger.SDKLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在事务中执行数据库操作：同步执行并返回结果，或交给单线程异步执行
 */
public class DBTransaction {

    /**
     * 所有异步写操作按提交顺序在同一线程执行
     */
    private static final ExecutorService ASYNC_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * 在事务中同步执行 task；失败时回滚并返回 null
     */
    public <T> T submitTransaction(SQLiteDatabase database, Callable<T> task) {
        if (database == null || !database.isOpen()) {
            SDKLogger.e("submitTransaction: database is not open");
            return null;
        }
        database.beginTransaction();
        try {
            T result = task.call();
            // Reached only if call() returned; when the task throws, this is skipped and
            // endTransaction in finally rolls the work back.
            database.setTransactionSuccessful();
            return result;
        } catch (Exception e) {
            SDKLogger.e("submitTransaction error, e= " + e);
            e.printStackTrace();
            return null;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same behaviour as submitTransaction.
     */
    public <T> T runInTransaction(SQLiteDatabase database, Callable<T> task) {
        return submitTransaction(database, task);
    }

    /**
     * 异步执行 task，不开事务：task 会再取 DBManager 与各表的锁，持有连接去等锁会与同步事务互相等待
     */
    public void submitAsyncTask(SQLiteDatabase database, Callable<?> task) {
        // The executor is static, so tasks from every instance run one after another; an exception
        // is logged and the thread goes on to the next task.
        ASYNC_EXECUTOR.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                SDKLogger.e("submitAsyncTask error, e= " + e);
            }
        });
    }
}
