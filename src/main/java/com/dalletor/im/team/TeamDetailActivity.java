/*
 * Team detail screen that loads one team's info for the id passed in the intent and shows its
 * name, invite counts, invite code and a QR code of a registration link. loadTeamInfo fills the
 * views and hands the model to generateQrCode. generateQrCode builds the link and bitmap on a
 * ThreadManager worker and posts them back to showQrCode on the UI thread. Renaming through
 * ChangeTeamNamePopup and setting the team as default both post TeamUpdateApi and set
 * resultChanged, which finish turns into RESULT_OK for the opening screen. Coming back with
 * RESULT_OK from the member list reloads the info.
 */
package com.dalletor.im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivityTeamDetailBinding;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.TeamInfoApi;
import com.dalletor.base.http.api.TeamUpdateApi;
import com.dalletor.base.http.model.TeamInfoModel;
import com.dalletor.base.utils.ClipboardUtils;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.pop.ChangeTeamNamePopup;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.mediapick.ImageSaveUtil;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {
    /**
     * Read from the "teamId" extra in initView and sent with every info and update request.
     */
    public String teamId;
    /**
     * Set by a successful rename or set-as-default; finish reads it to decide whether the caller
     * gets RESULT_OK.
     */
    public boolean resultChanged = false;
    public boolean isRtl;

    @Override
    public void finish() {
        // The back arrow calls this method, so leaving that way after a change still sets
        // RESULT_OK; with no change the result is left as it was.
        if (resultChanged) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void initView() {
        teamId = getIntent().getStringExtra("teamId");
        isRtl = XPopupUtils.isLayoutRtl(this);
        // The set-as-default label uses a mirrored background in right-to-left layouts.
        if (isRtl) {
            mBinding.teamDetailsSetTopTv.setBackgroundResource(R.drawable.bg_team_details_top_rtl);
        } else {
            mBinding.teamDetailsSetTopTv.setBackgroundResource(R.drawable.bg_team_details_top);
        }

        loadTeamInfo();
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, v -> finish());
        click(mBinding.teamDetailsEditNameIv, v -> {
            // The popup is prefilled with the name currently shown, which loadTeamInfo wrote from
            // the server response.
            showEditNameDialog(teamId, mBinding.teamDetailsNameTv.getText().toString());
        });
        click(mBinding.teamDetailsSetTopTv, v -> {
            setTeamTop();
        });
        click(mBinding.peopleLayout, v -> {
            // Opens the member list with resultLauncher, whose RESULT_OK callback reloads this
            // screen's info.
            TeamMemberListActivity.start(this, teamId, resultLauncher);
        });

        mBinding.teamDetailsQrcodeIv.setOnLongClickListener(v -> {
            showQrMenu();
            // Returning true consumes the long press, so no click is performed as well.
            return true;
        });

        click(mBinding.teamDetailsInviteCodeCopyIv, v -> {
            ClipboardUtils.copyToClipboard(this, mBinding.teamDetailsInviteCodeTv.getText().toString());
            ToastUtil.showUpperToast(R.string.copy_success);
        });

        click(mBinding.teamDetailsDownloadLinksCopyIv, v -> {
            // The tag is only set once the QR code has been generated
            Object tag = mBinding.teamDetailsDownloadLinksTv.getTag();
            // Until then the copy does nothing and shows no toast.
            String downloadLink = tag == null ? "" : tag.toString();
            if (TextUtils.isEmpty(downloadLink)) {
                return;
            }
            ClipboardUtils.copyToClipboard(this, downloadLink);
            ToastUtil.showUpperToast(R.string.copy_success);
        });
    }

    private void showQrMenu() {
        // A single menu entry, so position 0 is the only selection that does anything.
        String[] items = {getString(R.string.group_qr_download)};
        new XPopup.Builder(this).isClickThrough(true).asBottomList("", items, null, -1, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position) {
                    case 0:
                        saveQrCode();
                        break;
                }
            }
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    private void saveQrCode() {
        // onGranted is the only callback overridden, so saving happens only after the storage
        // permission is granted.
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                super.onGranted(permissionsGranted);
                // The bitmap is taken from the QR ImageView rather than regenerated; the success
                // toast appears only when both the capture and the save return non-null.
                Bitmap bitmap = ImageSaveUtil.getViewBitmap(mBinding.teamDetailsQrcodeIv);
                if (bitmap != null) {
                    if (ImageSaveUtil.saveBitmap(TeamDetailActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                        ToastUtil.showUpperToast(R.string.group_qr_save_success);
                    }
                }

            }
        });
    }

    private void setTeamTop() {
        showLoadingDialog("");
        TeamUpdateApi api = new TeamUpdateApi()
                .setTeamId(teamId)
                .setIsDefaultTeam("1");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                TeamDetailActivity.this.hideDialog();
                // Unlike a rename, success does not reload the info; it only flags resultChanged
                // and shows a toast.
                resultChanged = true;
                ToastUtil.showUpperToast(R.string.team_set_top_success);
            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void showEditNameDialog(String teamId, String teamName) {
        new XPopup.Builder(TeamDetailActivity.this)
                .hasNavigationBar(false)
                .asCustom(new ChangeTeamNamePopup(TeamDetailActivity.this, teamName).setOnConfirmClickListener(name -> {
                    updateTeamName(teamId, name);
                })).show();
    }

    private void updateTeamName(String teamId, String name) {
        updateTeam(teamId, name);
    }

    private void updateTeam(String teamId, String teamName) {
        showLoadingDialog("");
        TeamUpdateApi api = new TeamUpdateApi()
                .setTeamId(teamId)
                .setTeamName(teamName);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                TeamDetailActivity.this.hideDialog();
                ToastUtil.showLongUpperToast(R.string.business_code_10000);
                resultChanged = true;
                // Reloads from the server so the displayed name, and the QR link built from the
                // model, reflect the update.
                loadTeamInfo();
            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void loadTeamInfo() {
        showLoadingDialog("");
        TeamInfoApi api = new TeamInfoApi()
                .setTeamId(teamId);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<TeamInfoModel> data) {
                TeamDetailActivity.this.hideDialog();
                // A null payload leaves the views and the QR code unchanged.
                if (data.getData() != null) {
                    TeamInfoModel model = data.getData();
                    mBinding.teamDetailsNameTv.setText(model.getTeamName());
                    // Counts are numeric, so they go through String.valueOf; an int passed
                    // directly to setText would be read as a string resource id.
                    mBinding.teamDetailsTotalTv.setText(String.valueOf(model.getTotalInviteNum()));
                    mBinding.teamDetailsYesterdayTv.setText(String.valueOf(model.getYesterdayInviteNum()));
                    mBinding.teamDetailsTodayTv.setText(String.valueOf(model.getTodayInviteNum()));
                    mBinding.teamDetailsMonthTv.setText(String.valueOf(model.getMouthInviteCount()));
                    mBinding.teamDetailsInviteCodeTv.setText(model.getInviteCode());
                    generateQrCode(data.getData());
                }

            }

            @Override
            public void onFail(Exception e) {
                TeamDetailActivity.this.hideDialog();
                super.onFail(e);
            }
        });
    }

    private void generateQrCode(TeamInfoModel model) {
        String enterpriseId = SpManager.getInstance().getEnterpriseId();
        // Masks the enterprise id by replacing its last four characters with asterisks, so
        // ABCD1234 becomes ABCD****; the id must be at least four characters long for substring to
        // succeed.
        final String server = enterpriseId.substring(0, enterpriseId.length() - 4) + "****";
        final LoginModel loginModel = SpManager.getInstance().getLoginInfo();

        // Encoding runs on a ThreadManager worker, which keeps QR generation off the UI thread.
        ThreadManager.getInstance().execute(() -> {
            int w = DimenUtils.dp2px(200.0F);
            // Builds registerHtml?code=inviteCode&server=maskedId&userName=nickname; a null or
            // empty registerHtml makes the link start with "?".
            String downloadLink = String.format("%s?code=%s&server=%s&userName=%s",
                    TextUtils.isEmpty(model.getRegisterHtml()) ? "" : model.getRegisterHtml(), model.getInviteCode(), server, loginModel.getNickname());
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(downloadLink, w);
            // View updates must happen on the UI thread, so the link and the bitmap are posted
            // back together.
            runOnUiThread(() -> {
                showQrCode(downloadLink, bitmap);
            });
        });
    }

    private void showQrCode(String downloadLink, Bitmap bitmap) {
        // The tag holds the raw link that the download-link copy handler reads back.
        mBinding.teamDetailsDownloadLinksTv.setTag(downloadLink);
        mBinding.teamDetailsDownloadLinksTv.setText(downloadLink);
        mBinding.teamDetailsQrcodeIv.setImageBitmap(bitmap);
    }

    /**
     * Launching through the caller's launcher lets it receive the RESULT_OK set in finish.
     */
    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("teamId", teamId);
        resultLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    loadTeamInfo();
                }
            }
    );

    @Override
    public void onResume() {
        super.onResume();
        if (!UiModeUtil.isDarkMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }
}
