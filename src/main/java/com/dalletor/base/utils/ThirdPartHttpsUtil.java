/*
 * Reapplies the HTTPS setup used for image loading and media-picker networking.
 * registerResetCallback2 hands resetCallback to HttpsManager. Each reset then re-registers the
 * Glide components, releases ImageLoader, resets HttpsUtils and re-applies the manager's current
 * SSL parameters, in that order.
 */
package com.dalletor.base.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.welnetia.network.https.HttpsManager;
import com.dalletor.jimsdk.app.CustomGlideModule;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.mediapick.utils.HttpsUtils;

/**
 * 第三方库 https 配置重置辅助类
 */

@SuppressLint("VisibleForTests")
public class ThirdPartHttpsUtil {
    public static HttpsManager.ResetThirdPartHttpsCallback resetCallback = (denyHttpsEnabled) -> resetThirdPartHttps(denyHttpsEnabled);

    /**
     * 注册 https 重置回调
     */
    public static void registerResetCallback2() {
        HttpsManager.getInstance().registerResetCallback(resetCallback);
    }

    /**
     * 重置第三方库的 https 配置
     **/
    public static void resetThirdPartHttps(boolean denyHttpsEnabled) {
        //1.重新注册 Glide 组件
        Application app = Utils.getApp();
        Glide glide = Glide.get(app);
        CustomGlideModule customGlideModule = new CustomGlideModule();

        customGlideModule.registerComponents(app, glide, glide.getRegistry());
        ///2.图片选择器、图片资源回显
        ImageLoader.release();
        //3.重置网络请求的 https 配置
        HttpsUtils.getInstance().reset();
        HttpsManager.SSLParams sslParams = HttpsManager.getInstance().getCurrentHttpsVerifySSLParam();
        // When the manager has no current SSL parameters, HttpsUtils stays in its reset state.
        if (sslParams !=null){
            HttpsUtils.getInstance().configure(sslParams.sSLSocketFactory,sslParams.trustManager,sslParams.verifier);
        }
    }
}
