/*
 * Shows an invite card with the masked enterprise id, the user's nickname, an invitation code and
 * a QR code. initView requests share info through the team API when a teamId extra is present, or
 * the default API otherwise. On success the code and friend count are shown, a registration link
 * is QR-encoded on a worker thread, and the UI thread then shows the image and reveals the
 * copy-link action. Sharing and saving capture the card as a bitmap after a permission request,
 * hiding the share button so it is left out of the image.
 */
package com.dalletor.base.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dalletor.base.R;
import com.dalletor.base.databinding.ActivityInviteBinding;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.ShareInviteApi;
import com.dalletor.base.http.api.TeamDefaultShareApi;
import com.dalletor.base.http.api.TeamShareApi;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.mediapick.ImageSaveUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    public LoginModel loginModel;

    /**
     * The enterprise id with its last four characters replaced by "****", used on screen and in
     * the QR link.
     */
    public String maskedServer;

    /**
     * Set on a worker thread once share info arrives; null until then, which is why copy-link
     * stays hidden until the QR is shown.
     */
    public String qrContent;

    /**
     * A null or empty value selects the default share API.
     */
    public String teamId;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_invite));
        // Must come before the mTvRightSubTitle uses below, since that field is assigned here.
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        setRightTvText(getString(R.string.ac_quick_web_tv_copy));
        setRightTvTextSize(14);
        // Stays hidden until showQrCode, so copying happens only after qrContent is set.
        mTvRightSubTitle.setVisibility(View.GONE);
        teamId = getIntent().getStringExtra("teamId");
        loginModel = SpManager.getInstance().getLoginInfo();
        String server = SpManager.getInstance().getEnterpriseId();
        // For "ABCD123456" this gives "ABCD12****". Ids shorter than four characters make
        // substring throw.
        String serverMasked = server.substring(0, server.length() - 4) + "****";
        maskedServer = serverMasked;
        mBinding.serverTv.setText(getString(R.string.invite_server_template, serverMasked));
        mBinding.inviteNameTv.setText(loginModel.getNickname());
        requestShareInfo();
    }

    @Override
    public void onEvent() {
        mBinding.inviteQrIv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSavePopup();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        click(mBinding.inviteShareTv, v -> onShareClick(v));
        click(mBinding.inviteCodeTv, v -> onCopyCodeClick(v));
        click(mTvRightSubTitle, v -> onCopyLinkClick(v));
    }

    private void onShareClick(View view) {
        shareImage();
    }

    public final void shareImage() {
        PermissionsUtils.request(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                super.onGranted(granted);
                // Hidden only while the card is captured; every path below shows it again.
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.captureView(mBinding.contentCl);
                if (bitmap != null) {
                    ContentResolver contentResolver = getContentResolver();
                    // A null URI means the image could not be stored, so the chooser is not
                    // opened.
                    String uriStr = MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null);
                    if (uriStr == null) {
                        mBinding.inviteShareTv.setVisibility(View.VISIBLE);
                        return;
                    }
                    Uri uri = Uri.parse(uriStr);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent = Intent.createChooser(shareIntent, "分享");
                    startActivity(shareIntent);
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onCopyLinkClick(View view) {
        ClipboardUtils.copyText(qrContent);
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void onCopyCodeClick(View view) {
        ClipboardUtils.copyText(mBinding.inviteCodeTv.getText().toString());
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    private void saveImageToAlbum() {
        PermissionsUtils.request(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                super.onGranted(granted);
                mBinding.inviteShareTv.setVisibility(View.GONE);
                Bitmap bitmap = ImageSaveUtil.captureView(mBinding.contentCl);
                if (bitmap != null) {
                    // Saved as JPEG at quality 100; the success toast appears only when the save
                    // returns a non-null result.
                    if (ImageSaveUtil.saveBitmap(InviteActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                        ToastUtil.showUpperToast(R.string.group_qr_save_success);
                    }
                }
                mBinding.inviteShareTv.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void showSavePopup() {
        String[] choices = {getString(R.string.group_qr_download)};
        XPopup.Builder builder = new XPopup.Builder(this).isClickThrough(true);
        builder.asBottomList("", choices, null, -1, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The list has a single entry, so position 0 is the only choice that saves.
                if (position == 0) {
                    saveImageToAlbum();
                }
            }
        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void requestShareInfo() {
        // Both callbacks below call hideDialog, balancing this show on success and failure.
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, TextUtils.isEmpty(teamId)
                        ? new TeamDefaultShareApi().setUserUid(loginModel.getUserUID())
                        : new TeamShareApi().setTeamId(teamId),
                new SimpleHttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
                InviteActivity.this.hideDialog();
            }

            @Override
            public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> data) {
                InviteActivity.this.hideDialog();
                if (data.getData() != null) {
                    showInviteResult(data.getData());
                }
            }
        });
    }

    public final void showInviteResult(ShareInviteApi.ShareInviteResult result) {
        mBinding.inviteCodeTv.setText(result.getInvitationCode());
        mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, String.valueOf(result.getFriendNum())));
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // A 200 dp square QR, converted to pixels.
                int size = DimenUtils.dpToPx(200);
                // For register URL R, code C, masked server S and nickname N the link is
                // R?code=C&server=S&userName=N; the values are inserted without URL encoding.
                qrContent = String.format("%s?code=%s&server=%s&userName=%s", result.getRegisterHtml(),
                        result.getInvitationCode(), maskedServer, loginModel.getNickname());
                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrContent, size);
                // Encoding runs on the worker thread; view changes are posted back to the UI
                // thread.
                runOnUiThread(() -> showQrCode(bitmap));
            }

            private void showQrCode(Bitmap bitmap) {
                mTvRightSubTitle.setVisibility(View.VISIBLE);
                mBinding.inviteQrIv.setImageBitmap(bitmap);
            }
        });
    }
}
