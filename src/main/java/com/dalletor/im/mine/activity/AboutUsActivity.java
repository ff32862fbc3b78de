package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.service.UpdateFactory;
import com.dalletor.base.service.UpdateStrategy;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityAboutUsBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.drasano.LoganHelper;

import cn.dalletor.im.BuildConfig;

/**
 * About screen: app version, the user agreement and privacy policy pages, and the update check.
 * The test entries are shown in debug builds only.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    public UpdateStrategy updateStrategy;
    public AppUpdateApi.UpdateResult updateResult;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        mBinding.aboutUsVersionTv.setText("V" + AppUtils.getAppVersionName());
        mBinding.tvHasUpdate.setVisibility(View.GONE);
        int testVisibility = BuildConfig.DEBUG ? View.VISIBLE : View.GONE;
        mBinding.testSendTv.setVisibility(testVisibility);
        mBinding.testUploadLogan.setVisibility(testVisibility);
        mBinding.testUploadTv.setVisibility(testVisibility);
        mBinding.testLivePublish.setVisibility(View.GONE);
        mBinding.testLiveWatch.setVisibility(View.GONE);
        mBinding.testSwitchUseLivekit.setVisibility(View.GONE);
        mBinding.aboutUsScoreTv.setVisibility(View.GONE);
        checkUpdate(false);
    }

    @Override
    public void onEvent() {
        // Same pages as the consent popup: showType=2 is the agreement, showType=1 the privacy policy.
        click(mBinding.aboutUsServiceAgreementTv, v -> WebViewActivity.startWithContent(this, 1,
                String.format("/?showType=2&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType())));
        click(mBinding.aboutUsPrivacyPolicyTv, v -> WebViewActivity.startWithContent(this, 1,
                String.format("/?showType=1&lan=%s", MultiLanguageUtil.getInstance().getRealLanguageType())));
        click(mBinding.btCheckUpdate, v -> checkUpdate(true));
        click(mBinding.testSendTv, v -> startActivity(new Intent(this, TestSendMsgActivity.class)));
        click(mBinding.testUploadLogan, v -> LoganHelper.getInstance().publishRecently(null));
        click(mBinding.testUploadTv, v -> LoganHelper.getInstance().publishRecently(null));
    }

    /**
     * Asks the server for a newer version. A found version is marked on the screen; when the user
     * asked, it is offered at once in the update popup of the main screen's flow.
     */
    public final void checkUpdate(boolean userAsked) {
        if (userAsked && updateResult != null) {
            showUpdate();
            return;
        }
        HttpEngine.postWithOwner(this, new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                        // the server answers with the version asked about when there is nothing newer
                        updateResult = result.getData() != null && !AppUtils.getAppVersionName().equals(result.getData().getVersionNumber())
                                ? result.getData() : null;
                        mBinding.tvHasUpdate.setVisibility(updateResult != null ? View.VISIBLE : View.GONE);
                        if (!userAsked) {
                            return;
                        }
                        if (updateResult != null) {
                            showUpdate();
                        } else {
                            ToastUtil.showUpperToast(R.string.mine_already_latest_version);
                        }
                    }
                });
    }

    public final void showUpdate() {
        updateStrategy = UpdateFactory.create(this);
        // asked for here: shown whatever reminder type the release has
        updateStrategy.updateShow(updateResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (updateStrategy != null && updateStrategy.getActivityResultListener() != null) {
            updateStrategy.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }
}
