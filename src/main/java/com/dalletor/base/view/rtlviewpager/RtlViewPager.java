/*
 * Keeps two position spaces apart: the pager's own positions, left to right, and the caller's
 * logical positions. convert maps between them and is its own inverse. getCurrentItem,
 * setCurrentItem, the page listeners and ReversingAdapter all pass positions through it.
 * ReversingAdapter also remembers each live page's adapter position. A direction change calls
 * notifyDataSetChanged, and those stored positions let existing pages move to their new places.
 */
package com.dalletor.base.view.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose page order follows the layout direction: in a right-to-left layout page 0 is
 * the rightmost, so callers keep using logical positions. The pager, which lays its pages out left
 * to right, is handed the adapter's pages in reverse order, and page change listeners are told
 * logical positions.
 */
public class RtlViewPager extends ViewPager {

    /**
     * The direction the pages are laid out for; it changes in onRtlPropertiesChanged, where the
     * pages are laid out again.
     */
    private int layoutDirection = LAYOUT_DIRECTION_LTR;
    /**
     * Maps each caller listener to the wrapper registered on the pager, so removal can find the
     * wrapper.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> reversingListeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return layoutDirection == LAYOUT_DIRECTION_RTL;
    }

    private int convert(int position) {
        PagerAdapter adapter = getAdapter();
        if (!isRtl() || adapter == null) {
            return position;
        }
        // With 5 pages, logical 0 is pager 4, 1 is 3 and 2 stays 2; applying it twice gives back
        // the start.
        return adapter.getCount() - 1 - position;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        if (layoutDirection != this.layoutDirection) {
            // Read before the direction changes, so this is the logical item under the old
            // mapping.
            int item = getCurrentItem();
            this.layoutDirection = layoutDirection;
            if (super.getAdapter() != null) {
                // Makes the pager ask getItemPosition again, which now answers in the new
                // direction. setCurrentItem then converts the kept logical item, so with 5 pages
                // item 1 at pager 1 ends at pager 3.
                super.getAdapter().notifyDataSetChanged();
                setCurrentItem(item, false);
            }
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // null is passed through, as there is nothing to wrap.
        super.setAdapter(adapter == null ? null : new ReversingAdapter(adapter));
        // the pager starts at its leftmost page, which is the last one right to left
        if (isRtl()) {
            setCurrentItem(0, false);
        }
    }

    /** The caller's adapter, in its own order. */
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).adapter : adapter;
    }

    @Override
    public int getCurrentItem() {
        // Pager position to logical position.
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener reversing = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Outside right to left, or when resting exactly on a page, the position only
                // needs converting.
                if (isRtl() && positionOffset > 0) {
                    // between two pages, the logical page on the left is the one after `position`
                    int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
                    // Mirrors the offset within the page span. With 5 pages, pager 1 at offset
                    // 0.25 is reported as logical 2 at 0.75, with pixels counted from the other
                    // side of one page width plus margin.
                    listener.onPageScrolled(convert(position + 1), 1 - positionOffset, width - positionOffsetPixels);
                } else {
                    listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(convert(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll states need no mapping.
                listener.onPageScrollStateChanged(state);
            }
        };
        reversingListeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener reversing = reversingListeners.remove(listener);
        // A listener not added through this class is removed directly.
        super.removeOnPageChangeListener(reversing != null ? reversing : listener);
    }

    /** The adapter's pages, in reverse order while the layout is right to left. */
    private class ReversingAdapter extends PagerAdapter {
        final PagerAdapter adapter;
        /** The adapter position of each page the pager holds, to place it again when the direction changes. */
        final Map<Object, Integer> positions = new HashMap<>();

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            // Forwards the caller's notifyDataSetChanged to the pager through this wrapper.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each call into the caller's adapter takes the logical position, and that position is
            // stored for the page.
            Object page = adapter.instantiateItem(container, convert(position));
            positions.put(page, convert(position));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Destroyed pages are forgotten.
            positions.remove(object);
            adapter.destroyItem(container, convert(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, convert(position), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = adapter.getItemPosition(object);
            // PagerAdapter returns POSITION_UNCHANGED by default, so the stored position is used
            // instead and the page's pager position is recomputed for the current direction. For
            // example, adapter position 1 of 5 becomes 3 after a switch to right to left.
            // POSITION_NONE passes through, so the pager drops that page.
            if (position == POSITION_UNCHANGED && positions.containsKey(object)) {
                position = positions.get(object);
            }
            if (position >= 0) {
                positions.put(object, position);
            }
            // Negative codes go back unconverted.
            return position < 0 ? position : convert(position);
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and widths follow their pages through the same mapping.
            return adapter.getPageTitle(convert(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(convert(position));
        }
    }
}
