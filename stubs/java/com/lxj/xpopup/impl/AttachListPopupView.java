// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the menu of Builder.asAttachList,
// attached to Builder.atView; the app gives the item layout (ids tv_text, iv_image).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class AttachListPopupView extends AttachPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        if (bindLayoutId != 0) {
            super.initPopupContent();
        } else if (attachPopupContainer.getChildCount() == 0) {
            VerticalRecyclerView recyclerView = new VerticalRecyclerView(getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(popupInfo.isDarkTheme ? Color.parseColor("#4D5063") : Color.WHITE);
            background.setCornerRadius(popupInfo.borderRadius);
            recyclerView.setBackground(background);
            recyclerView.setElevation(XPopupUtils.dp2px(getContext(), 4));
            attachPopupContainer.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View impl = getPopupImplView();
        RecyclerView recyclerView = impl instanceof RecyclerView ? (RecyclerView) impl : TextListAdapter.find(impl, "recyclerView");
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recyclerView.setAdapter(new TextListAdapter(bindItemLayoutId, data, iconIds, position -> {
                if (position < 0) {
                    return;
                }
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // Every pick dismisses the popup in this stub, whatever the builder's autoDismiss
                // is set to; XPopup closes the list after a pick only while autoDismiss is true.
                dismiss();
            }));
        }
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
