/*
 * Decrypts API response payloads and builds signed request URLs through LatM. Both depend on a
 * tenant code read once from the saved "bootInfo" JSON and cached in a static field. The
 * system-config endpoint always uses its own LatM calls that take no tenant code.
 */
package com.dalletor.jimsdk.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.syvodor.lat.LatM;
import com.drasano.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 加解密
 */
public class LatMHttpUtils {
    public static LatMHttpUtils instance;

    public static LatMHttpUtils getInstance() {
        if (instance == null) {
            synchronized (LatMHttpUtils.class) {
                if (instance == null) {
                    instance = new LatMHttpUtils();
                }
            }
        }
        return instance;
    }

    //  解密返回的数据
    public String decryptResponse(String path, String bodyText) {
        // Loads the tenant code first, so the non-config branch below has it if boot info has been
        // saved.
        loadTenantCode();
        try {
            // 解析 JSON 响应
            JSONObject jsonObject = new JSONObject(bodyText);
            String encryptedData = jsonObject.optString("data", "");
            // 若 data 字段不存在或为空，直接返回原始响应
            if (TextUtils.isEmpty(encryptedData) || !(jsonObject.opt("data") instanceof String)) {
                return bodyText;
            }

            // 按接口前缀选择解密方式
            String decryptedData;
            if (path.contains("system/v2/getSystemConfig")) {
                decryptedData = LatM.getInstance().dis(
                        Utils.getApp(), encryptedData
                );
            } else {
                decryptedData = LatM.getInstance().dos(
                        Utils.getApp(), tenantCode, encryptedData
                );
            }

            // 解密结果校验
            if (TextUtils.isEmpty(decryptedData)) {
                return bodyText;
            }

            // The plain text is parsed back into JSON, so "data" becomes an object or array rather
            // than a quoted string. Example: {"code":0,"data":"<cipher>"} decrypting to {"id":1}
            // becomes {"code":0,"data":{"id":1}}.
            if (decryptedData.startsWith("{")) {
                jsonObject.put("data", new JSONObject(decryptedData));
            } else if (decryptedData.startsWith("[")) {
                jsonObject.put("data", new JSONArray(decryptedData));
            } else {
                jsonObject.put("data", decryptedData);
            }

            // 返回解密后的完整响应
            return jsonObject.toString();
        } catch (Exception e) {
            // Any failure, including unparseable JSON in the body or the decrypted text, ends by
            // returning the original body.
            Logger.logDebug("ResponseInterceptor Exception:" + e.getMessage());
        }
        return bodyText;
    }

    /**
     * Shared by all instances. It stays empty until boot info provides it, so loadTenantCode tries
     * again on each call until it succeeds.
     */
    public static String tenantCode = "";

    public static void loadTenantCode() {
        if (TextUtils.isEmpty(tenantCode)) {
            String requestBoot = SPUtil.getInstance().getString("bootInfo");
            if (!TextUtils.isEmpty(requestBoot)) {
                try {
                    JSONObject jsonObject = new JSONObject(requestBoot);
                    // Reads "bootInfo" → "mConfigInfo" → "tenantCode". Parse errors and missing
                    // objects are ignored, leaving the code empty.
                    JSONObject config = jsonObject.getJSONObject("mConfigInfo");
                    if (config.has("tenantCode")) {
                        tenantCode = config.getString("tenantCode");
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public String getSignedUrl(String urlPath, long timeStamp) {
        // Every occurrence of each marker is removed. Example: "/biz/user/info" becomes
        // "user/info".
        String processedPath = urlPath.replace("/biz/", "")
                .replace("/auth/", "")
                .replace("/zim-file/", "");
        loadTenantCode();
        if (processedPath.contains("system/v2/getSystemConfig")) {
            return LatM.getInstance().isv(
                    Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timeStamp
            );
        } else {
            String currentTenantCode = TextUtils.isEmpty(tenantCode) ? "" : tenantCode;
            return LatM.getInstance().isv(Utils.getApp(), currentTenantCode, processedPath, timeStamp);
        }
    }

    // 当需要强制刷新租户编码时可以调用此方法
    public void resetTenantCode() {
        tenantCode = "";
    }

    /**
     * Uses the cached code as is; unlike decryptResponse it does not call loadTenantCode first.
     */
    public String decryptData(String encryptedData) {
        String currentTenantCode = TextUtils.isEmpty(tenantCode) ? "" : tenantCode;
        return LatM.getInstance().dos(Utils.getApp(), currentTenantCode, encryptedData);
    }
}
