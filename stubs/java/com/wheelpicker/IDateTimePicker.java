// Stand-in for WheelPicker (com.wheelpicker, yijiebuyi/WheelPicker): the picked date of a date picker.
package com.wheelpicker;

public interface IDateTimePicker {
    /** The picked date, in epoch milliseconds. */
    long getTime();
}
