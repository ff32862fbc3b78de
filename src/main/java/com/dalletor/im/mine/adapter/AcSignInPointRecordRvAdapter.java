/*
 * Renders point-change records, showing each creation time as "MM-dd HH:mm" and choosing a label,
 * sign and color for the amount by the record's operation type.
 */
package com.dalletor.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.api.SignInGetPointRecordApi;

public class AcSignInPointRecordRvAdapter extends BaseQuickAdapter<SignInGetPointRecordApi.RecordEntity, BaseViewHolder> {

    public AcSignInPointRecordRvAdapter() {
        super(R.layout.item_ac_point_record_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInGetPointRecordApi.RecordEntity item) {
        holder.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
        // Starting empty means an unmatched type still clears the label of a recycled row.
        String desc = "";
        // Type 9 shows a blue amount with "+", and types 18 and 19 show a red amount with "-". For
        // example, type 18 with money 5 shows "-5". Any other type leaves the amount view's text
        // and color as they were, so a recycled row can keep its previous values.
        switch (item.getOpeType()) {
            case 9:
                desc = getContext().getString(R.string.mine_bt_sign_in);
                holder.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_4791FF));
                holder.setText(R.id.tv_point_today_total, "+" + item.getMoney());
                break;
            case 18:
                desc = getContext().getString(R.string.mine_ac_point_record_deduction);
                holder.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_FF3333));
                holder.setText(R.id.tv_point_today_total, "-" + item.getMoney());
                break;
            case 19:
                desc = getContext().getString(R.string.mine_ac_point_record_clear);
                holder.setTextColor(R.id.tv_point_today_total, ColorUtils.getColor(R.color.color_FF3333));
                holder.setText(R.id.tv_point_today_total, "-" + item.getMoney());
                break;
        }
        // Set after the switch so the label always matches the chosen case, or is blank when no
        // case matched.
        holder.setText(R.id.tv_point_bonus, desc);
    }
}
