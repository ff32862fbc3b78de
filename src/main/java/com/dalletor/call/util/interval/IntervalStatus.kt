/*
 * The three states of an interval: active, idle or paused.
 */
package com.dalletor.call.util.interval

enum class IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE,
}
