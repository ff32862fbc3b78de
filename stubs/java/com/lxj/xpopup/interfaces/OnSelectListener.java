// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): item selection of the list popups.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
