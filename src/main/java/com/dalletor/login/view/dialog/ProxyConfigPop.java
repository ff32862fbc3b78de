/*
 * Presents a bottom popup for editing a proxy's host, port, username and password, prefilled from
 * the ProxyConfig passed in, and returns the edits to an ActionListener. Text watchers on host and
 * port keep the confirm button enabled only while both fields are non-empty. Test, confirm and
 * cancel each report through the listener. Test builds a config with readConfig() and leaves the
 * popup open, while confirm and cancel notify and then dismiss. A global layout listener,
 * installed after the first layout, shrinks the popup while the soft keyboard is up and restores
 * it afterwards.
 */
package com.dalletor.login.view.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.dalletor.login.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class ProxyConfigPop extends BottomPopupView {

    public interface ActionListener {
        void onTest(ProxyConfig config);

        void onConfirm(ProxyConfig config);

        void onCancel();
    }

    /**
     * Supplies the initial field values and the proxy type. onCreate() and readConfig()
     * dereference it, and the one-argument constructor leaves it null, so it must be assigned
     * before onCreate().
     */
    public ProxyConfig config;
    public ActionListener listener;

    public TextView titleView;
    public ImageView cancelButton;
    public TextView confirmButton;
    public TextView testButton;
    public EditText hostInput;
    public EditText portInput;
    public EditText usernameInput;
    public EditText passwordInput;
    public int popupHeight = 0;            // 弹窗原始高度
    public boolean keyboardVisible = false; // 键盘可见状态

    public ProxyConfigPop(@NonNull Context context) {
        super(context);
    }

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ActionListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Deferred with post() so the popup height is read after the view has been laid out rather
        // than during onCreate().
        post(this::setupKeyboardListener);

        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        testButton = findViewById(R.id.bt_test);
        hostInput = findViewById(R.id.et_path);
        portInput = findViewById(R.id.et_port);
        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_password);

        // The title reflects the proxy type: HTTP picks the HTTP string, and any other type picks
        // the socket string.
        titleView.setText(StringUtils.getString(ProxyManager.ProxyType.HTTP == config.type ? R.string.url_setting_proxy_setting_use_http : R.string.url_setting_proxy_setting_use_socket));
        hostInput.setText(config.host);
        // A port of 0 or less shows as an empty field, which keeps confirm disabled until a port
        // is typed.
        portInput.setText(config.port > 0 ? config.port + "" : "");
        usernameInput.setText(config.username);
        passwordInput.setText(config.password);

        hostInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmState();
            }
        });
        portInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmState();
            }
        });
        // The three buttons share ClickUtils' global debounce, so a tap on any of them right after
        // another tap is ignored.
        ClickUtils.applyGlobalDebouncing(cancelButton, this::onCancelButtonClick);
        ClickUtils.applyGlobalDebouncing(confirmButton, this::onConfirmClick);
        ClickUtils.applyGlobalDebouncing(testButton, this::onTestClick);
        // Run once so the button state matches the prefilled values before any edit.
        updateConfirmState();
    }

    public final void updateConfirmState() {
        // Only emptiness is checked here; the port text is not parsed until readConfig().
        boolean confirmEnabled = !(TextUtils.isEmpty(hostInput.getText()) || TextUtils.isEmpty(portInput.getText()));
        confirmButton.setEnabled(confirmEnabled);
        confirmButton.setTextColor(ColorUtils.getColor(confirmEnabled ? R.color.color_4791FF : R.color.color_4791FF_50));
    }

    private void onCancelButtonClick(View view) {
        dismissAsCancel();
    }

    public final void onConfirmClick(View view) {
        onConfirm();
    }

    public final void onTestClick(View view) {
        onTestRequested();
    }

    private void onConfirm() {
        // The listener receives the edited config before the popup is dismissed.
        if (listener != null) listener.onConfirm(readConfig());
        dismiss();
    }

    public final void onTestRequested() {
        // Clearing focus and hiding the keyboard lets onLayoutChanged() restore the full height;
        // the popup stays open during the test.
        hostInput.clearFocus();
        portInput.clearFocus();
        usernameInput.clearFocus();
        passwordInput.clearFocus();
        KeyboardUtils.hideSoftInput(this);
        if (listener != null) listener.onTest(readConfig());
    }

    public final ProxyConfig readConfig() {
        String host = hostInput.getText().toString();
        String port = portInput.getText().toString();
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();
        // A port that is empty, non-numeric or beyond int range leaves portInt at 0; for example,
        // "abc" yields port 0.
        int portInt = 0;
        try {
            portInt = Integer.parseInt(port);
        } catch (Exception exception) {
        }
        // The proxy type always comes from the original config, because only the text fields are
        // editable.
        ProxyConfig config = new ProxyConfig(this.config.type, host, portInt, username, password);
        return config;
    }

    private void dismissAsCancel() {
        if (null != listener) listener.onCancel();
        dismiss();
    }


    public final void setupKeyboardListener() {
        // 记录原始高度
        popupHeight = getPopupImplView().getHeight();
        getPopupContentView().getViewTreeObserver().
                addOnGlobalLayoutListener(this::onLayoutChanged);
    }

    /**
     * Treats the gap between the window's visible bottom and the root view height as the keyboard
     * height, and acts only when the shown or hidden state flips. For example, with a root of 2000
     * px and a visible bottom of 1400, the keypad is 600 > 300, so the keyboard counts as shown.
     * With popupHeight 900, the popup is then set to 900 - 300 = 600.
     */
    public final void onLayoutChanged() {
        Rect rect = new Rect();
        getPopupContentView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getPopupContentView().getRootView().getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        // 阈值：屏幕高度 15% 判定为键盘弹起
        boolean isKeyboardShowing = keypadHeight > screenHeight * 0.15;
        if (isKeyboardShowing != keyboardVisible) {
            keyboardVisible = isKeyboardShowing;
            if (isKeyboardShowing) {
                // 动态调整高度
                int adjustedHeight = popupHeight - (keypadHeight / 2);
                // Only half the keyboard height is taken off the popup's recorded height.
                getPopupImplView().getLayoutParams().height = adjustedHeight;
            } else {
                // 键盘隐藏时恢复初始高度
                getPopupImplView().getLayoutParams().height = popupHeight;
            }
            // Changing LayoutParams.height has no visible effect until a new layout is requested.
            getPopupImplView().requestLayout();
        }
    }


}
