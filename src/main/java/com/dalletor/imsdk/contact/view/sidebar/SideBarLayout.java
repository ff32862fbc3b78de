package com.dalletor.imsdk.contact.view.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dalletor.imsdk.contact.databinding.ViewSidebarLayoutBinding;

/**
 * Letter index beside the friend list: dragging over it reports the letter and shows it large in
 * the middle; the list reports back which letter is on top.
 */
public class SideBarLayout extends FrameLayout implements SideBarSortView.OnIndexChangedListener {

    public final ViewSidebarLayoutBinding binding;
    public OnSideBarLayoutListener listener;

    public interface OnSideBarLayoutListener {
        void onWordSelected(String word);
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.sortView.setIndexChangedListener(this);
        binding.tvTips.setVisibility(View.GONE);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLetterChanged(String letter) {
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText(letter);
        if (listener != null) {
            listener.onWordSelected(letter);
        }
    }

    @Override
    public void onTouchUp() {
        binding.tvTips.setVisibility(View.GONE);
    }

    /**
     * Marks the letter of the first visible contact.
     */
    public void updateSelectedWord(String word) {
        binding.sortView.selectByLetter(word);
    }

    public String[] getSidebarList() {
        return binding.sortView.getList();
    }

    public void setSidebarList(String[] letters) {
        binding.sortView.setList(letters);
    }
}
