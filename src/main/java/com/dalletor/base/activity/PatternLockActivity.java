/*
 * Runs a pattern-lock screen that either records a new pattern by asking for it twice or checks a
 * drawn pattern against the one stored for the logged-in user. The mode from the start intent
 * picks the path: mode 100 goes to handleSetPattern, and any other mode loads the stored pattern
 * into the shared pattern list and goes to handleVerifyPattern. Wrong draws raise a per-user
 * counter kept by PatternCipherUtil. At four, the next miss or reopening the screen brings up an
 * account-password popup, whose result finishes the screen, logs out, or switches to setting a new
 * pattern.
 */
package com.dalletor.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.dalletor.base.R;
import com.dalletor.base.databinding.ActivityPatternLockBinding;
import com.dalletor.base.utils.PatternCipherUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.PatternPwdPopup;
import com.dalletor.base.view.custom.lockview.OnPatternChangeListener;
import com.dalletor.base.view.custom.lockview.PatternLockerView;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 解锁密码界面
 */
public class PatternLockActivity extends BaseActivity<ActivityPatternLockBinding> {

    private static final String PARAM_TYPE = "type";
    /**
     * The reference pattern: the stored one in verify modes, or the first draw while setting a new
     * one. Empty means no first draw yet.
     */
    public List<Integer> pattern = new ArrayList<>();
    /**
     * Read once when the activity object is built; every cipher and counter call below is keyed by
     * it.
     */
    public String userUid = SpManager.getInstance().getLoginInfo().getUserUID();
    public int mode;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PatternLockActivity.class);
        starter.putExtra(PARAM_TYPE, type);
        context.startActivity(starter);
    }

    public static Intent getStartIntent(Context context, int type) {
        Intent starter = new Intent(context, PatternLockActivity.class);
        starter.putExtra(PARAM_TYPE, type);
        return starter;
    }


    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // A missing extra falls back to 100, so an intent without a type opens the set-new-pattern
        // flow.
        mode = getIntent().getIntExtra(PARAM_TYPE, 100);
        List<Integer> cipher = PatternCipherUtil.getPatternCipher(userUid);
        // In mode 100 the stored pattern is not loaded, so the list stays empty and
        // handleSetPattern treats the next draw as the first.
        if (mode != 100 && cipher != null) {
            pattern.addAll(cipher);
        }
        if (mode == 102) {
            //强制密码界面隐藏取消按钮
            mBinding.cancelTv.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().load(AppUtils.getAppIconId()).into(mBinding.patternLockLogo);
        int errorTimes = PatternCipherUtil.getPatternCipherErrorTimes(userUid);
        // A counter already at four from an earlier visit opens the password popup at once instead
        // of waiting for another wrong draw.
        if (errorTimes >= 4) {
            showPasswordPopup();
        }
        updateTitle();
    }

    public final void updateTitle() {
        String title = getString(R.string.pattern_lock_draw_new);
        if (mode != 100) {
            title = getString(R.string.pattern_lock_draw);
        }
        mBinding.patternLockTitle.setText(title);
    }

    @Override
    public void onEvent() {
        mBinding.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView lockerView) {

            }

            @Override
            public void onChange(PatternLockerView lockerView, List<Integer> cells) {

            }

            @Override
            public void onComplete(PatternLockerView lockerView, List<Integer> pattern) {
                // The parameter here shadows the field and is the pattern just drawn. A draw of
                // fewer than three cells is rejected without touching the error counter.
                if (pattern.size() < 3) {
                    ToastUtil.showUpperToast(R.string.pattern_lock_not_enough_length);
                    lockerView.updateStatus(true);
                } else {
                       if (mode == 100) {
                           handleSetPattern(lockerView, pattern);
                       } else {
                           handleVerifyPattern(lockerView, pattern);
                       }
                }
            }

            @Override
            public void onClear(PatternLockerView lockerView) {

            }
        });

        click(mBinding.cancelTv, this::onCancelClick);
    }

    /**
     * When the reference list is empty, the draw is stored and a repeat is requested. A matching
     * repeat is saved and returns RESULT_OK. A differing repeat keeps the first draw, so the user
     * can retry only the repeat.
     */
    public final void handleSetPattern(PatternLockerView view, List<Integer> patternDrawn) {
        if (this.pattern.isEmpty()) {
            this.pattern.addAll(patternDrawn);
            mBinding.patternLockTitle.setText(getString(R.string.pattern_lock_draw_again));
            return;
        }
        if (isSamePattern(pattern, patternDrawn)) {
            //再次绘制的手势密码是一样的
            ToastUtil.showUpperToast(R.string.pattern_lock_set_success);
            PatternCipherUtil.savePatternCipher(userUid, pattern);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtil.showUpperToast(R.string.pattern_lock_pattern_different);
            view.updateStatus(true);
        }
    }

    /**
     * On a match the counter is cleared and the mode picks the exit: 102 finishes, 104 goes
     * through savePatternAndFinish, and any other mode switches to setting a new pattern.
     */
    public final void handleVerifyPattern(PatternLockerView view, List<Integer> patternDrawn) {
        if (isSamePattern(pattern, patternDrawn)) {
            //绘制的手势密码是一样的
            PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
            if (mode == 102) {
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                finish();
            } else if (mode == 104) {
                savePatternAndFinish();
            } else {
                resetPattern();
            }
        } else {
            int errorTimes = PatternCipherUtil.getPatternCipherErrorTimes(userUid);
            // Worked count: misses one to four raise the counter from 0 to 4. The fifth miss reads
            // 4 and opens the popup, leaving the counter at 4.
            if (errorTimes >= 4) {
                LogUtil.dTag("PatternLockActivity", "handleUpdateOrCheckedPatternCipher: 错误了  " + errorTimes + "  次，该显示输入密码弹窗了");
                showPasswordPopup();
            } else {
                view.updateStatus(true);
                PatternCipherUtil.incrementPatternCipherErrorTimes(userUid);
            }
        }
    }

    /**
     * Lists of different length never match. Otherwise elements are compared index by index with
     * != and the first difference returns false, so order matters.
     */
    public final boolean isSamePattern(List<Integer> oldPattern, List<Integer> newPattern) {
        if (oldPattern.size() != newPattern.size()) {
            return false;
        }
        for (int i=0;i < oldPattern.size();i++) {
            if (oldPattern.get(i) != newPattern.get(i)) {
                return false;
            }
        }
        return true;
    }

    private void onCancelClick(View v) {
        finish();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        //强制输入密码页面不允许back
        return mode == 102 ;
    }

    /**
     * 手势密码输入错误超过限制次数 <br/>
     * 弹出账号密码校验弹窗
     */
    public final void showPasswordPopup() {
        PatternPwdPopup popup = new PatternPwdPopup(this);
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
        // Success reuses the same mode branching as a correct draw. Failure clears both the
        // pattern and password counters before logging out. Cancel closes the screen except in
        // mode 102.
        popup.setPwdValidCallback(new PatternPwdPopup.PwdValidCallback() {
            @Override
            public void onSuccess() {
                if (mode == 104) {
                    savePatternAndFinish();
                } else if (mode == 102){
                    PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                   finish();
                } else {
                    resetPattern();
                }
            }

            @Override
            public void onFail() {
                PatternCipherUtil.clearPwdErrorTimes(userUid);
                PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
                LoginUtils.getInstance().getLoginListener().onLogout(PatternLockActivity.this);
            }

            @Override
            public void onCancel() {
                if (mode != 102) {
                    finish();
                }
            }
        });
    }

    /**
     * With mode 100 and an empty list, the next complete draw becomes the first step of
     * handleSetPattern on this same screen.
     */
    public final void resetPattern() {
        mode = 100;
        pattern.clear();
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
    }

    /**
     * Removes the user's stored pattern, clears both error counters and finishes with RESULT_OK.
     */
    public final void savePatternAndFinish() {
        PatternCipherUtil.clearPatternCipher(userUid);
        PatternCipherUtil.clearPatternCipherErrorTimes(userUid);
        PatternCipherUtil.clearPwdErrorTimes(userUid);
        setResult(Activity.RESULT_OK);
        finish();
    }
}
