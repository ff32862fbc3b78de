/*
 * Handles EasyFloat's creation result for the call popup: on success it moves the activity's task
 * to the back, and on the overlay-permission failure message it shows a bottom toast.
 */
package com.dalletor.call.util

import android.view.View

import com.dalletor.base.activity.BaseActivity
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.R

internal class FloatCallbackResult(private val activity: BaseActivity<*>) :
    kotlin.Function3<Boolean, String?, View?, Unit> {
    /*
     * 结果回调
     * @param isCreated 是否创建成功
     * @param failedMsg 创建失败的原因
     * @param view 浮窗布局
     */
    override fun invoke(isCreated: Boolean, failedMsg: String?, view: View?) {
        if (isCreated) {
            activity.moveTaskToBack(true)
        }
        if (failedMsg != null && failedMsg == "No permission exception. You need to turn on overlay permissions.") {
            ToastUtil.showBottomToast(R.string.call_float_permission_denied)
        }
    }
}
