/*
 * Holds one process-wide CallEngine. isEngineActive is false while no engine, or null, is bound.
 */
package com.dalletor.call.engine

/**
 * desc   :  音视频引擎入口类相关的操作处理
 */
internal object CallEngineHandler {
    var engine: CallEngine? = null

    fun bindLiveEngine(engine: CallEngine?) {
        CallEngineHandler.engine = engine
    }

    /**
     * 判断引擎是否处于活跃状态
     */
    fun isEngineActive(): Boolean {
        return engine?.isEngineActive ?: false
    }
}
