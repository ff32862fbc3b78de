package com.dalletor.base.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalletor.base.http.api.AppUpdateApi;

/**
 * Store builds update through Google Play: a new version opens the app's store page.
 */
public class GooglePlayUpdateStrategy extends UpdateStrategy {

    private final Context context;

    public GooglePlayUpdateStrategy(Context context) {
        this.context = context;
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on the device: nothing to open
            e.printStackTrace();
        }
    }
}
