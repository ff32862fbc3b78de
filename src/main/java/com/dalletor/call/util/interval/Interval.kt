package com.dalletor.call.util.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * 轮询器: after [initialDelay], counts 0, 1, 2... once every [period] on the main thread and hands
 * each count to the subscribers, until stopped. Stopping hands the last count to the finish
 * listeners.
 */
class Interval(private val period: Long, private val unit: TimeUnit, private val initialDelay: Long = 0) {

    private val subscribeList = mutableListOf<Interval.(Long) -> Unit>()
    private val finishList = mutableListOf<Interval.(Long) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var state = IntervalStatus.STATE_IDLE
    private var count = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            subscribeList.forEach { it.invoke(this@Interval, count) }
            count++
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribeList.add(block)
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishList.add(block)
        return this
    }

    /**
     * Starts counting again from 0; does nothing while already counting.
     */
    fun start(): Interval {
        if (state == IntervalStatus.STATE_ACTIVE) return this
        state = IntervalStatus.STATE_ACTIVE
        count = 0
        handler.postDelayed(tick, unit.toMillis(initialDelay))
        return this
    }

    fun stop() {
        if (state == IntervalStatus.STATE_IDLE) return
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
        finishList.forEach { it.invoke(this, count) }
    }
}
