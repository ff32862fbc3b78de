// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the options a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public View atView = null;
    public PopupAnimation popupAnimation = null;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    public Boolean isMoveUpToKeyboard = true;
    public PopupPosition popupPosition = null;
    /**
     * None of these stub popups reads the navigation-bar or status-bar flags, or borderRadius.
     * XPopup applies them to the system bars and to its built-in popup backgrounds.
     */
    public boolean hasNavigationBar = true;
    public boolean isLightNavigationBar = false;
    public boolean isLightStatusBar = false;
    public int offsetX;
    public int offsetY;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean autoFocusEditText = true;
    public boolean isClickThrough = false;
    public boolean isDarkTheme = false;
    public boolean isDestroyOnDismiss = false;
    public float borderRadius = 15;
    public boolean isViewMode = false;
}
