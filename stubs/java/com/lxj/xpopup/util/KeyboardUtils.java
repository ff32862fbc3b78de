// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): soft keyboard helpers of the popups.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardUtils {
    /** One layout listener per popup that watches the keyboard height. */
    private static final Map<BasePopupView, ViewTreeObserver.OnGlobalLayoutListener> listenerMap = new HashMap<>();

    private KeyboardUtils() {
    }

    /** Height the soft keyboard covers at the bottom of the window (0 when it is closed). */
    private static int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Returns the whole gap whenever it exceeds the navigation bar height, unlike XPopup,
        // which saves the small gap it sees while the keyboard is closed and subtracts it from
        // later heights, so here a screen with a bottom inset reports a taller keyboard.
        return delta <= getNavBarHeight() ? 0 : delta;
    }

    private static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /** Calls the listener with the keyboard height each time it changes while the popup is registered. */
    public static void registerSoftInputChangedListener(Window window, BasePopupView popupView, OnSoftInputChangedListener listener) {
        if (window == null) {
            return;
        }
        removeLayoutChangeListener(window, popupView);
        View contentView = window.findViewById(android.R.id.content);
        final int[] lastHeight = {getDecorViewInvisibleHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getDecorViewInvisibleHeight(window);
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        listenerMap.put(popupView, layoutListener);
    }

    public static void removeLayoutChangeListener(Window window, BasePopupView popupView) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = listenerMap.remove(popupView);
        if (layoutListener != null && window != null) {
            window.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Window window) {
        View view = window.getCurrentFocus();
        if (view == null) {
            view = window.getDecorView();
        }
        hideSoftInput(view);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
