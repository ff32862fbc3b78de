// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): a popup at the position given by the
// Builder's offsetX/offsetY (horizontally centred with isCenterHorizontal).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    protected void initPopupContent() {
        if (positionPopupContainer.getChildCount() == 0) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), positionPopupContainer, false);
            positionPopupContainer.addView(implView);
        }
    }

    @Override
    protected void doMeasure() {
        super.doMeasure();
        View content = getPopupContentView();
        int[] host = getHostSize();
        int x = popupInfo.isCenterHorizontal ? (host[0] - content.getMeasuredWidth()) / 2 : popupInfo.offsetX;
        int y = popupInfo.offsetY;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (params.leftMargin != x || params.topMargin != y) {
            params.leftMargin = x;
            params.topMargin = y;
            content.setLayoutParams(params);
        }
    }
}
