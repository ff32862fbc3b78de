// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the list popup of Builder.asBottomList,
// on the app's list layout (ids recyclerView, tv_title, tv_cancel, vv_divider) and item layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;
    private TextListAdapter adapter;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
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
        } else if (bottomPopupContainer.getChildCount() == 0) {
            VerticalRecyclerView recyclerView = new VerticalRecyclerView(getContext());
            recyclerView.setBackgroundColor(popupInfo.isDarkTheme ? 0xFF343434 : 0xFFFFFFFF);
            bottomPopupContainer.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View impl = getPopupImplView();
        RecyclerView recyclerView = impl instanceof RecyclerView ? (RecyclerView) impl : TextListAdapter.find(impl, "recyclerView");
        TextView titleView = TextListAdapter.find(impl, "tv_title");
        View divider = TextListAdapter.find(impl, "vv_divider");
        TextView cancelView = TextListAdapter.find(impl, "tv_cancel");
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
                if (divider != null) {
                    divider.setVisibility(GONE);
                }
            } else {
                titleView.setText(title);
            }
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> dismiss());
        }
        adapter = new TextListAdapter(bindItemLayoutId, data, iconIds, this::onItemClick);
        adapter.checkedPosition = checkedPosition;
        // This stub marks the chosen item with a fixed dark color; XPopup colors it with its
        // primary color instead.
        adapter.checkedColor = 0xFF121212;
        if (recyclerView != null) {
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
            }
            recyclerView.setAdapter(adapter);
        }
    }

    private void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        if (selectListener != null) {
            selectListener.onSelect(position, data[position]);
        }
        if (checkedPosition != -1) {
            checkedPosition = position;
            adapter.checkedPosition = position;
            adapter.notifyDataSetChanged();
        }
        // This stub dismisses the popup on every pick; XPopup dismisses a list popup after a pick
        // only when autoDismiss is on.
        dismiss();
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    /** Marks the item at this position as chosen (-1: no mark). */
    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        return popupInfo.maxHeight == 0 ? (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f) : popupInfo.maxHeight;
    }
}
