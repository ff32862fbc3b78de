// Stand-in for WheelPicker (com.wheelpicker, yijiebuyi/WheelPicker): called when a date is confirmed.
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
