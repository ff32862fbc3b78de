/*
 * A base fragment that inflates a data-binding layout and runs the subclass's initView and then
 * initData the first time the fragment is both visible to the user and attached to a created
 * activity. Lifecycle and visibility callbacks are forwarded to an ImmersionProxy, which handles
 * status-bar styling. It also offers helpers for system-bar sizes, debounced clicks and string
 * resources. A loading dialog is shared through a counter, so nested showLoading and hideLoading
 * calls close it only when the last caller is done.
 */
package com.dalletor.base.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;
import com.dalletor.base.R;
import com.dalletor.base.view.LoadingDialog;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ImmersionOwner {
    /**
     * Each lifecycle override below forwards its event here, so any new override must keep calling
     * the proxy.
     */
    public ImmersionProxy immersionProxy = new ImmersionProxy(this);
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a fragment
     * coming back from the back stack reuses the same view tree.
     */
    public B binding;
    public LoadingDialog loadingDialog;
    /**
     * Counts showLoading calls that have not yet been matched by hideLoading.
     */
    public int loadingCount;
    /**
     * Stays null until onActivityCreated runs.
     */
    public Context context;

    /**
     * viewReady and lazyLoaded gate tryLazyLoad; userVisible mirrors the last hint, but
     * tryLazyLoad reads getUserVisibleHint() instead.
     */
    public boolean viewReady = false;
    public boolean lazyLoaded = false;
    public boolean userVisible = false;


    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar text in light mode and light text in dark mode, always over the
        // white status-bar color.
        ImmersionBar.with(this).statusBarDarkFont(!isDarkMode(getActivity())).statusBarColor(R.color.color_ffffff).init();
    }

    @Override
    public void onLazyBeforeView() {

    }

    @Override
    public void onLazyAfterView() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        tryLazyLoad();
    }

    public void tryLazyLoad() {
        // Either order of calls works. If setUserVisibleHint(true) arrives before
        // onActivityCreated, viewReady is still false, so the call from onActivityCreated runs
        // initAll. In the reverse order, setUserVisibleHint runs it.
        if (getUserVisibleHint() && viewReady && !lazyLoaded) {
            initAll();
            // The flag is set after initAll, so if initView or initData throws, it stays false and
            // a later call retries.
            lazyLoaded = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        viewReady = true;
        immersionProxy.onActivityCreated(savedInstanceState);
        tryLazyLoad();
    }





    public final void initAll() {
        // initView runs first so that initData can fill in views that are already set up.
        initView();
        initData();
    }


    public int getNavigationBarHeight() {
        int navBarHeight = 0;
        // Looks up the platform dimension by name. An id of 0 means it was not found, and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return navBarHeight;
    }

    public void applyStatusBarPadding(View view) {
        // Replaces the view's existing padding: left, right and bottom become 0, and the top
        // becomes the status-bar height.
        view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    private int getStatusBarHeight() {
        Resources resources = getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resId);
    }

    public int getNavigationBarInset() {
        //(API 35+)
        if (Build.VERSION.SDK_INT >= 35) {
            return getNavigationBarHeight();
        }
        return 0;
    }

    public void setDebouncedClick(View view, View.OnClickListener listener) {
        // Repeated taps within ClickUtils' debounce window are dropped, so the listener fires
        // once.
        ClickUtils.applySingleDebouncing(view, listener);
    }

    public String getStringRes( @StringRes int resId) {
        return StringUtils.getString(resId);
    }

    public  String getStringFormat(@StringRes int resId, Object... args) {
        return StringUtils.getString(resId, args);
    }


    private boolean isDarkMode(Context context) {
        try {
            Configuration configuration = context.getResources().getConfiguration();
            int mask = Configuration.UI_MODE_NIGHT_MASK;
            // Keeps only the night bits of uiMode, so any other uiMode flags do not affect the
            // result.
            int value = configuration.uiMode & mask;
            return value == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            // Fall back to light mode if the configuration can't be read.
            return false;
        }
    }

    public void showLoading(String text) {
        // The dialog is built once, with the first text passed in. Later calls reuse it without
        // changing the text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), text);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Example: two showLoading calls raise the count to 2. The first hideLoading leaves the
        // dialog up and drops the count to 1; the second dismisses it and drops it to 0. An extra
        // hideLoading at 0 does nothing.
        loadingCount++;
    }

    public void hideLoading() {
        // The count is checked before it is decremented, so the call that brings it from 1 to 0 is
        // the one that dismisses the dialog.
        if (loadingCount == 1) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (loadingCount > 0) {
            loadingCount--;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionProxy.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        immersionProxy.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        immersionProxy.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionProxy.onDestroy();
    }
}
