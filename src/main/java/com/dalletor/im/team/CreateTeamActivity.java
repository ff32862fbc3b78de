/*
 * Screen for creating a team from a name, an invite code and a default-team switch, returning
 * RESULT_OK to its launcher once the server accepts the team. Text watchers on both fields keep
 * the save button enabled only while both fields are non-empty, and editing the code also hides
 * the code tip. The save click checks the code length and then posts TeamCreateApi; one specific
 * server error code shows the code tip again. A separate action fetches a random invite code from
 * the server and fills it into the code field.
 */
package com.dalletor.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivityCreateTeamBinding;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.TeamCreateApi;
import com.dalletor.base.http.api.TeamInviteCodeRandomApi;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.luck.picture.lib.utils.UiModeUtil;

public class CreateTeamActivity extends BaseActivity<ActivityCreateTeamBinding> {

    /**
     * Starts the screen through an ActivityResultLauncher, so the caller's result callback
     * receives the RESULT_OK set after a successful create.
     */
    public static void launchActivity(Context context, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(context, CreateTeamActivity.class);
        activityResultLauncher.launch(intent);
    }

    @Override
    public void initView() {
        mBinding.createTeamNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CreateTeamActivity.this.updateSaveButtonEnabled();
            }
        });
        mBinding.createTeamCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CreateTeamActivity.this.updateSaveButtonEnabled();
                CreateTeamActivity.this.setCodeTipsVisible(false);
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> finish());
        click(mBinding.createTeamRandomTv, v -> {
            requestRandomInviteCode();
        });

        click(mBinding.btSave, v -> {
            String inviteCode = mBinding.createTeamCodeEdt.getText().toString();
            // Codes shorter than four characters are refused locally with a toast: "abc" (length
            // 3) never reaches the server, while "abcd" does.
            if (TextUtils.isEmpty(inviteCode) || inviteCode.length() < 4) {
                ToastUtil.showUpperToast(R.string.team_create_code_length);
                return;
            }
            createTeam(mBinding.createTeamNameEdt.getText().toString(), inviteCode);
        });
    }

    private void requestRandomInviteCode() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new TeamInviteCodeRandomApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                CreateTeamActivity.this.hideDialog();
                // A null or empty code from the server leaves the current field text untouched;
                // setting the text also fires the code watcher, which updates the save button.
                if (!TextUtils.isEmpty(data.getData())) {
                    mBinding.createTeamCodeEdt.setText(data.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                CreateTeamActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void updateSaveButtonEnabled() {

        // Save is enabled only when both fields have text; the minimum code length is checked
        // separately on click.
        boolean enable = !TextUtils.isEmpty(mBinding.createTeamNameEdt.getText())
                && !TextUtils.isEmpty(mBinding.createTeamCodeEdt.getText());
        mBinding.btSave.setEnabled(enable);
    }

    private void setCodeTipsVisible(boolean visible) {
        if (visible) {
            mBinding.createTeamCodeTipsTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.createTeamCodeTipsTv.setVisibility(View.GONE);
        }
    }

    private void createTeam(String teamName, String inviteCode) {
        showLoadingDialog("");
        // The switch maps to 1 when checked and 0 otherwise.
        TeamCreateApi api = new TeamCreateApi()
                .setIsDefaultTeam(mBinding.createTeamTopSwitch.isChecked() ? 1 : 0)
                .setTeamName(teamName)
                .setInviteCode(inviteCode);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                CreateTeamActivity.this.hideDialog();

                // The result carries no extras; the caller only sees RESULT_OK.
                Intent intent = new Intent();

                CreateTeamActivity.this.setResult(RESULT_OK, intent);
                CreateTeamActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                CreateTeamActivity.this.hideDialog();
                // Only a ResultException with code 42016 is turned into the inline code tip and
                // returns early; every other failure goes to the default SimpleHttpCallback
                // handling.
                if (e instanceof ResultException) {
                    if (((ResultException) e).getHttpData().getCode() == 42016) {
                        setCodeTipsVisible(true);
                        return;
                    }
                }
                super.onFail(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is re-picked on every resume rather than once in initView, matching the
        // current dark mode setting.
        if (!UiModeUtil.isDarkMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }
}
