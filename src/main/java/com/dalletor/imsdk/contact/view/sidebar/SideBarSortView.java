/*
 * Draws a vertical strip of index letters, puts a filled circle behind the selected one, and turns
 * touches on the strip into letter selections. The height is always split into indexCount slots,
 * and a shorter list is shifted down by padding. onDraw stores the canvas, then paints circles and
 * letters from that field. Down and move map y to a slot, notify the listener and redraw; up or
 * cancel report onTouchUp.
 */
package com.dalletor.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SideBarSortView extends View {
    public final int indexCount = 27;
    public float normalTextSize;
    public float chooseTextSize;
    public int normalTextColor;
    public int chooseTextColor;
    public int selectBackground;

    public String[] indexes = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#"};
    public int selectedIndex = 0;
    public Paint paint = new Paint();
    public OnIndexChangedListener indexChangedListener;
    public interface OnIndexChangedListener {
        void onLetterChanged(String letter);

        void onTouchUp();
    }

    public void setTextColor(int color) {
        this.normalTextColor = color;
    }

    public String[] getList() {
        return indexes;
    }

    /**
     * Checks every entry and redraws only when the match differs from the current selection; a
     * letter not in the list leaves the selection unchanged.
     */
    public void selectByLetter(String letter) {
        for (int t = 0; t < indexes.length; t++) {
            String s = indexes[t];
            if (s.equals(letter)) {
                if (selectedIndex != t) {
                    selectedIndex = t;
                    invalidate();
                }
            }
        }
    }

    public void setSelectBackground(int color) {
        this.selectBackground = color;
    }

    public void setList(String[] letters) {
        this.indexes = letters;
        invalidate();
    }

    public SideBarSortView(Context context) {
        super(context);
    }

    public void setTextColorChoose(int color) {
        this.chooseTextColor = color;
    }

    public Canvas canvas;

    public final void drawBackgroundCircles() {
        // On an 810-pixel-high view each slot is 810 / 27 = 30 pixels, and integer division drops
        // any remainder. The radius is half the smaller of slot height and width, drawn at three
        // quarters: width 40 gives 15, drawn as 11.
        int height = getHeight() / indexCount;
        int padding = (indexCount - indexes.length) * height;
        int width = getWidth();
        int smallerDimension = (height <= width) ? height : width;
        int radius = smallerDimension / 2;

        for (int i = 0; i < indexes.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectBackground);
            } else {
                paint.setColor(Color.parseColor("#00000000")); // No fill
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float xPos = getWidth() / 2f;
            // Centre is the mean of the slot's top and bottom edges minus a fifth of a slot: with
            // 27 entries, slot 30 and i = 2, (0 + 30 + 60 + 90) / 2 - 6 = 84.
            int yPos = (padding + height + i * height + height * (i + 1)) / 2 - height / 5;
            canvas.drawCircle(xPos, yPos, radius * 3 / 4, paint);
            paint.reset();
        }
    }

    public final void drawLetters() {
        int height = getHeight() / indexCount;
        int padding = (indexCount - indexes.length) * height / 2;

        for (int i = 0; i < indexes.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(chooseTextColor);
                paint.setTextSize(chooseTextSize);
            } else {
                paint.setColor(normalTextColor);
                paint.setTextSize(normalTextSize);
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Centres the letter by its measured width; the baseline is the bottom edge of slot i,
            // e.g. 30 + 2 * 30 = 90 for i = 2 with no padding.
            float xPos = getWidth() / 2f - paint.measureText(indexes[i]) / 2f;
            float yPos = padding + height + i * height;
            canvas.drawText(indexes[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The painters take no canvas parameter and read this field, so they must run after it is
        // set; circles go first so letters paint over them.
        this.canvas = canvas;

        drawBackgroundCircles();
        drawLetters();
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexChangedListener(OnIndexChangedListener listener) {
        this.indexChangedListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 让父控件不要拦截滑动事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void setTextSizeChoose(float size) {
        this.chooseTextSize = size;
    }

    public void setTextSize(float size) {
        this.normalTextSize = size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                int height = getHeight() / indexCount;
                int padding = (indexCount - indexes.length) * height / 2;
                // Removes one slot and the padding, then scales by slot count: y = 100 on an
                // 810-pixel view gives (100 - 30) / 810 * 27 = 2.33, truncated to 2, so "C". The
                // cast truncates toward zero, so any y from 0 up to 60 yields "A".
                int index = (int) ((event.getY() - height - padding) / getHeight() * indexCount);
                if (index >= 0 && index < indexes.length) {
                    if (indexChangedListener != null) {
                        indexChangedListener.onLetterChanged(indexes[index]);
                    }
                    selectedIndex = index;
                    new StringBuilder().append("onTouchEvent: ------222>").append(selectedIndex);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (indexChangedListener != null) {
                    indexChangedListener.onTouchUp();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Returns true for every action so the view keeps getting the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
