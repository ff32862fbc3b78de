/*
 * Load-more footer for SmartRefreshLayout that shows a grey ProgressDrawable spinner inside the
 * header_pull_load layout. While the footer is dragged, onMoving scales the spinner with the drag
 * fraction. onStateChanged starts the spin on pull, release, refresh and load states, and onFinish
 * stops it. The remaining RefreshFooter callbacks do nothing or return fixed values.
 */
package com.dalletor.im.chat.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalletor.im.chat.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;

@SuppressLint("RestrictedApi")
public class PullLoadFooter extends LinearLayout implements RefreshFooter {

    public ProgressDrawable progressDrawable;

    public ImageView refreshImage;

    public PullLoadFooter(Context context) {
        this(context, null, 0);
    }

    public PullLoadFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates into this LinearLayout, so the layout must contain iv_refresh_header. The drawable
     * is created here so that the state callbacks can start and stop it.
     */
    public PullLoadFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.header_pull_load, this);

        refreshImage = inflate.findViewById(R.id.iv_refresh_header);
        progressDrawable = new ProgressDrawable();
        progressDrawable.setColor(0xff666666);
        refreshImage.setImageDrawable(progressDrawable);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        // Scale follows the drag fraction only below 1, so half-pulled gives 0.5. Once the footer
        // is pulled past its own height, the last scale set is kept instead of growing past full
        // size.
        if (percent < 1) {
            refreshImage.setScaleX(percent);
            refreshImage.setScaleY(percent);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int footerHeight, int extendHeight) {

    }

    /**
     * Returns 0 as the time its finish animation needs, since it runs none.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // 停止动画
        progressDrawable.stop();
        return 0;

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Starts the spinner once pulling begins. It is stopped only in onFinish, and start may run again
        // on every state change.
        switch (newState) {
            // Both refresh and load states are listed, so the spinner runs whichever way the
            // layout is pulled.
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case Refreshing:
            case PullUpToLoad:
            case ReleaseToLoad:
            case Loading:
                progressDrawable.start();
                break;
            default:
                break;
        }
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;//不能为null
    }


    /**
     * Returns false, reporting that the footer keeps no separate no-more-data state.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }


    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    /**
     * Horizontal drag is reported as unsupported, matching the empty onHorizontalDrag.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Returns false, so the footer does not open itself when asked to.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

}
