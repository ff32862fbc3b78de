/*
 * Chooses a call implementation from a call-type string. getCallAbilityListener records the type
 * in a shared field, and getCallEngine later reads that field, so getCallEngine must be called
 * after the listener has been requested. Only type "1" is supported, and any other type makes both
 * methods return null.
 */
package com.dalletor.call

import com.dalletor.base.ability.CallAbilityManager
import com.dalletor.call.engine.CallEngine
import com.dalletor.call.engine.zego.ZegoEngineImpl

object CallAbilityFactory {

    const val CALL_ENGINE_TYPE_NOT_SUPPORT = "-1"
    const val CALL_ENGINE_TYPE_ZEGO = "1"

    /**
     * Starts as unsupported, so getCallEngine returns null until a Zego listener has been
     * requested.
     */
    private var curCallEngineType: String = CALL_ENGINE_TYPE_NOT_SUPPORT

    fun getCallAbilityListener(
        callType: String,
        engineKey: Long
    ): CallAbilityManager.OnCallAbilityListener? {
        return when (callType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                curCallEngineType = CALL_ENGINE_TYPE_ZEGO
                CallAbilityListenerImpl(engineKey)
            }
            else -> {
                curCallEngineType = CALL_ENGINE_TYPE_NOT_SUPPORT
                null
            }
        }
    }

    fun getCallEngine(): CallEngine? {
        return when (curCallEngineType) {
            CALL_ENGINE_TYPE_ZEGO -> {
                // Each call constructs a new engine instance instead of returning a shared one.
                ZegoEngineImpl()
            }
            else -> {
                null
            }
        }
    }

    fun getCurrentCallEngineType() = curCallEngineType

}
