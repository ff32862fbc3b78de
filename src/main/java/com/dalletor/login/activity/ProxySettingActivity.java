/*
 * Lets the user choose how traffic is proxied: the system setting, HTTP or SOCKS5, with a popup to
 * edit settings for the latter two. Three type fields drive it. savedType is the type loaded on
 * open, selectedType is what Confirm applies, and pendingType is a tapped option still awaiting
 * its popup's answer. A popup confirm stores the config and promotes pendingType. Cancel, back or
 * an outside tap rolls back to savedType.
 */
package com.dalletor.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.racing.test.EnterpriseTestManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.login.R;
import com.dalletor.login.databinding.ActivityProxyBinding;
import com.dalletor.login.view.dialog.ProxyConfigPop;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    // 图标资源
    public Drawable normalIcon;
    public Drawable checkedIcon;
    /**
     * arrowIcon appears only on the HTTP and SOCKS5 rows, the ones that open a config popup.
     */
    public Drawable arrowIcon;
    // 当前保存的类型
    public ProxyManager.ProxyType savedType;
    public ProxyManager.ProxyType selectedType;
    // 用户刚点击，还未确认/取消的类型（用于 UI 预览）
    public ProxyManager.ProxyType pendingType = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        setActionBarHeight();
        normalIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables uses the drawable's own bounds, so each icon is given a 16dp square
        // here or it would not show.
        normalIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        checkedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        checkedIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
        savedType = ProxyManager.getInstance().getCurrentConfig().type;
        selectedType = ProxyManager.getInstance().getCurrentConfig().type;
        updateIcons();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCancel, this::onBackClick);
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btUseSystem, this::onUseSystemClick);
        click(mBinding.btUseHttp, this::onUseHttpClick);
        click(mBinding.btUseSocket, this::onUseSocketClick);
    }

    // 使用系统代理点击
    private void onUseSystemClick(View v) {
        selectType(ProxyManager.ProxyType.NONE);
    }

    private void onUseHttpClick(View v) {
        selectType(ProxyManager.ProxyType.HTTP);
    }

    /**
     * Applies selectedType only, so a type still pending in a popup is not included.
     */
    private void onConfirmClick(View v) {
        ProxyManager.ProxyType type = selectedType;
        ProxyManager.getInstance().switchTo(type);
        finish();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    // 使用 SOCKS5 点击
    private void onUseSocketClick(View v) {
        selectType(ProxyManager.ProxyType.SOCKS5);
    }

    /**
     * Each tap first previews the tapped type through pendingType. NONE needs no settings and is
     * committed at once. HTTP and SOCKS5 stay pending until their popup confirms, cancels or is
     * dismissed.
     */
    public final void selectType(ProxyManager.ProxyType type) {
        pendingType = type;
        updateIcons();
        if (ProxyManager.ProxyType.NONE == type) {
            applyPendingSelection();
        } else {
            //打开弹框
            showConfigPop(type);
        }
    }

    // 恢复为打开页面时保存的类型
    public final void resetSelection() {
        // pendingType must be cleared because updateIcons prefers it; left set, the abandoned
        // choice would stay checked.
        pendingType = null;
        selectedType = savedType;
        updateIcons();
    }

    public final void applyPendingSelection() {
        selectedType = pendingType;
        pendingType = null;
        updateIcons();
    }

    public final void updateIcons() {
        // Example: selectedType is NONE and the user taps SOCKS5, so the SOCKS5 row gets
        // checkedIcon before anything is saved. Any other value, including null, falls to the
        // system branch.
        ProxyManager.ProxyType displayType = pendingType != null ? pendingType : selectedType;
        if (ProxyManager.ProxyType.HTTP == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5 == displayType) {
            mBinding.btUseSystem.setCompoundDrawables(normalIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(checkedIcon, null, arrowIcon, null);
        } else {
            //默认使用系统代理
            mBinding.btUseSystem.setCompoundDrawables(checkedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(normalIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(normalIcon, null, arrowIcon, null);
        }
    }

    public final void showConfigPop(ProxyManager.ProxyType type) {
        // The popup is pre-filled with the manager's stored config for this type, and its
        // callbacks pass the edited config back together with this captured type.
        ProxyConfigPop configPop = new ProxyConfigPop(ProxySettingActivity.this, ProxyManager.getInstance().getConfig(type), new ProxyConfigPop.ActionListener() {
            @Override
            public void onTest(ProxyConfig config) {
                testConfig(type, config);
            }

            @Override
            public void onCancel() {
                resetSelection();
            }

            @Override
            public void onConfirm(ProxyConfig config) {
                saveConfig(type, config);
            }
        });
        // Back and outside taps close the popup without calling onCancel, so these callbacks also
        // reset the selection to keep the icons in step.
        new XPopup.Builder(ProxySettingActivity.this).setPopupCallback(new SimpleCallback() {
            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                resetSelection();
                return super.onBackPressed(popupView);
            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
                resetSelection();
            }
        }).hasNavigationBar(false).offsetY(-getNavigationBarHeightApi15()).enableDrag(false).isDestroyOnDismiss(true).autoFocusEditText(false).asCustom(configPop).show();
    }

    /**
     * A null config rolls back like a cancel. Otherwise host, port, username and password are
     * stored for this type before the pending type becomes selected.
     */
    public final void saveConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        if (config == null) {
            resetSelection();
            return;
        }
        ProxyManager.getInstance().updateConfig(type, config.host, config.port, config.username, config.password);
        applyPendingSelection();
    }

    public final void testConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // A missing config, a blank host or a port of zero or less fails at once with a toast and
        // no network call.
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtil.showToast(R.string.url_setting_proxy_config_test_fail);
        } else {
            showLoadingDialog("");
            // Probes a fixed HTTPS URL through the given proxy. The callback closes the loading
            // dialog opened above and hides the soft keyboard.
            EnterpriseTestManager.getInstance().testConnection(config, "https://www.baidu.com", (isSuccess, errorInfo) -> {
                Logger.c("ProxySettingActivity testConfig", "success= " + isSuccess + ", errorInfo= " + errorInfo + ", config= " + config);
                ToastUtil.showToast((isSuccess ? R.string.url_setting_proxy_config_test_success : R.string.url_setting_proxy_config_test_fail));
                hideDialog();
                KeyboardUtils.hideSoftInput(getWindow());
            });
        }
    }
}
