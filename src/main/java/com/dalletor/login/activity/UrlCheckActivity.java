/*
 * Displays a list of boot connection errors passed in as JSON. startWithInfo puts the serialized
 * list in the "info" extra. initView parses it back into BootErrorInfo objects and hands them to
 * the adapter behind the recycler view.
 */
package com.dalletor.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.login.R;
import com.dalletor.login.adapter.BootConnectErrorAdapter;
import com.dalletor.login.databinding.ActivityUrlCheckBinding;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;

public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {

    public BootConnectErrorAdapter errorAdapter;
    public List<BootErrorInfo> errorInfos = new ArrayList<>();

    public static void startWithInfo(Context context, String info) {
        Intent intent = new Intent(context, UrlCheckActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.boot_im_connect_title));
        errorAdapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(errorAdapter);
        mBinding.recView.setNestedScrollingEnabled(false);
        try {
            String info = getIntent().getStringExtra("info");
            // A missing or empty extra leaves errorInfos as the empty list and the adapter
            // untouched.
            if (!TextUtils.isEmpty(info)) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<BootErrorInfo> type,
                // which a plain List.class would lose, so Gson builds BootErrorInfo objects rather
                // than maps.
                errorInfos = gson.fromJson(info, new TypeToken<List<BootErrorInfo>>() {
                }.getType());
                errorAdapter.setList(errorInfos);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, and the screen still opens with an empty list.
            Logger.g(e.getMessage());
        }
    }

    @Override
    public void onEvent() {

    }
}
