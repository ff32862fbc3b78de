// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): a drop-down that opens right below
// (or above) the view given to Builder.atView and dims only the part of the screen on that side of it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    /** Whether the popup opens above its target. */
    public boolean isShowUp;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
            attachPopupContainer.addView(implView);
        }
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateAlphaFromTop;
    }

    /** Sizes the content and covers the screen from the target's edge on. */
    @Override
    public void doMeasure() {
        super.doMeasure();
        View target = popupInfo.atView;
        View host = (View) getParent();
        if (target == null || host == null) {
            return;
        }
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);
        int[] hostLocation = new int[2];
        host.getLocationOnScreen(hostLocation);
        int top = targetLocation[1] - hostLocation[1];
        Rect rect = new Rect(0, top, 0, top + target.getHeight());
        int hostHeight = getHostSize()[1];
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && rect.centerY() > hostHeight / 2
                && getPopupContentView().getMeasuredHeight() > hostHeight - rect.bottom);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int topMargin = isShowUp ? 0 : rect.bottom + popupInfo.offsetY;
        int height = isShowUp ? Math.max(0, rect.top - popupInfo.offsetY) : Math.max(0, hostHeight - topMargin);
        if (params.topMargin != topMargin || params.height != height) {
            params.gravity = Gravity.TOP;
            params.topMargin = topMargin;
            params.height = height;
            setLayoutParams(params);
        }
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        int gravity = isShowUp ? Gravity.BOTTOM : Gravity.TOP;
        if (contentParams.gravity != gravity) {
            contentParams.gravity = gravity;
            getPopupContentView().setLayoutParams(contentParams);
        }
    }
}
