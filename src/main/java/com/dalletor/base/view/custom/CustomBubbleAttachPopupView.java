package com.dalletor.base.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * An attached popup drawn as a bubble whose arrow points at the target view. It opens below the
 * target, or above it when the space left above the soft keyboard is too small, and it lines up
 * with the target's left edge (isShowLeft) or right edge.
 */
public abstract class CustomBubbleAttachPopupView extends AttachPopupView {

    protected final CustomBubbleLayout bubbleLayout;
    /** Whether the soft keyboard is open, and its height, when the popup is created */
    public boolean isShowKeyBoard;
    public int keyBoardHeight;
    /** Number of menu items shown, set by subclasses */
    public int showItemCount;

    public CustomBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleLayout = new CustomBubbleLayout(context);
        removeView(attachPopupContainer);
        attachPopupContainer = bubbleLayout;
        addView(bubbleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    public CustomBubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleLayout.setBubbleColor(color);
        return this;
    }

    public CustomBubbleAttachPopupView setArrowHeight(int arrowHeight) {
        bubbleLayout.setArrowHeight(arrowHeight);
        return this;
    }

    public CustomBubbleAttachPopupView setArrowWidth(int arrowWidth) {
        bubbleLayout.setArrowWidth(arrowWidth);
        return this;
    }

    /**
     * True to line the bubble up with the target's left edge, false for its right edge.
     */
    public boolean isShowLeft() {
        return false;
    }

    /**
     * Called after placing, with the edge the arrow ended up on.
     */
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {
    }

    @Override
    protected boolean isShowUpToTarget() {
        if (popupInfo == null || popupInfo.atView == null) {
            return false;
        }
        Rect rect = getTargetRect(popupInfo.atView);
        int height = getPopupContentView().getMeasuredHeight();
        int bottomLimit = getHostSize()[1] - (isShowKeyBoard ? keyBoardHeight : 0);
        return rect.bottom + height > bottomLimit && rect.top - height >= 0;
    }

    @Override
    protected void doAttach() {
        super.doAttach();
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        View content = getPopupContentView();
        Rect rect = getTargetRect(popupInfo.atView);
        int hostWidth = getHostSize()[0];
        int width = content.getMeasuredWidth();
        int x = isShowLeft() ? rect.left : rect.right - width;
        x = Math.max(0, Math.min(x, hostWidth - width));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (params.leftMargin != x) {
            params.leftMargin = x;
            content.setLayoutParams(params);
        }
        CustomBubbleLayout.Look look = isShowUp ? CustomBubbleLayout.Look.BOTTOM : CustomBubbleLayout.Look.TOP;
        bubbleLayout.setLook(look);
        bubbleLayout.setArrowOffset(rect.centerX() - x);
        initTopOrBottomSpace(look);
    }
}
