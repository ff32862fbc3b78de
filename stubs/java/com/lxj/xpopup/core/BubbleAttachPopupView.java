// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): an attached popup drawn as a rounded
// bubble (white, or dark with Builder.isDarkTheme).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(popupInfo != null && popupInfo.isDarkTheme ? Color.parseColor("#4D5063") : Color.WHITE);
        bubble.setCornerRadius(XPopupUtils.dp2px(getContext(), 6));
        attachPopupContainer.setBackground(bubble);
        attachPopupContainer.setElevation(XPopupUtils.dp2px(getContext(), 4));
    }
}
