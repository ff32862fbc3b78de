/*
 * Binds each BootErrorInfo entry to an item_boot_connect_error row showing its 1-based position,
 * its address tagged by connection type, its code, server message and trace id. convert runs the
 * address and the server message through maskAddress, which hides two dot-separated parts before
 * display.
 */
package com.dalletor.login.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.login.R;

public class BootConnectErrorAdapter extends BaseQuickAdapter<BootErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BootErrorInfo item) {
        // Both branches set the color, so a reused row never keeps the previous entry's code
        // color.
        if (item.isSuccess()) {
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_boot_normal));
        } else {
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_F93A2F));
        }
        // Positions are zero-based, so the first entry shows 1.
        helper.setText(R.id.tv_index, (getItemPosition(item) + 1) + "");
        String url = maskAddress(item.getUrl());
        if (!TextUtils.isEmpty(item.getType())) {
            String type = item.getType();
            // Type "1" adds "(tcp)" and "2" adds "(http)"; any other value leaves the address
            // untagged.
            switch (type) {
                case "1":
                    url = "(tcp)" + url;
                    break;
                case "2":
                    url = "(http)" + url;
                    break;
            }
        }
        helper.setText(R.id.tv_url, url);
        helper.setText(R.id.tv_code, item.getCode() + "");
        String serverMsg = maskAddress(item.getServerMsg());
        helper.setText(R.id.tv_server_msg, "serverMsg:" + serverMsg);
        helper.setText(R.id.tv_trace_id, "traceId:" + item.getTraceId());
    }

    // Replaces the second- and third-to-last dot-separated parts with "*"
    public final String maskAddress(String address){
        if (TextUtils.isEmpty(address)) return "";
        String[] split = address.split("\\.");
        String mask = "";
        if (split.length >= 4){
            split[split.length - 2] = "*";
            split[split.length - 3] = "*";
            for (int i = 0; i < split.length; i++) {
                if (i != 0){
                    mask = mask + "." + split[i];
                }else {
                    mask = mask + split[i];
                }
            }
        }
        if (!TextUtils.isEmpty(mask)) return mask;
        return address;
    }
}
