/*
 * WebView whose three constructors all route the caller's context through createCompatContext
 * before calling the platform constructor.
 */
package com.dalletor.base.view.web;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(createCompatContext(context), attrs, defStyle);
    }

    /**
     * Below API 23 it returns a context made by createConfigurationContext with an empty
     * Configuration; from 23 on it returns the given context unchanged.
     */
    public static Context createCompatContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);

    }

    public MyWebView(Context context) {
        super(createCompatContext(context));
    }
}
