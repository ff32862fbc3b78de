// Stand-in for WheelPicker (com.wheelpicker, yijiebuyi/WheelPicker): pickers shown in a dialog at the bottom of
// the screen, with a cancel (left) and a confirm (right) button above the wheels.
package com.wheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;

public class DataPicker {

    /**
     * Picks a date between aheadYears before and afterYears after this year, starting at initDate (now when
     * null); the listener is called on confirm.
     */
    public static void pickDate(Context context, @Nullable Date initDate, @Nullable PickOption option,
                                final OnDatePickListener listener) {
        PickOption pickOption = option != null ? option : PickOption.getPickDefaultOptionBuilder(context).build();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initDate != null ? initDate : new Date());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        DateWheelPicker picker = new DateWheelPicker(context, pickOption, thisYear - pickOption.getAheadYears(),
                thisYear + pickOption.getAfterYears(), calendar);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(pickOption.getTitleBackground());
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        TextView left = titleButton(context, pickOption.getLeftTitleText(), pickOption.getLeftTitleColor(), padding);
        TextView middle = titleButton(context, "", pickOption.getMiddleTitleColor(), padding);
        middle.setGravity(Gravity.CENTER);
        TextView right = titleButton(context, pickOption.getRightTitleText(), pickOption.getRightTitleColor(), padding);
        left.setOnClickListener(v -> dialog.dismiss());
        right.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatePicked(picker);
            }
            dialog.dismiss();
        });
        titleBar.addView(left);
        titleBar.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(right);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(pickOption.getBackgroundColor()));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView titleButton(Context context, String text, int color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
