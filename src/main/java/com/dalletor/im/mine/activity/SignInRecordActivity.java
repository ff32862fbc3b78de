/*
 * Shows one month's sign-in records in a list, with that month's total points, and lets the user
 * choose the month in a wheel picker. initPicker sets selectedTime to now, derives year and month
 * from it, and updateDate shows the month as yyyy-MM and requests its records. Each pick sets all
 * three fields and repeats updateDate. selectedTime drives the label, while year and month drive
 * the request and the picker's preselection.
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
import com.dalletor.im.mine.adapter.AcSignInRecordRvAdapter;
import com.dalletor.im.mine.api.SignInGetRecordApi;
import com.dalletor.im.mine.databinding.ActivitySignInRecordBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.wheelpicker.DataPicker;
import com.wheelpicker.PickOption;

import java.util.Calendar;
import java.util.Date;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {


    public PickOption pickOption;
    public int year;
    public int month;

    /**
     * Full picked instant; only its year and month are shown or used.
     */
    public long selectedTime;

    public AcSignInRecordRvAdapter adapter;


    public static void start(Context context) {
        Intent intent = new Intent(context, SignInRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar,this::onCalendarClick);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));
        // Shows a total of "0" until the first response replaces it.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point,"0"));
        initAdapter();
        initPicker();
    }

    private void onCalendarClick(View view){
        showDatePicker();
    }

    private void initAdapter(){
        adapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(adapter);
        // Shown by the adapter when the month has no records.
        adapter.setEmptyView(R.layout.layout_chat_list_no_data);
        // Adds a transparent 1f spacing between rows instead of a visible line.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1f)
                .setColor(Color.TRANSPARENT)
                .build());
    }

    private void initPicker() {
        pickOption = PickOption
                .getPickDefaultOptionBuilder(this)
                .setLeftTitleColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setMiddleTitleColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBackground(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this,16f))
                .setLeftTitleText(StringUtils.getString(R.string.cancel))
                .setRightTitleText(StringUtils.getString(R.string.sure))
                .setDateWitchVisible(6)
                .setAheadYears(100)
                .setAfterYears(0)
                .build();
        long now = System.currentTimeMillis();
        // Sets the starting month to now before updateDate formats and requests it.
        selectedTime = now;
        month = CalendarUtil.getMonth(selectedTime);
        year = CalendarUtil.getYear(selectedTime);
        updateDate();
    }

    private void updateDate(){
        // The pattern pads the month, so the third month shows as "-03", while the request sends
        // "3".
        mBinding.tvCalendar.setText(TimeUtils.millis2String(selectedTime,"yyyy-MM"));
        loadRecords();
    }

    private void showDatePicker(){
        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so month 3 becomes index 2. Day 1 opens the
        // picker on the month's first day.
        calendar.set(year, month -1, 1);
        Date date = calendar.getTime();
        // All three fields are updated before updateDate, so the label and the request describe
        // the same month.
        DataPicker.pickDate(this, date, pickOption,(picker -> {
            long time = picker.getTime();
            this.selectedTime = time;
            this.month = CalendarUtil.getMonth(time);
            this.year = CalendarUtil.getYear(time);
            updateDate();
        }));
    }



    private void loadRecords(){
        SignInGetRecordApi api = new SignInGetRecordApi();
        // Year and month are sent as unpadded decimal strings.
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setYear(year+"")
                .setMonth(month+"");
        HttpEngine.postWithOwner(this,api, new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()){
            @Override
            public void onFail(Exception e) {
                // Adds nothing to the default failure handling, so the previous list and total
                // stay on screen.
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                if(data.getData()!=null){
                    // Replaces the rows with the fetched month's records; a null data payload
                    // leaves the earlier month's rows and total in place.
                    getAdapter(SignInRecordActivity.this).setList(data.getData().getSignInRecords());
                    mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point,data.getData().getTotalLoyalty()));
                }
            }
        });
    }

    public static AcSignInRecordRvAdapter getAdapter(SignInRecordActivity activity) {
        return activity.adapter;
    }


}
