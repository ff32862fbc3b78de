package com.dalletor.im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInstallationChecker {
    /**
     * Checks if the app runs for the first time or after a version change.
     * If so, it stores the current version in SharedPreferences.
     * @param context The context of the caller (Activity or Application).
     * @return True on first run or when the app version has changed, false otherwise.
     */
    public static boolean updateVersionIfChanged(Context context) {
        // Fetch SharedPreferences
        SharedPreferences prefs = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // A missing name (null) or code (-1) marks a first run.
        String savedVersionName = prefs.getString("app_version_name", null);
        int savedVersionCode = prefs.getInt("app_version_code", -1);
        // Get current app version details
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If package info can't be read, nothing is stored and the call reports no change.
            return false; // Treat as unchanged if we can't get package info
        }
        String currentVersionName = packageInfo.versionName;
        // versionCode is an int; a change in either the name or the code counts as a version
        // change.
        int currentVersionCode = packageInfo.versionCode;
        // Check if there is no saved version (first run)
        // or if the version has changed (upgrade)

        if (savedVersionName == null || savedVersionCode == -1 ||
                !savedVersionName.equals(currentVersionName) || savedVersionCode != currentVersionCode) {
            // Update the version in SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_version_name", currentVersionName);
            editor.putInt("app_version_code", currentVersionCode);
            // apply() writes asynchronously, and the method returns true before the write reaches
            // disk.
            editor.apply();
            return true;
        }
        return false;
    }
}
