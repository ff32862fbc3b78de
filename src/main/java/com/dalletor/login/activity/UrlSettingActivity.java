/*
 * Lets the user point the app at a server, either by an enterprise code resolved through racing or
 * by a direct host and optional port. It then saves the boot info, rebuilds HttpEngine and
 * restarts the login screen. onSureClick picks the path from the selected tab: tab 0 goes to
 * startRacing and tab 1 to connectDirect. Both success callbacks end in restartToLogin, which
 * finishes this activity. The input fields share one TextWatcher that enables the confirm button
 * only while the edited field has text. Debug builds show a background network diagnostic, and
 * tapping the version label quickly enough shows compressed recent log records in a popup.
 */
package com.dalletor.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.google.android.material.tabs.TabLayout;
import com.dalletor.base.BuildConfig;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.ScanActivity;
import com.dalletor.base.httpdns.UpHttpDnsTask;
import com.dalletor.base.racing.direct.DirectManager;
import com.dalletor.base.racing.enterprise.EnterpriseManager;
import com.dalletor.base.racing.interfaces.DirectCallback;
import com.dalletor.base.racing.interfaces.RacingCallback;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.CacheErrorPopup;
import com.dalletor.base.view.NoEmptyTextWatcher;
import com.dalletor.base.view.SpaceInputFilter;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.LoganExtInfoUtil;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.NetworkUtils;
import com.dalletor.login.R;
import com.dalletor.login.bean.NetTestBean;
import com.dalletor.login.databinding.ActivityUrlSettingBinding;
import com.dalletor.login.view.dialog.HelpDialog;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.drasano.util.PublicIPUtils;
import com.drasano.util.Utils;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {
    public final int tapThreshold = 5;   // 触发阈值
    public final long tapWindowMs = 3000; // 时间窗口（delta<3s算同一轮）
    public List<BootErrorInfo> errorInfoList = new ArrayList<>();
    public HelpDialog helpDialog;
    public CacheErrorPopup cacheErrorPopup;

    /**
     * Shared by both the code field and the address field, but the check, rewrite and cursor reset
     * in onTextChanged apply only when mBinding.et fired; the address field keeps its text.
     */
    public TextWatcher urlTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Takes only the newly inserted span; for a deletion count is 0, so input is empty and
            // nothing is rewritten.
            String input = charSequence.subSequence(start, start + count).toString();
            if (charSequence == mBinding.et.getText() && !TextUtils.isEmpty(input) && !input.matches("[0-9a-zA-Z]+")) {
                // replace drops every occurrence of the inserted text, not only the new one:
                // typing "-" into "a-b" gives "a-b-", input "-" and result "ab". The setText call
                // re-enters this watcher with the whole string as input, which now passes the
                // alphanumeric check, so the rewrite does not loop.
                String resultStr = charSequence.toString().replace(input, "");
                mBinding.et.setText(resultStr);
                // Puts the cursor after the rewritten text so typing continues at the end.
                mBinding.et.setSelection(mBinding.et.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs for whichever field fired, so the button state follows the field last edited;
            // the tab listener recomputes it for the visible field on each switch.
            mBinding.sure.setEnabled(null == editable ? false : !TextUtils.isEmpty(editable));
        }
    };

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        mBinding.et.setFilters(new InputFilter[]{new SpaceInputFilter()});

        // Tab index 0 is the enterprise-code input and index 1 the host/port input; onSureClick
        // and the tab listener rely on this order.
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(0).setText(R.string.login_server_title);
        mBinding.tab.addTab(mBinding.tab.newTab());
        mBinding.tab.getTabAt(1).setText(R.string.login_server_domain);
        mBinding.tab.getTabAt(0).select();

        mBinding.serverExplainTv.setText(getString(R.string.server_setting_tip));
        String text = getString(R.string.login_language);
        mBinding.language.setText(text);
        mBinding.tvVersion.setText("v" + AppUtils.getAppVersionName() + " 2025082614");
        runNetCheck();
    }

    @SuppressLint("SetTextI18n")
    public final void runNetCheck() {
        // Release builds skip the diagnostic entirely and leave the label empty.
        if (!BuildConfig.DEBUG) {
            mBinding.tvNetCheck.setText("");
            return;
        }

        mBinding.tvNetCheck.setText("Checking NetWork......");

        // The probes can block on network I/O, so they run on a cached background pool and only
        // the JSON string comes back to the result callbacks.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @SuppressLint("MissingPermission")
            @Override
            public String doInBackground() throws Throwable {
                NetTestBean netTestBean = new NetTestBean();
                netTestBean.c = com.blankj.utilcode.util.NetworkUtils.isConnected();
                netTestBean.airplane = NetworkUtils.isAirplaneModeOn(getApplicationContext());
                netTestBean.wa = com.blankj.utilcode.util.NetworkUtils.isWifiAvailable();
                netTestBean.bp = com.blankj.utilcode.util.NetworkUtils.isBehindProxy();
                netTestBean.vpn = com.blankj.utilcode.util.NetworkUtils.isUsingVPN();
                netTestBean.dns = com.blankj.utilcode.util.NetworkUtils.isAvailableByDns("https://api.ip.sb/ip");
                netTestBean.nt = com.blankj.utilcode.util.NetworkUtils.getNetworkType().toString();
                // A failure or an empty result for the public IP becomes a placeholder string
                // instead of failing the whole check, so the other probe results still show.
                try {
                    String publicIp = PublicIPUtils.getInstance().fetchPublicIp();
                    if (TextUtils.isEmpty(publicIp)) {
                        publicIp = "can not get ip";
                    }
                    netTestBean.ip = publicIp;
                } catch (Exception e) {
                    netTestBean.ip = "can not get ip";
                }

                return GsonUtils.getGson().toJson(netTestBean);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onSuccess(String result) {
                mBinding.tvNetCheck.setText(TextUtils.isEmpty(result) ? "no result" : result);
            }

            @Override
            public void onFail(Throwable t) {
                mBinding.tvNetCheck.setText("check network error" + (null != t ? ", e= " + t : ""));
            }
        });
    }

    @Override
    public void onEvent() {
        final View rootView = getWindow().getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = new DisplayMetrics();
                UrlSettingActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Keyboard height is the screen height minus the visible window frame: a 2400 px
                // screen with a 1500 px visible frame gives 900 px. Anything up to 100 dp is
                // treated as no keyboard.
                int keyboardHeight = screenHeight - rect.height();

                if (keyboardHeight > DensityUtil.dip2px(UrlSettingActivity.this, 100)) {
                    //键盘弹起了
                    mBinding.scanTv.setPadding(0, 0, 0, keyboardHeight);
                    // The bottom padding set just above makes the content tall enough for this
                    // scroll to lift it by the keyboard height.
                    mBinding.svView.smoothScrollBy(0, keyboardHeight);
                } else {
                    mBinding.svView.smoothScrollTo(0, 0);
                    //键盘消失了
                }
            }
        });
        // Both fields use the same watcher instance, which tells them apart by comparing the
        // CharSequence with mBinding.et's text.
        mBinding.et.addTextChangedListener(urlTextWatcher);
        mBinding.ipEt.addTextChangedListener(urlTextWatcher);
        click(mBinding.language, this::onLanguageClick);
        click(mBinding.help, this::onHelpClick);
        click(mBinding.setting, this::onSettingClick);
        click(mBinding.btProxy, this::onProxyClick);
        click(mBinding.sure, this::onSureClick);
        mBinding.et.addTextChangedListener(new NoEmptyTextWatcher(mBinding.et));
        click(mBinding.scanTv, this::onScanClick);

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs shows one input and hides the other, then recomputes the confirm
                // button from the visible field, because the shared watcher only reflects the
                // field last edited.
                if (tab.getPosition() == 0) {
                    mBinding.ipLayout.setVisibility(View.GONE);
                    mBinding.et.setVisibility(View.VISIBLE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.et.getText().toString()));
                } else {
                    mBinding.ipLayout.setVisibility(View.VISIBLE);
                    mBinding.et.setVisibility(View.GONE);
                    mBinding.sure.setEnabled(!TextUtils.isEmpty(mBinding.ipEt.getText().toString()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.tvVersion.setOnClickListener(v -> onVersionClick(v));

        click(mBinding.tvNetCheck, (v) -> onNetCheckClick(v));
    }

    private void onNetCheckClick(View v) {
        runNetCheck();
    }

    /**
     * Tap-counting state for onVersionClick; the uploadLogs callbacks reset tapCount to 0 when
     * they finish.
     */
    public long lastTapTime = 0;
    public int tapCount = 0;

    // 连续快速点击版本号达到阈值后展示最近的日志记录
    private void onVersionClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The window is measured from the previous tap, not the first, so taps at 0, 2.5, 5, 7.5
        // and 10 s still reach the threshold of 5 although the round spans 10 s.
        if (currentTime - lastTapTime < tapWindowMs) {
            tapCount++;
        } else {
            tapCount = 1;  // 新轮开始
        }
        lastTapTime = currentTime;
        Logger.logDiscarded(String.format("点击次数：%s,最后一次点击时间：%s", tapCount, lastTapTime));
        // Taps made before the background task finishes keep the count at or above the threshold
        // and start another upload; showCacheErrorPopup drops that result while a popup is still
        // showing.
        if (tapCount >= tapThreshold) {
            uploadLogs();
        }
    }

    private void uploadLogs() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(String encodedLogs) {
                // tapCount is reset in the success, cancel and fail callbacks, so a new round of
                // five taps is needed after any outcome.
                hideDialog();
                showCacheErrorPopup(encodedLogs);
                tapCount = 0;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                tapCount = 0;
            }

            @Override
            public String doInBackground() throws Throwable {
                StringBuilder content = new StringBuilder();
                // Copies the recent messages into a new list so the loop iterates over a snapshot
                // rather than the returned collection.
                List<String> list = new ArrayList<>(RecordHelper.getInstance().getRecentMessages());
                for (String message : list) {
                    // Each record is followed by a blank line before the whole text is gzipped and
                    // Base64-encoded for the popup.
                    content.append(message).append("\n\n");
                }
                return Utils.gzipBase64(content.toString(), false);
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                tapCount = 0;
            }
        });
    }

    private void showCacheErrorPopup(String content) {
        // Only one popup shows at a time: if the previous one is still visible the new content is
        // dropped; otherwise a fresh popup replaces the reference.
        if (cacheErrorPopup != null) {
            if (cacheErrorPopup.isShow()) {
                return;
            }
        }
        cacheErrorPopup = new CacheErrorPopup(this, content);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .asCustom(cacheErrorPopup).show();
    }

    private void onSureClick(View v) {
        // Tab 0 treats the trimmed input as an enterprise code and races for it; tab 1 treats it
        // as a host for a direct connection. Empty input shows a prompt toast and nothing else.
        if (mBinding.tab.getSelectedTabPosition() == 0) {
            String input = mBinding.et.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                ToastUtil.showUpperToast(R.string.server_setting_title);
                return;
            }
            startRacing(input);
        } else {
            String domain = mBinding.ipEt.getText().toString().trim();
            if (TextUtils.isEmpty(domain)) {
                ToastUtil.showUpperToast(R.string.server_setting_input_domain);
                return;
            }
            // The second argument marks this as the direct path (true); startRacing passes false.
            LoganExtInfoUtil.logExtInfo(domain, true);
            connectDirect(domain);
        }
    }

    public final void startRacing(String input) {
        // Codes are lowercased, so "ABC" and "abc" race for, and are stored as, the same
        // enterprise.
        final String domain = input.toLowerCase();
        // The loading dialog stays up until the racing callback calls hideDialog.
        showLoadingDialog("", false);
        LoganExtInfoUtil.logExtInfo(domain, false);

        Logger.logInfo("UrlSettingActivity---开始racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());

        EnterpriseManager.getInstance().startRacing(getApplicationContext(), domain, true, new RacingCallback() {

            @Override
            public void onRacingResult(BootInfo enterpriseBootInfo, List<BootErrorInfo> errorList, String traceId, ErrorCodeBuilder.ErrorCodeInfo errorInfo) {
                // Logging enterprise IDs are set before the error check, so log records carry the
                // attempted code even when racing fails.
                SpManager.getInstance().setLoganEnterpriseId(domain);
                LoganHelper.getInstance().getConfig().setEnterpriseId(domain);
                RecordHelper.getInstance().getConfig().setEnterprise(domain, false);
                hideDialog();


                Logger.logInfo("UrlSettingActivity---结束racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // On failure the error description with the trace ID is shown and the network
                // diagnostic reruns; the saved enterprise ID, boot info and HttpEngine stay
                // unchanged.
                if (errorInfo != null) {
                    ToastUtil.showUpperText(errorInfo.getSimpleDescription(traceId));
                    runNetCheck();
                    return;
                }

                // Success path: saves the code and boot info, marks the connection as not direct,
                // then resets HttpEngine before reinitializing it with the boot config URL.
                SpManager.getInstance().setEnterpriseId(domain);

                SpManager.getInstance().saveBootInfo(enterpriseBootInfo);
                SpManager.getInstance().setDirectConnect(false);
                cacheNodeIps(enterpriseBootInfo, domain);
                HttpEngine.reset();
                HttpEngine.init(UrlSettingActivity.this, enterpriseBootInfo.getConfigInfo().getUrl());
                EnterpriseManager.getInstance().start(enterpriseBootInfo.getConfigInfo().getUrlEntity());
                SpManager.getInstance().setSendInterval(enterpriseBootInfo.getConfigInfo().getGroupMessageInterval());
                LoganExtInfoUtil.logDefaultExtInfo();
                restartToLogin();
            }
        });
    }

    private void cacheNodeIps(BootInfo enterpriseBootInfo, String domain) {
        // A missing link in the boot info's endpoint chain, or an empty code, skips node caching
        // with only a log entry; the caller still proceeds to login.
        if (enterpriseBootInfo == null || enterpriseBootInfo.getOssInfo() == null
                || enterpriseBootInfo.getOssInfo().getEndpoints() == null
                || enterpriseBootInfo.getOssInfo().getEndpoints().getHttp() == null
                || TextUtils.isEmpty(domain)) {
            Logger.logWithTag("IDNodeCache", "开启刷新节点任务失败，失败原因，企业号为空或者BootInfo为空，BootInfo=" + enterpriseBootInfo + "  企业号：" + domain);

            return;
        }
        List<RaceOssResultEntity.NodeInfo> ipList = enterpriseBootInfo.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dnsList = enterpriseBootInfo.getOssInfo().getEndpoints().getHttp().getDnsList();
        // IP entries come first and DNS entries after, with duplicates kept: ipList [a, b] and
        // dnsList [c] give [a, b, c]. A null list is skipped.
        List<RaceOssResultEntity.NodeInfo> list = new ArrayList<>();
        if (ipList != null) {
            list.addAll(ipList);
        }
        if (dnsList != null) {
            list.addAll(dnsList);
        }
        List<String> ipStringList = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo nodeInfo : list) {
            ipStringList.add(nodeInfo.getIp());
        }
        // Hands the collected addresses and the boot info's interval to IDNodeCache under this
        // code.
        IDNodeCache.getInstance().refreshNodes(domain, ipStringList, enterpriseBootInfo.getOssInfo().getInterval());
    }


    public final void connectDirect(String ip) {
        // The port is optional and is not checked here; only the host must pass
        // RegexUtil.isValidAddress.
        String port = mBinding.portEt.getText().toString().trim();

        if (!TextUtils.isEmpty(ip) && RegexUtil.isValidAddress(ip)) {
            showLoadingDialog("", false);
            DirectManager.getInstance().getBootInfoWithPort(getApplicationContext(), ip, port, new DirectCallback() {
                @Override
                public void onBootResult(BootInfo info) {
                    hideDialog();
                    // Logging IDs are set to the bare host before the config check, so even a
                    // failed direct connection tags its logs; a null config stops here with a
                    // toast and an uploaded log entry.
                    LoganHelper.getInstance().getConfig().setEnterpriseId(ip);
                    RecordHelper.getInstance().getConfig().setEnterprise(ip, true);
                    SpManager.getInstance().setLoganEnterpriseId(ip);
                    if (info.getConfigInfo() == null) {
                        ToastUtil.showUpperToast(R.string.boot_get_config_error);
                        Logger.logAndUpload("UrlSettingActivity----------getConfig()--- info.getConfigInfo() = null");
                        return;
                    }

                    // The stored enterprise ID joins host and port: "host" with "8080" becomes
                    // "host:8080", and an empty port leaves just "host". This replaces the bare
                    // host set for logging above.
                    StringBuilder domainWithPort = new StringBuilder(ip);
                    if (!TextUtils.isEmpty(port)) {
                        domainWithPort.append(":").append(port);
                    }
                    String serverWithPort = domainWithPort.toString();
                    SpManager.getInstance().setEnterpriseId(serverWithPort);
                    SpManager.getInstance().setLoganEnterpriseId(serverWithPort);
                    // Marks the session as direct, the opposite of the racing path, then follows
                    // the same reset, init and start sequence.
                    SpManager.getInstance().setDirectConnect(true);
                    SpManager.getInstance().saveBootInfo(info);
                    HttpEngine.reset();
                    HttpEngine.init(UrlSettingActivity.this, info.getConfigInfo().getUrl());
                    EnterpriseManager.getInstance().start(info.getConfigInfo().getUrlEntity());
                    SpManager.getInstance().setSendInterval(info.getConfigInfo().getGroupMessageInterval());
                    LoganExtInfoUtil.logDefaultExtInfo();
                    restartToLogin();
                }
            });
        } else {
            ToastUtil.showUpperToast(R.string.server_setting_input_domain);
        }
    }

    public final void restartToLogin() {
        // Saved login and user info are cleared only when login info is present, so the login
        // screen starts without a stored session.
        if (SpManager.getInstance().getLoginInfo() != null) {
            SpManager.getInstance().clearLoginInfo();
            SpManager.getInstance().clearUserInfo();
        }
        // 连接成功时启动一次
        ThreadManager.getInstance().execute(new UpHttpDnsTask());

        // Any LoginActivity already open is finished before a fresh one starts, and this activity
        // finishes last.
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    private void onScanClick(View v) {
        ScanActivity.launchWithServerOption(this, true);
    }

    private void onSettingClick(View view) {
        SettingActivity.start(this);
    }

    private void onProxyClick(View view) {
        ProxySettingActivity.start(this);
    }


    private void onHelpClick(View v) {
        helpDialog = new HelpDialog(this);
        helpDialog.show();
    }

    private void onLanguageClick(View v) {
        // The intent is built by IntentUtil from a name string rather than a class reference;
        // isLogin is passed as false.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.mine.activity.LanguageSelectActivity");
        intent.putExtra("isLogin", false);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the help dialog reference; onHelpClick creates a new dialog on each click.
        helpDialog = null;
    }
}
