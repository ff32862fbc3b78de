/*
 * Provides a base screen whose layout comes from a ViewBinding subclass. onCreate reads that type
 * from the generic argument of the class directly extending BaseActivity, calls its static
 * inflate(LayoutInflater) by reflection and sets the result as content. It then runs
 * beforeInitView, wires the optional title bar from fixed view ids, and calls initView and then
 * onEvent. As an HTTP listener it shows a reference-counted loading dialog from onStart to onEnd
 * and routes failures to HttpExceptionHandler. Lifecycle callbacks are forwarded to ImageLoader,
 * and a change of night mode recreates the screen.
 */
package com.dalletor.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalletor.base.R;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.NotificationManager;
import com.dalletor.base.utils.TextAutoSizeUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.LoadingDialog;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.dalletor.jimsdk.utils.LoginUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import unnamed.OnHttpListenerDispatcher;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object> {

    /**
     * Built from the runtime subclass name, so each screen logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName() + "=====>";
    protected ImageView mIvLeftBack;
    protected TextView mTvLeftMenu;
    protected TextView mTvCenterTitle;
    protected TextView mTvRightSubTitle;
    protected ImageView mIvRightIcon;
    /**
     * Both stubs are inflated only by showRightIm or showRightTv, so mIvRightIcon and
     * mTvRightSubTitle stay null until those calls.
     */
    protected ViewStub vsRightIvMenu;
    protected ViewStub vsRightTvMenu;
    private LoadingDialog mDialog;
    /**
     * Counts outstanding loading-dialog requests. For example, two requests start (count 2), the
     * first ends (count 1, dialog still shown), and the second ends (dialog dismissed, count 0).
     */
    private int mDialogTotal;
    /**
     * Assigned in onCreate before initView runs; stays null if the reflective inflate call fails.
     */
    public T mBinding;
    /**
     * Title bar container, assigned only in setActionBarHeight; null when the layout has no title
     * bar.
     */
    protected FrameLayout mFlRoot;
    protected boolean mCurrentIsNightMod;
    /**
     * Read by setActionBarHeight: when true, the container gets no top status-bar padding, though
     * its height still includes the status bar.
     */
    private boolean mFitSystemWindow = false;

    /** 子类在 initView() 中用 mBinding 绑定控件，逻辑照常写 */
    public abstract void initView();

    /**
     * Runs right after initView, so views configured there can receive listeners here.
     */
    public abstract void onEvent();

    public void logA(String msg) {
        LogUtil.aTag(TAG, msg);
    }

    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * mIvRightIcon is set only by showRightIm(true), which must run first.
     */
    public void setRightIm(int res) {
        mIvRightIcon.setImageResource(res);
    }

    public void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * setPadding also resets left, right and bottom padding to 0.
     */
    public void setViewHeight(View view) {
        int height = getStatusBarHeight();
        view.setPadding(0, height, 0, 0);
    }

    public void setRightTvText(String text) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setText(text);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when restoring from saved state: if the HTTP client cannot be obtained, the restart
        // listener runs and the rest of onCreate is skipped, so no binding or views are set up.
        if (savedInstanceState != null) {
            try {
                EasyConfig.getInstance().getClient();
            } catch (Exception e) {
                restartApp();
                return;
            }
        }
        mCurrentIsNightMod = isNightMode(this);
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.color_ffffff);
        // The status bar is white, so dark icons are requested in day mode only.
        if (!mCurrentIsNightMod) {
            immersionBar.statusBarDarkFont(true);
        }
        immersionBar.init();

        // For InviteActivity extends BaseActivity<ActivityInviteBinding>, this yields
        // ActivityInviteBinding. The direct subclass must name a concrete binding class; a type
        // variable there fails the cast to Class.
        Type superClass = ((ParameterizedType) getSuperViewBindingClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
        Class<T> viewBinding = (Class<T>) superClass;
        try {
            // inflate is static, hence the null receiver. On failure only the stack trace is
            // printed and no content view is set.
            Method method = viewBinding.getDeclaredMethod("inflate",
                    LayoutInflater.class);
            mBinding = (T) method.invoke(null,
                    getLayoutInflater());

            setContentView(mBinding.getRoot());

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        boolean isShowSpecialActionBar = isShowSpecialActionBar();
        // Runs before the title bar lookup, so a subclass can call setFitSystemWindow here.
        beforeInitView();
        if (isShowActionBar()) {
            setActionBar(isShowSpecialActionBar);
        } else {
            // mFlRoot is assigned only by setActionBarHeight, so this hides the container only if
            // that ran earlier, for example in beforeInitView.
            if (mFlRoot != null)
                mFlRoot.setVisibility(View.GONE);
        }
        initView();
        onEvent();

        // The always-enabled callback finishes the screen unless onHandleOnBackPressed returns
        // true.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!onHandleOnBackPressed()) {
                    finish();
                }
            }
        });
    }

    /**
     * Returns the height on SDK 35 and above, and 0 below.
     */
    public int getNavigationBarHeightApi15() {
        if (Build.VERSION.SDK_INT >= 35) {
            return getNavigationBarHeight();
        } else {
            return 0;
        }
    }

    public void beforeInitView() {

    }

    public boolean isShowActionBar() {
        return true;
    }

    /**
     * Zeroing the count makes later hideDialog calls no-ops until a new show.
     */
    public void hideDialogForce() {
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onFail(Exception e) {
        HttpExceptionHandler.handleException(e);
    }

    /**
     * Walks up from the runtime class. If C extends B and B extends BaseActivity<X>, it returns B,
     * whose generic superclass carries X.
     */
    private Class<?> getSuperViewBindingClass() {
        Class<?> tempClass = getClass();
        // 如果当前的类不是直接继承自BaseActivity的，则一直循环往上找，直到满足条件
        while (tempClass.getSuperclass() != BaseActivity.class) {
            tempClass = tempClass.getSuperclass();
        }
        return tempClass;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ImageLoader is called with resume on resume and with pause on pause, so the order of
        // these lifecycle calls matters if they are edited.
        ImageLoader.getInstance().resume(this);
    }

    /**
     * One dialog is reused, so the message applies only when it is first created; each call
     * increments the count even if it is already showing. A finishing or destroyed screen leaves
     * the count unchanged.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (!isFinishing() && !isDestroyed()) {
            if (mDialog == null) {
                mDialog = new LoadingDialog(this, message);
                mDialog.setCanceledOnTouchOutside(false);
            }
            mDialog.setCancelable(cancelable);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            mDialogTotal++;
        }
    }

    /**
     * Dismisses only when the count is exactly 1. At count 1 on a finishing or destroyed screen it
     * returns without decrementing; at 0 it stays 0.
     */
    public void hideDialog() {

        if (mDialogTotal == 1) {
            if (!isFinishing() && !isDestroyed()) {
                if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                    mDialog.dismiss();
                }
            } else {
                return;
            }
        }
        if (mDialogTotal > 0)
            mDialogTotal--;
    }

    @Override
    public void onStart(Call call) {
        // Each request start adds one to the dialog count, matched by hideDialog in onEnd.
        showLoadingDialog("");
    }

    public ImageView getRightIvMenu() {
        return mIvRightIcon;
    }

    public void setTitle(String title) {
        // Empty or null titles are ignored and the previous text stays.
        if (mTvCenterTitle != null && !TextUtils.isEmpty(title)) {
            mTvCenterTitle.setText(title);
            TextAutoSizeUtil.adjustTextSize(mTvCenterTitle, 16f);
        }
    }

    public int getNavigationBarHeight() {
        int navigationBarHeight = 0;
        // Looks up the platform's navigation_bar_height dimension by name; the result is 0 when it
        // is not defined.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * 处理返回事件，如果返回的是需要关闭页面的事件则返回false,否则返回true,拦截页面
     */
    public boolean onHandleOnBackPressed() {
        return false;
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    public TextView getRightTvMenu() {
        return mTvRightSubTitle;
    }

    public String pk(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * 判断是否为夜间模式
     *
     * @param context
     * @return
     */
    public boolean isNightMode(Context context) {
        try {
            // Masking isolates the night bits of uiMode; an undefined mode or any exception gives
            // false.
            int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO: {
                    return false;
                }
                case Configuration.UI_MODE_NIGHT_YES: {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Returns isOk[0] as it stands when request() returns, which is true only if onGranted with
     * all permissions ran before that. A partial grant shows a toast and leaves it false; a
     * permanent denial also opens the permission settings screen.
     */
    public boolean getPermission(String... permission) {
        final boolean[] isOk = {false};
        XXPermissions.with(this)
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtil.showUpperToast(R.string.permission_denied_not_all);
                            return;
                        }
                        isOk[0] = true;
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.showUpperToast(R.string.permission_denied_forever);
                            XXPermissions.startPermissionActivity(BaseActivity.this, permissions);
                        } else {
                            ToastUtil.showUpperToast(R.string.permission_denied);
                        }
                    }
                });
        return isOk[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        ImageLoader.getInstance().pause(this);
    }

    private void setActionBar(boolean isShowSpecialActionBar) {
        // Layouts without fl_action_bar skip all title bar wiring.
        if (findViewById(R.id.fl_action_bar) == null) {
            return;
        }
        if (isShowSpecialActionBar) {
            setActionBarHeight();
            findViewById(R.id.tv_center_title).setVisibility(View.GONE);
        } else {
            setActionBarHeight();
            // Only this branch binds the back button, title and right-menu stubs that setTitle and
            // showRightIm or showRightTv rely on.
            mIvLeftBack = findViewById(R.id.iv_left_back);
            mIvLeftBack.setOnClickListener(v -> finish());
            mTvCenterTitle = findViewById(R.id.tv_center_title);
            vsRightTvMenu = findViewById(R.id.vs_right_tv_menu);
            vsRightIvMenu = findViewById(R.id.vs_right_iv_menu);
        }
    }

    /**
     * Pads the container by the status bar height, then after the first layout sets its height to
     * the status bar height plus rl_action_bar's measured height. For example, 72 px plus 168 px
     * gives 240 px.
     */
    public void setActionBarHeight() {
        mFlRoot = findViewById(R.id.fl_action_bar);
        final int statusBarHeight = getStatusBarHeight();
        if (!mFitSystemWindow) {
            mFlRoot.setPadding(0, statusBarHeight, 0, 0);
        }
        findViewById(R.id.rl_action_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so the height is set once rather than on every layout
                // pass.
                findViewById(R.id.rl_action_bar).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mFlRoot.getLayoutParams();
                layoutParams.height = statusBarHeight + findViewById(R.id.rl_action_bar).getMeasuredHeight();
                mFlRoot.setLayoutParams(layoutParams);
            }
        });
    }

    public void click(View view, View.OnClickListener listener) {
        // Debounced so rapid repeated taps trigger the listener once.
        ClickUtils.applySingleDebouncing(view, listener);
    }

    /**
     * 进行重启应用
     */
    private void restartApp() {
        LoginUtils.getInstance().getReStartListener().onRestart();
    }

    public void showLoadingDialog(String tip) {
        showLoadingDialog(tip, false);
    }

    public void setFitSystemWindow(boolean mFitSystemWindow) {
        this.mFitSystemWindow = mFitSystemWindow;
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageLoader.getInstance().stop(this);
    }

    public void setViewNavigationHeight(View view) {
        // Bottom padding is added only on SDK 35 and above; below that the view is unchanged.
        if (Build.VERSION.SDK_INT >= 35) {
            int navigationHeight = getNavigationBarHeight();
            view.setPadding(0, 0, 0, navigationHeight);
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setRightTvTextSize(int size) {
        if (mTvRightSubTitle != null) {
            mTvRightSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Needs the normal setActionBar branch to have bound mTvCenterTitle and mIvLeftBack. After a
     * stub is inflated, visibility calls on it apply to the inflated view.
     */
    public void showRightTv(boolean show) {
        if (show) {
            visible(vsRightTvMenu);
            mTvRightSubTitle = findViewById(R.id.tv_right_subtitle);
            // Posted so widths are measured: the title's max width becomes the screen width minus
            // the subtitle, back icon and a dp_16-based margin.
            mTvCenterTitle.post(() -> {
                mTvCenterTitle.setMaxWidth(ScreenUtils.getScreenWidth() - mTvRightSubTitle.getWidth() - mIvLeftBack.getWidth() - SizeUtils.dp2px(getResources().getDimension(R.dimen.dp_16)));
            });
        } else {
            gone(vsRightTvMenu);
            mTvCenterTitle.setMaxWidth(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.dp_250)));
        }
    }

    private boolean isShowSpecialActionBar() {
        return false;
    }

    public void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Combines setViewHeight and setViewNavigationHeight in one padding call.
     */
    public void setViewSystemBarHeight(View view) {
        int statusBarHeight = getStatusBarHeight();
        if (Build.VERSION.SDK_INT >= 35) {
            int navigationHeight = getNavigationBarHeight();
            view.setPadding(0, statusBarHeight, 0, navigationHeight);
        } else {
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }
    /**
     * Same width logic as showRightTv, using the right icon instead of the subtitle.
     */
    public void showRightIm(boolean show) {
        if (show) {
            visible(vsRightIvMenu);
            mIvRightIcon = findViewById(R.id.iv_right_icon);
            mTvCenterTitle.post(() -> {
                mTvCenterTitle.setMaxWidth(ScreenUtils.getScreenWidth() - mIvRightIcon.getWidth() - mIvLeftBack.getWidth() - SizeUtils.dp2px(getResources().getDimension(R.dimen.dp_16)));
            });
        } else {
            gone(vsRightIvMenu);
            mTvCenterTitle.setMaxWidth(SizeUtils.dp2px(getResources().getDimensionPixelOffset(R.dimen.dp_250)));
        }
    }

    @Override public void onSucceed(Object o, boolean z) { OnHttpListenerDispatcher.notifySucceed(this, o, z); }
    /**
     * Only HttpData results show their server message as a toast.
     */
    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            ToastUtil.showUpperText(((HttpData) result).getMessage());
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context with the language configuration before super, then registers this
        // screen and clears callback notifications on every attach.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
        MultiLanguageUtil.getInstance().applyConfiguration(newBase);
        BusinessCodeManager.getInstance().registerActivity(this);
        NotificationManager.getInstance().clearCallbackNotifications();
    }

    /**
     * Unlike showLoadingDialog, it updates the message on every call. It is non-cancelable only if
     * the dialog is created here; an existing one keeps its cancelable setting.
     */
    public void showLoadingDialogWithProgress(String message) {
        if (!isFinishing() && !isDestroyed()) {
            if (mDialog == null) {
                mDialog = new LoadingDialog(this, message);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
            mDialog.setMessage(message);
            mDialogTotal++;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // recreate reruns onCreate, which reads the new mode into mCurrentIsNightMod.
        boolean currentNightMode = isNightMode(getApplicationContext());
        if (mCurrentIsNightMod != currentNightMode) {
            recreate();
        }
    }

}
