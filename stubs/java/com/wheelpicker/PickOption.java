// Stand-in for WheelPicker (com.wheelpicker, yijiebuyi/WheelPicker): the look and range of a picker.
package com.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class PickOption {
    private final int leftTitleColor;
    private final int rightTitleColor;
    private final int middleTitleColor;
    private final int titleBackground;
    private final String leftTitleText;
    private final String rightTitleText;
    private final int dateWitchVisible;
    private final int aheadYears;
    private final int afterYears;
    private final int itemTextColor;
    private final int itemTextSize;
    private final int backgroundColor;

    private PickOption(Builder builder) {
        leftTitleColor = builder.leftTitleColor;
        rightTitleColor = builder.rightTitleColor;
        middleTitleColor = builder.middleTitleColor;
        titleBackground = builder.titleBackground;
        leftTitleText = builder.leftTitleText;
        rightTitleText = builder.rightTitleText;
        dateWitchVisible = builder.dateWitchVisible;
        aheadYears = builder.aheadYears;
        afterYears = builder.afterYears;
        itemTextColor = builder.itemTextColor;
        itemTextSize = builder.itemTextSize;
        backgroundColor = builder.backgroundColor;
    }

    public int getLeftTitleColor() {
        return leftTitleColor;
    }

    public int getRightTitleColor() {
        return rightTitleColor;
    }

    public int getMiddleTitleColor() {
        return middleTitleColor;
    }

    public int getTitleBackground() {
        return titleBackground;
    }

    public String getLeftTitleText() {
        return leftTitleText;
    }

    public String getRightTitleText() {
        return rightTitleText;
    }

    /** Which wheels show: DateWheelPicker.TYPE_YEAR | TYPE_MONTH | TYPE_DAY. */
    public int getDateWitchVisible() {
        return dateWitchVisible;
    }

    /** Years before this one that can be picked. */
    public int getAheadYears() {
        return aheadYears;
    }

    /** Years after this one that can be picked. */
    public int getAfterYears() {
        return afterYears;
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    /** In px. */
    public int getItemTextSize() {
        return itemTextSize;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static final class Builder {
        private int leftTitleColor = 0xFF1233DD;
        private int rightTitleColor = 0xFF1233DD;
        private int middleTitleColor = 0xFF333333;
        private int titleBackground = 0xFFDDDDDD;
        private String leftTitleText = "";
        private String rightTitleText = "";
        private int dateWitchVisible = DateWheelPicker.TYPE_YEAR | DateWheelPicker.TYPE_MONTH | DateWheelPicker.TYPE_DAY;
        private int aheadYears = 100;
        private int afterYears = 100;
        private int itemTextColor = 0xFF333333;
        private int itemTextSize;
        private int backgroundColor = Color.WHITE;

        public Builder setLeftTitleColor(int leftTitleColor) {
            this.leftTitleColor = leftTitleColor;
            return this;
        }

        public Builder setMiddleTitleColor(int middleTitleColor) {
            this.middleTitleColor = middleTitleColor;
            return this;
        }

        public Builder setTitleBackground(int titleBackground) {
            this.titleBackground = titleBackground;
            return this;
        }

        public Builder setLeftTitleText(String leftTitleText) {
            this.leftTitleText = leftTitleText;
            return this;
        }

        public Builder setRightTitleText(String rightTitleText) {
            this.rightTitleText = rightTitleText;
            return this;
        }

        public Builder setDateWitchVisible(int dateWitchVisible) {
            this.dateWitchVisible = dateWitchVisible;
            return this;
        }

        public Builder setAheadYears(int aheadYears) {
            this.aheadYears = aheadYears;
            return this;
        }

        public Builder setAfterYears(int afterYears) {
            this.afterYears = afterYears;
            return this;
        }

        public Builder setItemTextColor(int itemTextColor) {
            this.itemTextColor = itemTextColor;
            return this;
        }

        public Builder setItemTextSize(int itemTextSize) {
            this.itemTextSize = itemTextSize;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public PickOption build() {
            return new PickOption(this);
        }
    }

    /** The default options (18sp items on white). */
    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder().setItemTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
    }
}
