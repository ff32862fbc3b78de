package com.dalletor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A header with content below it: the first child is the header, the second the content. Tapping
 * the header shows or hides the content; the listener hears the new state (true when expanded).
 * Starts collapsed.
 */
public class ExpandableView extends LinearLayout {

    private View headerLayout;
    private View contentLayout;
    private boolean expanded;
    private OnStatusChangeListener statusChangeListener;

    public interface OnStatusChangeListener {
        void onStatusChanged(boolean isExpanded);
    }

    public ExpandableView(Context context) {
        this(context, null);
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerLayout = getChildAt(0);
        contentLayout = getChildAt(1);
        if (headerLayout != null) {
            headerLayout.setOnClickListener(v -> setExpanded(!expanded));
        }
        if (contentLayout != null) {
            contentLayout.setVisibility(GONE);
        }
    }

    public View getHeaderLayout() {
        return headerLayout;
    }

    public View getContentLayout() {
        return contentLayout;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (contentLayout != null) {
            contentLayout.setVisibility(expanded ? VISIBLE : GONE);
        }
        if (statusChangeListener != null) {
            statusChangeListener.onStatusChanged(expanded);
        }
    }

    /**
     * Collapses the content; the listener hears it only when notify is true.
     */
    public void hide(boolean notify) {
        expanded = false;
        if (contentLayout != null) {
            contentLayout.setVisibility(GONE);
        }
        if (notify && statusChangeListener != null) {
            statusChangeListener.onStatusChanged(false);
        }
    }

    public void setStatusChangeListener(OnStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }
}
