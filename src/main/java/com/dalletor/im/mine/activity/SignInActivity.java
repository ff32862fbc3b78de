/*
 * Runs the daily sign-in screen: a points and streak summary, a sign-in button, and a month
 * calendar with the signed days marked. On start, initView fetches the summary and sets year and
 * month to the current month. That scrolls the calendar and fetches the month's records. A date
 * picked in the wheel picker resets year and month and repeats the same refresh. A successful
 * sign-in redraws the summary and adds only the returned sign time as one more marked day, without
 * refetching the month. The year and month fields are shared by the calendar title, the picker's
 * preselection and the record request.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.CalendarUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.SignInGetInfoApi;
import com.dalletor.im.mine.api.SignInGetRecordApi;
import com.dalletor.im.mine.api.SignInTodayApi;
import com.dalletor.im.mine.databinding.ActivitySignInBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * Sign mode handed to the rule screen. It stays 2 until a summary response overwrites it with
     * the server's sign model.
     */
    public int ruleType = 2;

    /**
     * Built once in initPicker and reused by every picker shown from the calendar title.
     */
    public PickOption pickOption;
    /**
     * Year of the month on show. It is set together with month by initPicker and onDatePicked.
     */
    public int year;
    /**
     * Month on show, counted from 1: showDatePicker subtracts one before handing it to
     * java.util.Calendar.
     */
    public int month;

    public static void start(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onEvent() {
        // The title-bar record link and the sign-in area both open the same record list.
        click(mTvRightSubTitle,this::onRightSubTitleClick);
        click(mBinding.llSignIn,this::onSignInAreaClick);
        click(mBinding.llPoints,this::onPointsClick);
        click(mBinding.btRule,this::onRuleClick);
        click(mBinding.btSignIn,this::onSignInButtonClick);
        click(mBinding.btCalendarTitleYear,this::onCalendarTitleClick);


    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_title));
        // Shows the monthly tip with 0 until the summary response fills in the real count.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips,0));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_ac_sign_in_bt_record));
        // The summary request and the month-records request started by initPicker are sent
        // independently, so either response may arrive first.
        loadSignInInfo();
        initPicker();
    }

    private void onRightSubTitleClick(View view){
        SignInRecordActivity.start(this);
    }

    private void onSignInAreaClick(View view){
        SignInRecordActivity.start(this);
    }

    private void onPointsClick(View view){
        PointRecordActivity.start(this);
    }

    private void onRuleClick(View view){
        SignInRuleActivity.start(this,ruleType);
    }

    private void onSignInButtonClick(View view){
        signInToday();
    }

    private void onCalendarTitleClick(View view){
        showDatePicker();
    }



    /**
     * Signs in for today. The response reuses the summary's Response type, so the same
     * applySignInInfo redraws the screen. The toast prefixes the earned points with "+", so a
     * loyalty of 5 shows as "+5". A null data payload changes nothing on screen.
     */
    public final void signInToday(){
        HttpEngine.postWithOwner(this,new SignInTodayApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                if(data.getData()!=null){
                    ToastUtil.showCenterText(StringUtils.getString(R.string.mine_ac_sign_in_toast_success,"+"+data.getData().getLoyalty()));
                    showSignInInfo(SignInActivity.this,data.getData());
                    // Marks only the day of the returned sign time and leaves the other marks in
                    // place.
                    showCalendarDate(SignInActivity.this,data.getData().getSignTime());
                }
            }
        });
    }

    public final void loadSignInInfo(){
        HttpEngine.postWithOwner(this,new SignInGetInfoApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                if(data.getData()!=null){
                    showSignInInfo(SignInActivity.this,data.getData());
                }
            }
        });
    }

    public final void applySignInInfo(SignInGetInfoApi.Response data){
        ruleType = data.getSignModel();
        // Disables the button once the server reports a sign-in, so the screen offers no second
        // sign-in that day.
        mBinding.btSignIn.setEnabled(!data.isSignIn());
        mBinding.tvSignInTitle.setText(data.isSignIn()
                    ?R.string.mine_ac_sign_in_area_sign_in_bt_signed_in
                    :R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(data.getSignTotalDay());
        mBinding.tvTotalPoints.setText(data.getSignTotalLoyalty());
        mBinding.tvSignInPoints.setText(data.getLoyalty());
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips,data.getMonthTotalDay()));

        // The tip under the sign-in area switches text with the same signed-in flag as the title
        // above.
        mBinding.tvAreaSignInTips.setText(StringUtils.getString(data.isSignIn()
                ?R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in
                :R.string.mine_ac_sign_in_area_sign_in_tv_tips));
    }

    public final void initPicker() {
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
        // Starts on the current month. refreshCalendar then scrolls there and loads its records.
        long now = System.currentTimeMillis();
        month = CalendarUtil.getMonth(now);
        year = CalendarUtil.getYear(now);
        refreshCalendar();
    }

    /**
     * Scrolls to day 1 of the month and formats the title from year and month as plain decimal
     * strings, so month 3 shows as "3". It then requests that month's records, one new request per
     * call.
     */
    public final void refreshCalendar(){
        mBinding.calendarView.scrollToCalendar(year,month,1);
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title,year+"",month+""));
        loadSignInRecords();
    }

    private void showDatePicker(){
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based, so month 3 becomes index 2. Day 1 makes the
        // picker open on the first of the shown month.
        calendar.set(year, month -1, 1);
        java.util.Date date = calendar.getTime();
        DataPicker.pickDate(this, date, pickOption, this::onDatePicked);
    }

    /**
     * Keeps only the year and month of the picked time; the day is dropped.
     */
    public final void onDatePicked(IDateTimePicker picker){
        long time = picker.getTime();
        this.month = CalendarUtil.getMonth(time);
        this.year = CalendarUtil.getYear(time);
        refreshCalendar();
    }


    private void loadSignInRecords(){
        SignInGetRecordApi api = new SignInGetRecordApi();
        // Year and month are sent as decimal strings without padding, for example "3" for the
        // third month.
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setYear(year+"")
                .setMonth(month+"");
        HttpEngine.postWithOwner(this,api, new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                if(data.getData() != null){
                    showSignInRecords(SignInActivity.this,data.getData());
                }
            }
        });
    }

    /**
     * Turns each record's create time into a year/month/day mark. The map is keyed by the mark's
     * toString, so two records on the same day collapse into one entry. A null record list hands
     * the calendar an empty map.
     */
    public final void applyRecords(SignInGetRecordApi.Response data){
        Map<String, Calendar> map = new HashMap<>();
        if(data.getSignInRecords()!=null){
            for(SignInGetRecordApi.RecordEntity item : data.getSignInRecords()){
                Calendar calendar = new Calendar();
                calendar.setYear(CalendarUtil.getYear(item.getCreateTime()));
                calendar.setMonth(CalendarUtil.getMonth(item.getCreateTime()));
                calendar.setDay(CalendarUtil.getDayOfMonth(item.getCreateTime()));
                map.put(calendar.toString(), calendar);
            }
        }
        // Passes the whole map in one call, unlike scrollCalendarTo, which adds a single date.
        mBinding.calendarView.setSchemeDate(map);
    }

    /**
     * A sign time of zero or below falls back to now, so the calendar always marks a real date.
     */
    public final void scrollCalendarTo(long time){
        if(time<=0){
            time = System.currentTimeMillis();
        }


        Calendar calendar = new Calendar();
        calendar.setYear(CalendarUtil.getYear(time));
        calendar.setMonth(CalendarUtil.getMonth(time));
        calendar.setDay(CalendarUtil.getDayOfMonth(time));
        // Adds one mark on top of the month's existing ones rather than replacing them.
        mBinding.calendarView.addSchemeDate(calendar);

    }

    /**
     * These static bridges let the anonymous HTTP callbacks reach instance methods through an
     * explicit activity reference.
     */
    public static void showCalendarDate(SignInActivity activity,long time){
        activity.scrollCalendarTo(time);
    }

    public static void showSignInInfo(SignInActivity activity,SignInGetInfoApi.Response response){
        activity.applySignInInfo(response);
    }

    public static void showSignInRecords(SignInActivity activity,SignInGetRecordApi.Response response){
        activity.applyRecords(response);
    }



}
