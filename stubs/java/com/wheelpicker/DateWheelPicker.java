// Stand-in for WheelPicker (com.wheelpicker, yijiebuyi/WheelPicker): year, month and day wheels (Android's
// NumberPicker), the ones the option's dateWitchVisible names.
package com.wheelpicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateWheelPicker extends LinearLayout implements IDateTimePicker {
    public static final int TYPE_YEAR = 1 << 1;
    public static final int TYPE_MONTH = 1 << 2;
    public static final int TYPE_DAY = 1 << 3;

    private final Calendar initDate;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public DateWheelPicker(Context context, PickOption option, int fromYear, int toYear, Calendar initDate) {
        super(context);
        this.initDate = initDate;
        setOrientation(HORIZONTAL);
        setBackgroundColor(option.getBackgroundColor());
        yearWheel = addWheel(option, fromYear, toYear, Math.max(fromYear, Math.min(toYear, initDate.get(Calendar.YEAR))),
                (option.getDateWitchVisible() & TYPE_YEAR) != 0);
        monthWheel = addWheel(option, 1, 12, initDate.get(Calendar.MONTH) + 1, (option.getDateWitchVisible() & TYPE_MONTH) != 0);
        dayWheel = addWheel(option, 1, initDate.getActualMaximum(Calendar.DAY_OF_MONTH), initDate.get(Calendar.DAY_OF_MONTH),
                (option.getDateWitchVisible() & TYPE_DAY) != 0);
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> updateDays();
        yearWheel.setOnValueChangedListener(fitDays);
        monthWheel.setOnValueChangedListener(fitDays);
    }

    private NumberPicker addWheel(PickOption option, int min, int max, int value, boolean visible) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(option.getItemTextColor());
        if (option.getItemTextSize() > 0) {
            wheel.setTextSize(option.getItemTextSize());
        }
        wheel.setVisibility(visible ? VISIBLE : GONE);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Keeps the day wheel within the days of the picked month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public long getTime() {
        Calendar picked = (Calendar) initDate.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, yearWheel.getValue());
        picked.set(Calendar.MONTH, monthWheel.getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return picked.getTimeInMillis();
    }
}
