/*
 * Shows a searchable list of country calling codes and returns the chosen one to the caller.
 * initView reads the language type and loads the full prefix list into the adapter, and onEvent
 * wires the clear button, item clicks and a text watcher on the search field. Each text change
 * either restores the full list or rebuilds filteredPrefixes from prefixes, so the adapter always
 * shows one of the two lists. Picking a row sets an OK result with the code and finishes.
 */
package com.dalletor.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.login.R;
import com.dalletor.login.adapter.CountryCodeAdapter;
import com.dalletor.login.bean.Prefix;
import com.dalletor.login.databinding.ActivityCountryCodeBinding;
import com.dalletor.login.utils.InternationalizationHelper;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {

    private CountryCodeAdapter adapter;
    /**
     * Must be set before loadPrefixes, which passes it to getPrefixList; filterPrefixList also
     * checks it to pick a name matcher.
     */
    private int languageType;
    /**
     * Full list, filled once by loadPrefixes; filtering only reads it.
     */
    private List<Prefix> prefixes = new ArrayList<>();//国家和区域编码
    private List<Prefix> filteredPrefixes = new ArrayList<>();//过滤后的列表


    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);
        //设置标题
        mTvCenterTitle.setText(R.string.country_code_page_title);
        //设置语言类型
        languageType = MultiLanguageUtil.getInstance().getRealLanguageType();
        //设置适配器
        adapter = new CountryCodeAdapter(R.layout.item_country);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        //加载国家和区域编码
        loadPrefixes();
    }

    @Override
    public void onEvent() {
        //点击事件
        click(mBinding.btClear, this::onClearClick);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        //监听搜索输入框
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.btClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An empty field shows the whole list directly instead of filtering.
                if(s.length() == 0){
                    adapter.setList(prefixes);
                }else{
                    //过滤
                    filterPrefixList(s.toString());
                }
            }
        });
    }

    private void onClearClick(View view) {
        mBinding.etSearch.setText("");
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // position indexes whatever list the adapter shows now, filtered or full.
        Prefix prefix = (Prefix) this.adapter.getData().get(position);
        if (prefix != null) {
            Intent intent = new Intent();
            // code holds the bare number as a string and show the same number with a leading +, so
            // 86 gives "86" and "+86".
            intent.putExtra("code", prefix.getPrefix() + "");
            intent.putExtra("show","+"+ prefix.getPrefix());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 加载国家和区域编码
     */
    private void loadPrefixes() {
        List<Prefix> data = InternationalizationHelper.getPrefixList(languageType);
        prefixes.clear();
        prefixes.addAll(data);
        adapter.setList(prefixes);
    }

    /**
     * 过滤前缀列表
     * @param text
     */
    private void filterPrefixList(String text) {
        filteredPrefixes.clear();
        // Whitespace-only input leaves filteredPrefixes empty, so the list shows no rows.
        if(!StringUtils.isTrimEmpty(text)){
            // The code check matches digits anywhere in the number, so typing 86 also keeps a code
            // such as 886.
            for (Prefix prefix : prefixes) {
                //匹配前缀
                if((prefix.getPrefix()+"").contains(text)){
                    filteredPrefixes.add(prefix);
                }else if(languageType == 1 && com.dalletor.jimsdk.utils.StringUtils.matchLocalized(prefix.getEsName(), text)){
                    filteredPrefixes.add(prefix);
                }else if(languageType == 2 && com.dalletor.jimsdk.utils.StringUtils.matchLocalized(prefix.getEsName(), text)){
                    filteredPrefixes.add(prefix);
                }else if(com.dalletor.jimsdk.utils.StringUtils.containsIgnoreCase(prefix.getEsName(), text)){
                    filteredPrefixes.add(prefix);
                }
            }
        }
        adapter.setList(filteredPrefixes);
    }


}
