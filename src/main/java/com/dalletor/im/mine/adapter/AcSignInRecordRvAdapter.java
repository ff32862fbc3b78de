/*
 * Renders sign-in records, showing the creation time as "MM-dd HH:mm" and three amounts prefixed
 * with "+": the day's points, the away bonus and the total.
 */
package com.dalletor.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.SignInGetRecordApi;

public class AcSignInRecordRvAdapter extends BaseQuickAdapter<SignInGetRecordApi.RecordEntity, BaseViewHolder> {

    public AcSignInRecordRvAdapter() {
        super(R.layout.item_ac_sign_in_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetRecordApi.RecordEntity item) {
        holder.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
        // The prefix is plain string concatenation, so a value of 3 shows as "+3" and no sign
        // check is made.
        holder.setText(R.id.tv_point_today, "+" + item.getSignMoneyDay());
        holder.setText(R.id.tv_point_bonus, "+" + item.getSignMoneyAway());
        holder.setText(R.id.tv_point_today_total, "+" + item.getMoney());
    }
}
