/*
 * Intercepts XXPermissions requests so that a PopPermissionsConfirm explaining the still-denied
 * permissions appears before the system dialog. Only confirming that popup calls
 * PermissionFragment.launch. Results come back through grantedPermissionRequest and
 * deniedPermissionRequest, which forward them to the caller's callback. A permanent denial then
 * leads to a second popup offering the system settings page through showGotoSettingsDialog, while
 * an ordinary denial shows a toast naming the permissions. A non-empty hintText replaces the
 * generated text in the first popup.
 */
package com.dalletor.jimsdk.permissions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 *    权限申请拦截器
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public final class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * 自定义提示文案
     */
    @Nullable
    public String hintText;

    // With no hint, every request gets text generated from its own denied permissions.
    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(@Nullable String hintText) {
        this.hintText = hintText;
    }

    /**
     * 发起权限申请
     *
     * @param activity                Activity对象
     * @param allPermissions          本次申请的全部权限组
     * @param callback                权限申请回调方法
     */
    @Override
    @CallSuper
    public void launchPermissionRequest(@NonNull Activity activity,
                                        @NonNull List<String> allPermissions,
                                        @Nullable OnPermissionCallback callback) {
        // The denied subset is computed before any UI runs. It feeds both the popup text and the
        // cancel result, so both cover the same permissions.
        final List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // The hint is derived only when none was supplied. A derived hint is not stored, so each
        // request through the same interceptor describes its own permissions.
        String hint = hintText;
        // TextUtils.isEmpty treats both null and "" as "no hint supplied".
        if (TextUtils.isEmpty(hint)) {
            hint = describePermissions(activity, deniedPermissions);
        }
        // 判断Activity对象是否已经被销毁
        if (activity.isFinishing() || activity.isDestroyed()) {
            // Returning here shows no popup and calls no callback method.
            return;
        }
        // The content-only constructor leaves the title and confirm button with the texts from the
        // layout.
        PopPermissionsConfirm popPermissionsConfirm = new PopPermissionsConfirm(activity,hint);
        popPermissionsConfirm.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The real system request starts only on confirm. Passing this interceptor routes
                // its results back to grantedPermissionRequest and deniedPermissionRequest.
                PermissionFragment.launch(activity, allPermissions, PermissionInterceptor.this, callback);
            }

            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }
                // Cancelling reports the denied list from before the popup with never=false.
                // deniedPermissionRequest is not involved, so no toast or settings dialog follows.
                callback.onDenied(deniedPermissions, false);
            }
        });
        (new XPopup.Builder(activity)).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(popPermissionsConfirm).show();
    }

    /**
     * 授予了一些权限
     *
     * @param activity                Activity对象
     * @param allPermissions          本次申请的全部权限组
     * @param grantedPermissions      已被授予的权限
     * @param all                     是否全部授予了
     * @param callback                权限申请回调方法
     */
    @Override
    @CallSuper
    public void grantedPermissionRequest(@NonNull Activity activity,
                                         @NonNull List<String> allPermissions,
                                         @NonNull List<String> grantedPermissions,
                                         boolean all,
                                         @Nullable OnPermissionCallback callback) {
        // A null callback drops the result. Otherwise the granted subset and the all flag pass
        // through unchanged.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    /**
     * 拒绝了一些权限
     *
     * @param activity                Activity对象
     * @param allPermissions          本次申请的全部权限组
     * @param deniedPermissions       没有被授予的权限
     * @param never                   有没有永久拒绝的权限
     * @param callback                权限申请回调方法
     */
    @Override
    @CallSuper
    public void deniedPermissionRequest(@NonNull Activity activity,
                                        @NonNull List<String> allPermissions,
                                        @NonNull List<String> deniedPermissions,
                                        boolean never,
                                        @Nullable OnPermissionCallback callback) {
        // The caller is told about the denial before any toast or dialog, whichever branch
        // follows.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
        // 永久拒绝后才弹出对话框提示
        if (never) {
            // 如果当前没有授予的权限是访问媒体位置的话就提示一下
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                // The toast replaces the settings dialog only when ACCESS_MEDIA_LOCATION is the
                // sole denied permission. Any other list reaches the dialog below.
                ToastUtils.showShort(com.dalletor.imsdk.R.string.common_permission_media_location_hint_fail);
                return;
            }
            // 跳转到系统权限设置页面
            showGotoSettingsDialog(activity, allPermissions, deniedPermissions, callback);
        } else {
            // Names are deduplicated, and unknown permissions add none, so the list can be empty;
            // the generic failure hint is then used.
            List<String> permissionName = PermissionNameConvert.getPermissionNames(activity, deniedPermissions);
            // For example, denied RECORD_AUDIO and CAMERA give the microphone and camera names
            // joined by the localized comma inside the assign-fail hint.
            String deniedPermissionsText = !permissionName.isEmpty() ?
                    StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_fail_assign_hint, PermissionNameConvert.joinPermissionNames(activity, permissionName)) :
                    StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_fail_hint);
            ToastUtils.showShort(deniedPermissionsText);
        }
    }

    /**
     * 权限申请结束
     *
     * @param activity                Activity对象
     * @param allPermissions          本次申请的全部权限组
     * @param skipRequest             是否跳过申请
     * @param callback                权限申请回调方法
     */
    @Override
    @CallSuper
    public void finishPermissionRequest(@NonNull Activity activity,
                                        @NonNull List<String> allPermissions,
                                        boolean skipRequest,
                                        @Nullable OnPermissionCallback callback) {}

    // Shows an alert-titled popup naming the denied permissions, with a confirm button that opens
    // the system permission settings. deniedPermissionRequest calls this after a permanent denial.
    public final void showGotoSettingsDialog(Activity activity,
                                        List<String> requestPermissions,
                                        List<String> deniedPermissions,
                                        OnPermissionCallback callback){
        // If the activity is null or going away, neither the dialog nor any callback runs.
        if(activity == null || activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        List<String> permissions = PermissionNameConvert.getPermissionNames(activity, deniedPermissions);
        String deniedPermissionsText = !permissions.isEmpty() ?
                StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_manual_assign_fail_hint,PermissionNameConvert.joinPermissionNames(activity, permissions))
                : activity.getString(com.dalletor.imsdk.R.string.common_permission_manual_fail_hint);
        final PopPermissionsConfirm popPermissionsConfirm = new PopPermissionsConfirm(activity,
                StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_alert),
                deniedPermissionsText, StringUtils.getString(com.dalletor.imsdk.R.string.common_permission_goto_setting_page));
        popPermissionsConfirm.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The settings page is opened only for the denied permissions, and its outcome
                // arrives through OnPermissionPageCallback.
                XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {
                    @Override
                    public void onGranted() {
                        if (callback == null) {
                            return;
                        }
                        // Success is reported for the whole requested list with all=true, not just
                        // for the permissions fixed on the settings page.
                        callback.onGranted(requestPermissions, true);
                    }
                    @Override
                    public void onDenied() {
                        // 因为用户离开过授权页面，这里不一定授权成功，所以要重新检查状态
                        if (callback == null) {
                            return;
                        }
                        // The denial is rechecked against the full requested list, so permissions
                        // that are now granted are left out, and it is always reported with
                        // never=false.
                        callback.onDenied(XXPermissions.getDenied(activity, requestPermissions), false);
                    }
                });
            }
            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }
                // Cancelling also rechecks the current state instead of reusing the
                // deniedPermissions argument.
                callback.onDenied(XXPermissions.getDenied(activity, requestPermissions), false);
            }
        });
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popPermissionsConfirm).show();
    }

    // Returns one "name: description" line per distinct permission name, built by
    // PermissionDescriptionConvert.
    public final String describePermissions(Context context, @NonNull List<String> deniedPermissions){
        return PermissionDescriptionConvert.joinPermissionDescriptions(context, deniedPermissions);
    }

}
