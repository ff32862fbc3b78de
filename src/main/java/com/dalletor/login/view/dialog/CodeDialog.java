/*
 * Shows a captcha dialog that fetches a text code from the server for the given account and
 * business type, draws it in CaptchaView and checks what the user types against it. show() calls
 * refreshCaptcha(), whose success callback stores the returned code in expectedCode and redraws
 * the view on the owner's UI thread. Tapping the image or the change link fetches a new code.
 * onSureClick() compares the input with expectedCode and, on a match, dismisses and hands the
 * input to the OnListener; cancel dismisses and reports onCancel.
 */
package com.dalletor.login.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.BaseDialog;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.login.R;
import com.dalletor.login.http.CreateTextVerCodeApi;
import com.dalletor.login.view.CaptchaView;
import com.drasano.Logger;

public class CodeDialog extends BaseDialog {

    public EditText codeInput;
    public CaptchaView captchaView;
    public TextView changeCodeView;
    public TextView cancelView;
    public TextView sureView;
    // 服务端返回的验证码
    public String expectedCode;
    // 用户的账号
    public String account;
    // 用户发送网络请求的范围
    public LifecycleOwner owner;
    // 验证码业务的类型
    public int bizType;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_code;
    }

    @Override
    public void initViews() {
        codeInput = findViewById(R.id.etCode);
        captchaView = findViewById(R.id.imCode);
        changeCodeView = findViewById(R.id.changeCode);
        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);
        // The confirm button gets a 500 ms debounce window; cancel uses a plain listener, so
        // repeated taps each dismiss and call onCancel.
        ClickUtils.applySingleDebouncing(changeCodeView, this::onChangeCodeClick);
        ClickUtils.applySingleDebouncing(captchaView, this::onCaptchaClick);
        cancelView.setOnClickListener(this::onCancelClick);
        ClickUtils.applySingleDebouncing(sureView, 500, this::onSureClick);
    }

    /**
     * Input is trimmed and compared case-insensitively, so " aB3d " matches "AB3D". While
     * expectedCode is still null because no fetch has succeeded yet, equalsIgnoreCase returns
     * false and the error branch runs.
     */
    public final void onSureClick(View v) {
        String input = codeInput.getText().toString().trim();
        if (StringUtils.isTrimEmpty(input)) {
            // 请输入验证码
            ToastUtil.showUpperText(StringUtils.getString(R.string.code_empty));
        } else if (!input.equalsIgnoreCase(expectedCode)) {
            // 验证码错误
            ToastUtil.showUpperText(StringUtils.getString(R.string.code_error));
            // A wrong entry clears the field and fetches a new code, so each code gets only one
            // try.
            codeInput.setText("");
            refreshCaptcha();
        } else {
            // With no listener set, a correct code leaves the dialog open and nothing happens.
            if (this.listener != null) {
                dismiss();
                this.listener.onConfirm(input);
            }
        }
    }


    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * account and bizType are read at call time, so a setAccount() call takes effect on the next
     * fetch.
     */
    public final void refreshCaptcha() {
        CreateTextVerCodeApi api = new CreateTextVerCodeApi()
                .setType(bizType)
                .setLoginName(account);
        HttpEngine.postWithOwner(owner, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The result is dropped, leaving expectedCode unchanged, if the owner is null or
                // its Fragment or Activity is removed, detached, finishing or destroyed.
                if (owner == null) return;
                if (owner instanceof Fragment && isFragmentInvalid((Fragment) owner))
                    return;
                if (owner instanceof Activity && isActivityInvalid((Activity) owner))
                    return;
                // For an owner that is neither an Activity nor a Fragment, only expectedCode
                // changes and no redraw is posted.
                expectedCode = result.getData();
                if (owner instanceof Activity) {
                    Activity activity = (Activity) owner;
                    // The redraw goes through runOnUiThread, so the view is touched on the main
                    // thread whichever thread delivers onSucceed; exceptions from the redraw are
                    // only logged.
                    activity.runOnUiThread(() -> {
                        try {
                            if (captchaView != null)
                                captchaView.setCaptchaText(expectedCode);
                        } catch (Exception exception) {
                            Logger.i("CodeDialog-----Activity-----changeCode()----------onFail()-----" + exception.getLocalizedMessage());
                        }
                    });
                } else if (owner instanceof Fragment) {
                    // A Fragment owner redraws through its host Activity; if getActivity() returns
                    // null, the view keeps its old text.
                    Activity activity = ((Fragment) owner).getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            try {
                                if (captchaView != null)
                                    captchaView.setCaptchaText(expectedCode);
                            } catch (Exception exception) {
                                Logger.i("CodeDialog-----Fragment-----changeCode()----------onFail()-----" + exception.getLocalizedMessage());
                            }
                        });
                    }
                }
            }
        });
    }

    public final boolean isFragmentInvalid(Fragment fragment) {
        // A fragment counts as usable only when it is added, not detached and not being removed.
        return fragment == null || fragment.isRemoving() || fragment.isDetached() || !fragment.isAdded();
    }

    public final boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void onChangeCodeClick(View v) {
        refreshCaptcha();
    }

    private void onCaptchaClick(View v) {
        refreshCaptcha();
    }

    public final void onCancelClick(View v) {
        dismiss();
        if (this.listener != null)
            this.listener.onCancel();
    }


    public OnListener listener;

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {

        void onCancel();

        void onConfirm(String result);

    }

    @Override
    public void show() {
        super.show();
        // Each show() fetches a fresh code after the dialog is displayed.
        refreshCaptcha();
    }

    /**
     * account and bizType feed the captcha request, and owner both scopes the request and decides
     * whether and how its result is applied.
     */
    public CodeDialog(@NonNull Context context, String account, LifecycleOwner owner, int bizType) {
        super(context);
        this.account = account;
        this.owner = owner;
        this.bizType = bizType;
    }


}
