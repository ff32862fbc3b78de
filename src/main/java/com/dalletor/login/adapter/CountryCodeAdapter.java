/*
 * Binds each Prefix entry to a row showing its esName and its prefix with a leading plus sign, so
 * prefix 44 shows "+44"; the row layout id comes from the caller.
 */
package com.dalletor.login.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.login.R;
import com.dalletor.login.bean.Prefix;

public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {

    public CountryCodeAdapter(int id) {
        super(id);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, Prefix item) {
        // The caller's layout must contain both ids as TextViews.
        TextView countryName = (TextView) helper.getView(R.id.tv_country_name);
        TextView countryCode = (TextView) helper.getView(R.id.tv_country_code);
        countryName.setText(item.getEsName());
        countryCode.setText("+" + item.getPrefix());
    }
}
