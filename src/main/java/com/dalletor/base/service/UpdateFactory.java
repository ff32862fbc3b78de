/*
 * Returns GooglePlayUpdateStrategy when BuildConfig.IS_GOOGLE_PLAY is true, otherwise
 * InAppUpdateStrategy, each built with the given context.
 */
package com.dalletor.base.service;

import android.content.Context;

import com.dalletor.base.BuildConfig;

/**
 * 更新方式工厂
 */
public class UpdateFactory {
    public static UpdateStrategy create(Context context) {
        return BuildConfig.IS_GOOGLE_PLAY ? new GooglePlayUpdateStrategy(context) : new InAppUpdateStrategy(context);
    }
}
