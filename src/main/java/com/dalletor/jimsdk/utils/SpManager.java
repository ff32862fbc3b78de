/*
 * Reads and writes app settings through SPUtil, storing models as JSON strings. The single
 * instance is created when the nested Holder class is first loaded by getInstance.
 */
package com.dalletor.jimsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtil;
import com.hjq.gson.factory.GsonFactory;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.model.BootInfo;

/**
 * sp 管理类
 */
public class SpManager {

    public static class Holder {
        public static final SpManager INSTANCE = new SpManager();
    }

    private SpManager() {

    }

    public static SpManager getInstance() {
        return Holder.INSTANCE;
    }

    public void saveLoginInfo(LoginModel result) {
        // A null result is ignored, and any earlier saved login stays.
        if (result != null) {
            String json = GsonUtils.toJson(result);
            SPUtil.getInstance().put("loginInfo", json, true);
        }
    }

    /**
     * Returns null when nothing has been saved under "loginInfo".
     */
    public LoginModel getLoginInfo() {
        String json = SPUtil.getInstance().getString("loginInfo", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, LoginModel.class);
        }
        return null;
    }

    public BootInfo getBootInfo() {
        String json = SPUtil.getInstance().getString("bootInfo");
        // Parsed with GsonFactory's shared Gson rather than the GsonUtils used for login info.
        return GsonFactory.getSingletonGson().fromJson(json, BootInfo.class);
    }

    public String getEnterpriseId() {
        return SPUtil.getInstance().getString("enterpriseId");
    }

    public String getBaseUrl() {
        return SPUtil.getInstance().getString("baseUrl");
    }

    public boolean isDirectConnect() {
        // Defaults to false when the flag was never stored.
        return SPUtil.getInstance().getBoolean("isDirectConnect", false);
    }


}
