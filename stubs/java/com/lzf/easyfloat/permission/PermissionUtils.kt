// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): the overlay ("draw over other apps")
// permission, read from and asked for through Android's Settings.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {

    @JvmStatic
    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Opens the system's overlay permission screen and reports whether it was granted on return. */
    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
        } else if (activity is FragmentActivity) {
            val fragment = PermissionFragment()
            fragment.onPermissionResult = onPermissionResult
            activity.supportFragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
        } else {
            onPermissionResult.permissionResult(false)
        }
    }
}

/** A view-less fragment that waits for the return from the overlay permission screen. */
class PermissionFragment : Fragment() {
    internal var onPermissionResult: OnPermissionResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // The settings screen returns no result: the permission itself is read again.
            onPermissionResult?.permissionResult(PermissionUtils.checkPermission(requireContext()))
            onPermissionResult = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        internal const val TAG = "EasyFloatPermissionFragment"
        private const val REQUEST_CODE = 199
    }
}
