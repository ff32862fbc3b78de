/*
 * Handles EasyFloat's create result for showFloat. Only when the float opened and the show was
 * manual does it call addToFront and cacheView for the entry and its web view, then finish the
 * activity.
 */
package com.dalletor.base.quickweb

import android.app.Activity
import android.view.View
import com.dalletor.base.R
import com.dalletor.base.utils.ToastUtil
import com.dalletor.base.view.web.MyWebView

class QuickWebFloatPopShowResultCallback(
    private val isAutoShow: Boolean,
    private val mQuickWeb: QuickWebEntity?,
    private val webView: MyWebView?,
    private val activity: Activity
) : (Boolean, String?, View?) -> Unit {

    override fun invoke(isOpen: Boolean, message: String?, view: View?) {
        if (isOpen) {
            if (!isAutoShow) {
                QuickWebManager.getInstance().addToFront(mQuickWeb)
                QuickWebManager.getInstance().cacheView(mQuickWeb, webView)
                activity.finish()
            }
        }

        if (message != null) {
            // Only this exact no-permission message shows the denied toast; any other message is
            // ignored.
            if (message == "No permission exception. You need to turn on overlay permissions.") {
                ToastUtil.showBottomToast(R.string.permission_denied)
            }
        }
    }
}
