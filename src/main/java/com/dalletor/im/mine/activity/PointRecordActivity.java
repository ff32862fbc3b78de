/*
 * Shows the signed-in user's point record for one calendar month and lets the user pick another
 * month. The year and month fields are the shared state. initPicker seeds them from the current
 * time, and onDatePicked replaces them with the picked date. Both then call updateCalendarLabel,
 * which shows the month as yyyy-MM and calls loadRecords. loadRecords posts the user uid, year and
 * month as strings, then fills the list and the gained and used totals from the response.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.CalendarUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.adapter.AcSignInPointRecordRvAdapter;
import com.dalletor.im.mine.api.SignInGetPointRecordApi;
import com.dalletor.im.mine.databinding.ActivityPointRecordBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PointRecordActivity extends BaseActivity<ActivityPointRecordBinding> {

    /**
     * Millisecond timestamp of the chosen month; every assignment in this class recomputes year
     * and month from it.
     */
    public long selectedTime;

    public AcSignInPointRecordRvAdapter adapter;

    public int month;
    public int year;


    public PickOption pickOption;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_point_bt_record));
        initAdapter();
        // initAdapter runs first because initPicker triggers the first loadRecords, whose response
        // writes into adapter.
        initPicker();
    }

    private void initAdapter() {
        adapter = new AcSignInPointRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(1.0F).setColor(Color.TRANSPARENT).build());
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, v -> onCalendarClick(v));
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }


    public final void loadRecords() {
        SignInGetPointRecordApi api = new SignInGetPointRecordApi();
        // Year and month are sent as plain decimal strings; for example, month 3 becomes "3", with
        // no zero padding.
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setYear(year + "").setMonth(month + "");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<SignInGetPointRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<SignInGetPointRecordApi.Response> data) {
                // With null data, the list and both totals keep what the previous month showed.
                if (data.getData() != null) {
                    adapter.setList(data.getData().getIntegralRecordVos());
                    mBinding.tvPointGet.setText(StringUtils.getString(R.string.mine_ac_point_record_get, data.getData().getGainIntegral()));
                    mBinding.tvPointUsed.setText(StringUtils.getString(R.string.mine_ac_point_record_used, data.getData().getUseIntegral()));
                }
            }
        });
    }

    public final void showDatePicker() {
        Calendar ca = Calendar.getInstance();
        // The picker opens on day 1 of the stored month. Month is treated as 1-based here, so a
        // stored 3 becomes Calendar's 0-based 2.
        ca.set(year, month - 1, 1);
        Date date = ca.getTime();
        DataPicker.pickDate(this, date, pickOption, picker -> onDatePicked(picker));
    }

    public final void initPicker() {
        // Built once and reused for every date dialog; the item text size is converted from 16 sp
        // to pixels.
        pickOption = PickOption.getPickDefaultOptionBuilder(this).setLeftTitleColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setMiddleTitleColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBackground(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16))
                .setLeftTitleText(StringUtils.getString(R.string.cancel))
                .setRightTitleText(StringUtils.getString(R.string.sure))
                .setDateWitchVisible(6)
                .setAheadYears(100)
                .setAfterYears(0)
                .build();
        // Starts on the current month, and the label update below sends the first records request.
        selectedTime = System.currentTimeMillis();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        updateCalendarLabel();
    }


    public final void onDatePicked(IDateTimePicker picker) {
        // Any day within a month maps to the same year and month, so only those two parts reach
        // the request.
        selectedTime = picker.getTime();
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        updateCalendarLabel();
    }


    public final void updateCalendarLabel() {
        //签到日历label
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime, "yyyy-MM"));
        // Every label change reloads, so each confirmed pick sends a request even when the month
        // is unchanged.
        loadRecords();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PointRecordActivity.class));
    }
}
