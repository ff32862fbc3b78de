/*
 * Passes the duration value it receives when the call duration Interval finishes on to the bound
 * CallManagerEvent.
 */
package com.dalletor.call

import com.dalletor.call.util.interval.Interval

internal object CallDuringFinishSubscriber : (Interval, Long) -> Unit{

    override fun invoke(interval: Interval, during: Long) {
        CallManager.mCallManagerEvent?.onUpdateDuring(during)
    }
}
