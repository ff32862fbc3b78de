package com.dalletor.call.activityex

import com.dalletor.call.util.HomeWatcher

/**
 * Home and recent-apps presses both take the app out of the foreground, so both report onStop.
 */
abstract class HomeListener : HomeWatcher.OnHomePressedListener {

    abstract fun onStart()

    abstract fun onStop()

    override fun onHomePressed() {
        onStop()
    }

    override fun onRecentAppsPressed() {
        onStop()
    }
}
