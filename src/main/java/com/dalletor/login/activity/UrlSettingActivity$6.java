/*
 * Serializes the held items list with Gson, keeping only @Expose-annotated fields, and passes the
 * JSON and the activity to UrlCheckActivity on confirm; cancel does nothing.
 */
package com.dalletor.login.activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalletor.base.view.ShowDialog;

import java.util.List;

class UrlSettingActivity$6 implements ShowDialog.OnListener {
    public List items;
    public UrlSettingActivity activity;

    @Override
    public void onSure() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(items);
        UrlCheckActivity.startWithInfo(activity, json);
    }

    @Override
    public void cancel() {
    }
}
