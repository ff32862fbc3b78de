/*
 * Listens for the system broadcast that closes system dialogs and turns its reason extra into
 * home-key or recent-apps callbacks on the listener. startWatch registers the inner receiver and
 * stopWatch unregisters it. The flag changes only when that call succeeds, so repeated calls
 * neither register twice nor unregister a receiver that is not registered.
 */
package com.dalletor.call.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

class HomeWatcher(private val mContext: Context, private val mListener: OnHomePressedListener?) {
    private val mFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
    private var mIsRegisted = false
    private val mReceiver = InnerReceiver()
    fun stopWatch() {
        if (mIsRegisted) {
            try {
                mContext.unregisterReceiver(mReceiver)
                mIsRegisted = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun startWatch() {
        if (!mIsRegisted) {
            try {
                when {
                    // On API 26 and later the receiver is registered with the not-exported flag.
                    Build.VERSION.SDK_INT >= 26 -> mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_NOT_EXPORTED)
                    else -> mContext.registerReceiver(mReceiver, mFilter)
                }
                mIsRegisted = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val homeKeyReasons: Set<String> = setOf("homekey", "home", "assist")

    private val recentAppsReasons: Set<String> =  setOf(
        "recentapps", "recent", "fs_gesture"
    )

    inner class InnerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) return
            if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason: String? = intent.getStringExtra("reason")

                mListener?.run {
                    // A missing reason, or one outside both sets, triggers neither callback; with
                    // a null listener every broadcast is ignored.
                    if (homeKeyReasons.contains(reason)) {
                        onHomePressed()
                    } else if (recentAppsReasons.contains(reason)) {
                        onRecentAppsPressed()
                    }
                }
            }
        }
    }

    interface OnHomePressedListener {
        fun onHomePressed()
        fun onRecentAppsPressed()
    }
}
