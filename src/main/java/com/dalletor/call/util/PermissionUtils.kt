/*
 * Requests the permissions that calls need and checks the floating-window (overlay) permission
 * through EasyFloat. requestCallPermission first asks for the SDK's call permissions. Only if
 * exactly two are granted does it move on to the overlay check, which requests the permission from
 * the top activity when it is missing. Either success or failure is reported through the optional
 * callbacks, with a toast on denial.
 */
package com.dalletor.call.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.dalletor.base.utils.ToastUtil
import com.dalletor.call.R
import com.dalletor.jimsdk.permissions.PermissionsUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {


    /**
     * Only checks the overlay permission and never opens a request.
     */
    fun checkFloatPermissionNoRequest(activity: Activity): Boolean {
        return com.lzf.easyfloat.permission.PermissionUtils.checkPermission(activity)
    }


    fun checkFloatPermission(context: Context, callback: (() -> Unit)?, failedCallback: (() -> Unit)? = null) {
        if (!com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)) {
            // Every overlay denial path shows the toast before failedCallback, including the case
            // where no live activity exists.
            requestFloatPermission(callback, {
                ToastUtil.showBottomToast(R.string.call_float_permission_denied)
                failedCallback?.invoke()
            })
        } else {
            callback?.invoke()
        }
    }

    /**
     * 请求呼叫所需权限
     */
    fun requestCallPermission(callback: () -> Unit, failedCallback: (() -> Unit)? = null) {
        PermissionsUtils.requestCallPermissions(object : PermissionsUtils.PermissionsCallback() {
            override fun onGranted(granted: List<String>) {
                // Any granted count other than two is treated as a denial, even if some
                // permissions were granted.
                if(granted.size!=2){
                    ToastUtil.showBottomText(StringUtils.getString(R.string.call_permission_denied))
                    failedCallback?.invoke()
                    return
                }

                // The overlay check runs only after call permissions pass, so the success callback
                // needs both.
                checkFloatPermission(ActivityUtils.getTopActivity(), {
                    callback()
                }, {
                    failedCallback?.invoke()
                })
            }

            override fun onDenied() {
                ToastUtil.showBottomText(StringUtils.getString(R.string.call_permission_denied))
                failedCallback?.invoke()
            }
        })
    }


    /**
     * 请求悬浮窗权限
     */
    private fun requestFloatPermission(callback: (() -> Unit)? = null, failedCallback: (() -> Unit)? = null) {
        val activity = ActivityUtils.getTopActivity()
        // A request needs a live activity. A null or destroyed top activity is reported as a
        // failure without asking the user.
        if (activity != null && !activity.isDestroyed) {
            com.lzf.easyfloat.permission.PermissionUtils.requestPermission(
                activity, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                        if (isOpen) {
                            callback?.invoke()
                        } else {
                            failedCallback?.invoke()
                        }
                    }
                }
            )
        } else {
            failedCallback?.invoke()
        }
    }

}
