/*
 * Builds an implicit Intent for an action, restricted to this app's package so only its own
 * components can resolve it.
 */
package com.dalletor.base.utils;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * 跨模块跳转：页面以 action 在清单中注册，调用方不直接依赖目标类
 */
public class IntentUtil {

    public static Intent buildActionIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(Utils.getApp().getPackageName());
        return intent;
    }
}
