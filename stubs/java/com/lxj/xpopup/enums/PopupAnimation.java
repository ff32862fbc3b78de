// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the built-in show/dismiss animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromTop,
    TranslateFromBottom,
    TranslateFromRight,
    NoAnimation
}
