// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the state of a popup view.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
