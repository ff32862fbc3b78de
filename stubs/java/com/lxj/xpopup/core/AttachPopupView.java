// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): a popup placed against the view given
// to Builder.atView, below it, or above it when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    /** Whether the popup shows above its target. */
    public boolean isShowUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, false);
            attachPopupContainer.addView(implView);
        }
    }

    /** Override to always show the popup above its target. */
    protected boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected void doMeasure() {
        super.doMeasure();
        doAttach();
    }

    /** Places the content next to the target view. */
    protected void doAttach() {
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View content = getPopupContentView();
        Rect rect = getTargetRect(popupInfo.atView);
        int[] host = getHostSize();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            isShowUp = true;
        } else if (popupInfo.popupPosition == PopupPosition.Bottom) {
            isShowUp = false;
        } else {
            isShowUp = isShowUpToTarget()
                    || (rect.bottom + height + popupInfo.offsetY > host[1] && rect.top - height - popupInfo.offsetY >= 0);
        }
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = rect.centerX() - width / 2 + popupInfo.offsetX;
        } else if (rect.centerX() <= host[0] / 2) {
            x = rect.left + popupInfo.offsetX;
        } else {
            x = rect.right - width - popupInfo.offsetX;
        }
        x = Math.max(0, Math.min(x, host[0] - width));
        int y = isShowUp ? rect.top - height - popupInfo.offsetY : rect.bottom + popupInfo.offsetY;
        y = Math.max(0, Math.min(y, host[1] - height));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (params.leftMargin != x || params.topMargin != y || params.gravity != (Gravity.TOP | Gravity.LEFT)) {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.leftMargin = x;
            params.topMargin = y;
            content.setLayoutParams(params);
        }
        // AttachPopupView does not override getDefaultAnimation here, so an attached popup uses
        // the base ScaleAlphaFromCenter, scaled about this pivot. XPopup's AttachPopupView instead
        // scrolls and scales in from the corner that faces its target.
        content.setPivotX(Math.max(0, Math.min(rect.centerX() - x, width)));
        content.setPivotY(isShowUp ? height : 0);
    }

    /** The target's bounds in this popup's coordinates. */
    protected Rect getTargetRect(View target) {
        int[] targetLocation = new int[2];
        target.getLocationOnScreen(targetLocation);
        View host = (View) getParent();
        int[] hostLocation = new int[2];
        if (host != null) {
            host.getLocationOnScreen(hostLocation);
        }
        int left = targetLocation[0] - hostLocation[0];
        int top = targetLocation[1] - hostLocation[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }
}
