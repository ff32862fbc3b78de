/*
 * On confirm, serialises infoList to JSON as the "info" extra and starts, from activity, the
 * intent IntentUtil builds for an action string. Both fields must be set first, and cancelling
 * does nothing.
 */
package com.dalletor.base.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.view.ShowDialog;

import java.util.List;

class ScanActivity$6 implements ShowDialog.OnListener {
    public ScanActivity activity;
    public List infoList;

    @Override
    public void onSure() {
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.login.activity.UrlCheckActivity");
        intent.putExtra("info", new Gson().toJson(infoList));
        activity.startActivity(intent);

    }

    @Override
    public void cancel() {

    }
}
