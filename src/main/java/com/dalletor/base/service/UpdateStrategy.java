/*
 * Decides from a server update result whether to show an update prompt, and records in SpManager
 * whether the installed version differs. update checks the force flag, the reminder type and the
 * ignored version, while updateShow prompts on any difference. Subclasses supply the prompt and
 * may return an activity-result listener, which is null by default.
 */
package com.dalletor.base.service;

import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.utils.SpManager;

public abstract class UpdateStrategy {

    public void update(AppUpdateApi.UpdateResult updateResult) {
        // Any string inequality counts as new, so a server "1.2" against an installed "1.2.0", or
        // an older server version, also sets the flag.
        if (!updateResult.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            // The prompt is shown when the update is forced, or when reminderType is 0 and this
            // version is not the stored ignore version.
            if (updateResult.isForceUpdate()
                    || (updateResult.getReminderType() == 0
                            && !updateResult.getVersionNumber().equals(SpManager.getInstance().getAppCheckUpdateIgnoreVersion()))) {
                showUpdatePop(updateResult);
            }
        } else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    public OnActivityResultListener getActivityResultListener() {
        return null;
    }

    /**
     * 必须强制弹出，不需要判断条件
     * @param updateResult
     */
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        if (!updateResult.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            showUpdatePop(updateResult);
        } else {
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }

    public abstract void showUpdatePop(AppUpdateApi.UpdateResult updateResult);

    public interface OnActivityResultListener {

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
