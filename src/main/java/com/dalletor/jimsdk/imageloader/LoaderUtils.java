/*
 * Supplies the application Context, from Utils.getApp(), for image loading.
 */
package com.dalletor.jimsdk.imageloader;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class LoaderUtils {

    /**
     * 图片加载默认绑定应用上下文，不随页面生命周期暂停
     */
    public static Context getContext() {
        return Utils.getApp();
    }
}
