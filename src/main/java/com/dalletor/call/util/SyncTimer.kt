/*
 * Runs a caller-supplied Runnable on the main thread every two seconds. set must store the
 * Runnable before init. Each init call starts a new Timer.
 */
package com.dalletor.call.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object SyncTimer {
    private lateinit var userRunnable: Runnable

    //异步线程刷新
    fun init() {
        val mainHandler = Handler(Looper.getMainLooper())
        GlobalScope.launch {
            // This throws inside the launched coroutine, not in the caller of init.
            if (!::userRunnable.isInitialized)
                throw UninitializedPropertyAccessException("lateinit property userRunnable has not been initialized")
            // The first tick comes after 1000 ms, then one every 2000 ms.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    // updateUi is read on each tick, so a later set changes what runs next.
                    mainHandler.post(updateUi())
                }
            }, 1000, 2000)
        }
    }

    internal fun updateUi(): Runnable {
        return userRunnable
    }

    fun set(runnable: Runnable) {
        userRunnable = runnable
    }
}
