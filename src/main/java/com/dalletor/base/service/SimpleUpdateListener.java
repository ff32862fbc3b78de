/*
 * Default OnUpdateListener: onIgnore saves the version code as ignored in SpManager, onExit quits
 * the app, and onUpdate and onBackgroundUpdate do nothing unless a subclass overrides them.
 */
package com.dalletor.base.service;

import com.blankj.utilcode.util.AppUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.UpdateExPopup;

public class SimpleUpdateListener implements UpdateExPopup.OnUpdateListener{
    @Override
    public void onIgnore(String versionCode) {
        SpManager.getInstance().setAppCheckUpdateIgnoreVersion(versionCode);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onBackgroundUpdate() {

    }

    @Override
    public void onExit() {
        AppUtils.exitApp();
    }
}
