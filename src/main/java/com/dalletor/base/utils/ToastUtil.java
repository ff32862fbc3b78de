/*
 * Builds white-text toasts on the shared toast background at four positions: screen centre, 200 dp
 * above the bottom, 100 dp below the top, and offset from centre by a fifth of the app screen
 * height. Each uses the long duration only when asked. One-line helpers show text or string
 * resources, and show, showRes, showToast and showText all use the upper position.
 */
package com.dalletor.base.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.base.R;

public class ToastUtil {
    /**
     * 居中显示的toast
     *
     * @param isLong ture or false
     */
    public static ToastUtils makeCenterToast(boolean isLong) {
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER, 0, 0);
        // Without the flag the library's default duration is used.
        if (isLong) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    public static void showCenterText(CharSequence text) {
        makeCenterToast(false).show(text);
    }

    public static void showBottomToast(int stringId) {
        makeBottomToast(false).show(stringId);
    }

    public static void showBottomText(CharSequence text) {
        makeBottomToast(false).show(text);
    }

    /**
     * 文限定在屏幕下方显示
     *
     * @param isLong true or false
     */
    public static ToastUtils makeBottomToast(boolean isLong) {
        // dp2px turns 200 dp into pixels for the current screen density, so the gap has the same
        // physical size on every device.
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(200));
        if (isLong) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    /**
     * 显示在顶部
     *
     * @param isLong
     */
    public static ToastUtils makeTopToast(boolean isLong) {
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, SizeUtils.dp2px(100));
        if (isLong) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }

    public static void showTopText(CharSequence text) {
        makeTopToast(false).show(text);
    }

    public static ToastUtils makeUpperToast(boolean isLong) {
        // For a screen height of 2000 px the offset is 400 px; the cast truncates, so 1999 px
        // gives 399.
        int y = (int) (ScreenUtils.getAppScreenHeight() * 0.2);
        ToastUtils toastUtils = ToastUtils.make()
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgResource(R.drawable.bg_toast)
                .setGravity(Gravity.CENTER, 0, y);
        if (isLong) {
            toastUtils.setDurationIsLong(true);
        }
        return toastUtils;
    }



    public static void showUpperText(CharSequence text){
        // Null or empty text shows no toast at all, unlike the other text helpers.
        if (TextUtils.isEmpty(text))return;
        makeUpperToast(false).show(text);
    }
    public static void showUpperToast(int stringId){
        makeUpperToast(false).show(stringId);
    }
    public static void showLongUpperToast(int stringId){
        makeUpperToast(true).show(stringId);
    }

    // The plain show calls use the upper position, as most of the app's tips do

    public static void show(int stringId) {
        showUpperToast(stringId);
    }

    public static void show(CharSequence text) {
        showUpperText(text);
    }

    public static void showRes(int stringId) {
        showUpperToast(stringId);
    }

    public static void showToast(int stringId) {
        showUpperToast(stringId);
    }

    public static void showText(CharSequence text) {
        showUpperText(text);
    }
}
