/*
 * Detects the soft keyboard showing and hiding by watching a root view's height on each global
 * layout pass. The first nonzero height, plus the listener's extra height, is kept as the full
 * height. Any later change is reported to KeyBoardListener as visible, with the shortfall as the
 * keyboard height, or as hidden when the height returns to the full value.
 */
package com.dalletor.im.chat.view.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public View rootView;
    public int lastHeight;

    public int initialHeight; // Track initial screen height

    public KeyBoardListener keyBoardListener;

    /**
     * Heights equal to lastHeight are ignored, so the callback fires once per change. For example,
     * with a full height of 2000, a layout at 1200 reports visible with 800, and a later layout
     * back at 2000 reports hidden with 0.
     */
    @Override
    public void onGlobalLayout() {
        int currentHeight = rootView.getHeight();

        if (keyBoardListener != null) {
            currentHeight += keyBoardListener.getExtraHeight();
        }

        if (currentHeight == 0) return; // Ignore initial layout

        if (lastHeight == 0) {
            lastHeight = currentHeight;
            initialHeight = currentHeight; // Store initial full screen height

        } else if (lastHeight != currentHeight) {
            lastHeight = currentHeight;

            boolean isKeyboardVisible;
            int keyboardHeight;

            if (initialHeight == currentHeight) {
                // Back to initial height: keyboard hidden
                isKeyboardVisible = false;
                keyboardHeight = 0;
            } else {
                // Keyboard is visible when height decreases from initial height
                isKeyboardVisible = true;
                keyboardHeight = initialHeight - currentHeight;
            }

            if (keyBoardListener != null) {
                keyBoardListener.onKeyboardChange(isKeyboardVisible, keyboardHeight);
            }
        }
    }

    public void detach() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    /**
     * With a null activity nothing is stored or registered. Otherwise a non-null root view is
     * registered right away.
     */
    public KeyboardChangeListener(Activity activity, View rootView) {
        if (activity == null) return;
        this.rootView = rootView;
        if (rootView != null) {
            attach();
        }
    }

    public final void attach() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);

        int getExtraHeight();
    }
}
