/*
 * Shows the sign-in reward rules fetched from the config API. Mode 1 hides the list and fills the
 * text with a min–max range. Any other mode shows the fixed daily amount plus a list: one fixed
 * tip row followed by the continuous-sign rewards. Those rewards are parsed from a JSON object and
 * sorted by numeric key. The mode read from the intent is overwritten by the server's mode once
 * the response arrives, and only the server's mode decides the display.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.adapter.SignInRuleAdapter;
import com.dalletor.im.mine.api.SignInConfigApi;
import com.dalletor.im.mine.bean.SignInRuleBean;
import com.dalletor.im.mine.databinding.ActivitySignInRuleBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {

    public SignInRuleAdapter adapter;

    /**
     * Starts from the "type" extra and is replaced by the server's sign mode in loadRules.
     */
    public int ruleType;

    public static void start(Context context, int ruleType) {
        Intent intent = new Intent(context, SignInRuleActivity.class);
        intent.putExtra("type", ruleType);
        context.startActivity(intent);
    }


    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));
        // Falls back to 2 when the caller passes no "type" extra.
        ruleType = getIntent().getIntExtra("type", 2);

        adapter = new SignInRuleAdapter();
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);

        // Draws the divider above the first row and below the last row as well as between rows.
        mBinding.rvData.addItemDecoration(new XLinearBuilder(this)
                .setShowLastLine(true)
                .setShowFirstTopLine(true)
                .setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line))
                .build());

        loadRules();
    }

    public final void loadRules() {
        SignInConfigApi api = new SignInConfigApi();
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());
        HttpEngine.postWithOwner(this,api, new SimpleHttpCallback<HttpData<SignInConfigApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SignInConfigApi.Response> data) {
                SignInConfigApi.Response response = data.getData();
                if (response != null) {
                    // The server's mode decides which branch runs; the value from the intent plays
                    // no part here.
                    ruleType = response.getSignMode();
                    if (ruleType == 1) {
                        //随机
                        mBinding.rvData.setVisibility(View.GONE);
                        // The random-mode text takes the minimum and maximum amounts in that
                        // order.
                        mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random), response.getSignMinMoney(), response.getSignMaxMoney()));
                    } else {
                        mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed), response.getSignDayMoney()));
                        mBinding.rvData.setVisibility(View.VISIBLE);
                        List<SignInRuleBean> rules = new ArrayList<>();
                        // The tip row always comes first, ahead of the parsed reward rows.
                        rules.add(new SignInRuleBean(StringUtils.getString(R.string.mine_sign_in_rule_tip_key), StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                        rules.addAll(parseRules(response.getSignContinueReward()));
                        adapter.setList(rules);
                    }
                }
            }
        });
    }

    public static SignInRuleAdapter getAdapter(SignInRuleActivity activity) {
        return activity.adapter;
    }

    /**
     * Expects a JSON object whose keys are day counts and whose values are longs. For example
     * {"7":10,"3":5} gives the rows ("3","5") then ("7","10"). A null json makes Gson return null,
     * which yields an empty list. With two or more rows, each key must parse as a long, or the
     * sort throws NumberFormatException.
     */
    public static List<SignInRuleBean> parseRules(String json) {
        Gson gson = GsonFactory.getSingletonGson();
        List<SignInRuleBean> result = new ArrayList<>();
        Map<String, Long> map = gson.fromJson(json, new TypeToken<Map<String, Long>>() {
        }.getType());
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            SignInRuleBean bean = new SignInRuleBean();
            bean.setRuleTitle(entry.getKey());
            bean.setRuleContent(entry.getValue() + "");
            result.add(bean);
        }
        Collections.sort(result, SignInRuleActivity::compareByKey);
        return result;
    }

    /**
     * Compares keys as numbers, so "10" sorts after "9", unlike plain string order. It never
     * returns 0.
     */
    public static int compareByKey(SignInRuleBean bean1, SignInRuleBean bean2) {
        return Long.parseLong(bean1.getRuleTitle()) < Long.parseLong(bean2.getRuleTitle()) ? -1 : 1;
    }

    public static int setRuleType(SignInRuleActivity activity, int ruleType) {
        // Assigns the mode and returns the assigned value.
        return activity.ruleType = ruleType;
    }

    public static int getRuleType(SignInRuleActivity activity) {
        return activity.ruleType;
    }
}
