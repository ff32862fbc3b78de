/*
 * Shows a centered popup that asks for a quick web entry's password before the entry is opened.
 * Confirming rejects an empty entry, then posts the entry's UUID and the typed password to the
 * detail API. A non-null entity in the response counts as verified: the popup dismisses and passes
 * that entity to OnVerifyListener. A null entity shows a wrong-password toast and keeps the popup
 * open for another try, and request failures go to HttpExceptionHandler.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dalletor.base.R;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.QuickWebGetDetailApi;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 验证个人密码弹窗
 */
public class QuickWebVerifyPswPopup extends CenterPopupView {

    public interface OnVerifyListener {
        void onVerified(QuickWebEntity entity);
    }

    public EditText pswEdit;
    public View cancelView;
    public View sureView;

    public QuickWebEntity entity;
    public OnVerifyListener verifyListener;

    public QuickWebVerifyPswPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_verify_psw;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        pswEdit = findViewById(R.id.pop_content_edt);
        cancelView = findViewById(R.id.pop_cancel_tv);
        sureView = findViewById(R.id.pop_sure_tv);

        // Spaces are stripped on input, so the password sent never contains them.
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));
        ClickUtils.applySingleDebouncing(cancelView, v -> dismiss());
        ClickUtils.applySingleDebouncing(sureView, v -> onSureClick());
    }

    /**
     * The loading dialog appears only when the host is a BaseActivity, and the same check applies
     * when hiding it.
     */
    private void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    private void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public void setOnVerifyListener(OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
    }

    /**
     * 确认操作
     */
    public final void onSureClick() {
        KeyboardUtils.hideSoftInput(this);
        //判断密码是否为空
        String psw = pswEdit.getText().toString();
        // Only an empty string is rejected; whitespace cannot reach this point because the input
        // filter removes spaces.
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        requestDetail(psw);
    }

    /**
     * Posts with this popup as owner; the UUID is null when the popup was built without an entity.
     */
    public final void requestDetail(String psw) {
        showLoading();
        HttpEngine.postWithOwner(this, new QuickWebGetDetailApi()
                        .setQaUuid(entity != null ? entity.getUuid() : null)
                        .setQaPwd(psw),
                new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> data) {
                        if (data.getData() != null) {
                            hideLoading();
                            // The popup dismisses before the listener runs, so the listener works
                            // with the popup already closed.
                            dismiss();
                            if (verifyListener != null) {
                                verifyListener.onVerified(data.getData());
                            }
                        } else {
                            // The loading dialog is hidden so the password can be entered again.
                            hideLoading();
                            ToastUtil.showUpperToast(R.string.business_code_40019);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Hides the keyboard on every dismissal, including cancel, which does not hide it itself.
        KeyboardUtils.hideSoftInput(this);
    }
}
