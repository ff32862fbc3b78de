// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): where an attached popup shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
