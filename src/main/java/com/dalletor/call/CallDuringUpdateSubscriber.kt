/*
 * This subscriber is registered on CallManager's duration Interval. Each value it receives goes to
 * the bound CallManagerEvent, and also to the floating call window as text formatted by
 * TimeUtils.formatDuration.
 */
package com.dalletor.call

import com.dalletor.call.util.FloatPopHelperEx
import com.dalletor.call.util.interval.Interval
import com.owen.im.internal.tool.TimeUtils

internal object CallDuringUpdateSubscriber : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, during: Long) {
        CallManager.mCallManagerEvent?.onUpdateDuring(during)
        FloatPopHelperEx.updateFloatPopDuring(TimeUtils.formatDuration(during.toInt()))
    }
}
