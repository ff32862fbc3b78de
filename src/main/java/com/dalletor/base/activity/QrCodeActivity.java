/*
 * Shows a QR code card for a person or a group and lets the user save or share an image of it.
 * initView copies the launch extras into fields, sets the labels and avatar, then calls
 * createQrCode. createQrCode posts a request, encodes the returned content string into a bitmap on
 * a worker thread, and shows it back on the UI thread. Save and share both wait for storage
 * permission and render the card view to a JPEG; share then hands the file path to another screen.
 * The bitmap kept in qrBitmap is recycled in onDestroy.
 */
package com.dalletor.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dalletor.base.R;
import com.dalletor.base.databinding.ActivityQrCodeBinding;
import com.dalletor.base.http.api.CreateQrCodeApi;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.mediapick.ImageSaveUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

public class QrCodeActivity extends BaseActivity<ActivityQrCodeBinding> {

    private static final String PARAM_CHAT_ID = "chatId";
    private static final String PARAM_NAME = "name";
    private static final String PARAM_AVATAR = "avatar";
    private static final String PARAM_ACCOUNT = "account";
    private static final String PARAM_TYPE = "type";

    /**
     * 1 for a group and 2 for a person, as set by the two start methods; 2 is also the default
     * when the extra is missing.
     */
    public int type;
    public String chatId;
    public String groupName;
    public String avatarUrl;
    /**
     * Set only by startForPerson; null for groups.
     */
    public String account;
    /**
     * Written on a worker thread in createQrCode, then read on the UI thread and in onDestroy.
     */
    public Bitmap qrBitmap;

    public static void startForPerson(Context context, String chatId, String groupName, String avatarUrl,String account) {
        Intent starter = new Intent(context, QrCodeActivity.class);
        starter.putExtra(PARAM_CHAT_ID, chatId);
        starter.putExtra(PARAM_NAME, groupName);
        starter.putExtra(PARAM_AVATAR, avatarUrl);
        starter.putExtra(PARAM_ACCOUNT, account);
        starter.putExtra(PARAM_TYPE, 2);
        context.startActivity(starter);
    }

    public static void startForGroup(Context context, String chatId, String groupName, String avatarUrl) {
        Intent starter = new Intent(context, QrCodeActivity.class);
        starter.putExtra(PARAM_CHAT_ID, chatId);
        starter.putExtra(PARAM_NAME, groupName);
        starter.putExtra(PARAM_AVATAR, avatarUrl);
        starter.putExtra(PARAM_TYPE, 1);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra(PARAM_TYPE, 2);
        chatId = getIntent().getStringExtra(PARAM_CHAT_ID);
        groupName = getIntent().getStringExtra(PARAM_NAME);
        avatarUrl = getIntent().getStringExtra(PARAM_AVATAR);
        account = getIntent().getStringExtra(PARAM_ACCOUNT);
        String title = getString(R.string.mine_qr_code_title);
        String scanTip = getString(R.string.scan_my_qr_code_tip);
        // Filled even for a group, where account is null; the view is then hidden just below.
        mBinding.qrTips.setText(getString(R.string.account_template, account));
        if (type == 1) {
            title = getString(R.string.group_info_qr_code);
            mBinding.qrTips.setVisibility(View.GONE);
            // Group screens start with an empty tip, which createQrCode fills with the expiry date
            // once the server replies.
            scanTip = "";
        }
        setTitle(title);
        mBinding.qrScanTipTv.setText(scanTip);
        if (!TextUtils.isEmpty(groupName)) {
            mBinding.qrGroupName.setText(groupName);
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().load(avatarUrl)
                    .placeholder(R.drawable.default_avatar)
                    .circle(true)
                    .into(mBinding.groupAvatar);
        }
        createQrCode();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.qrDownload, this::onDownloadClick);
        click(mBinding.qrShare, this::onShareClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDownloadClick(View v) {
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permission) {
                super.onGranted(permission);
                // Renders the whole qrCodeBg container view rather than only the qrCode image
                // view.
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap == null) {
                    return;
                }
                // Saved as a JPEG at quality 100. A null uri means nothing was saved, and the
                // success toast is skipped.
                Uri uri = ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                if (uri == null) {
                    return;
                }
                ToastUtil.showUpperToast(R.string.group_qr_save_success);
            }
        });
    }

    private void onShareClick(View v) {
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permission) {
                super.onGranted(permission);
                // Same render and save as the download path, so sharing also leaves a saved copy.
                Bitmap bitmap = ImageSaveUtil.viewToBitmap(mBinding.qrCodeBg);
                if (bitmap == null) {
                    return;
                }
                Uri uri = ImageSaveUtil.saveBitmap(QrCodeActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true);
                if (uri == null) {
                    return;
                }
                // The target screen receives a plain file path, so the content uri is first turned
                // into a File. Any null or empty step aborts without a message.
                File file = UriUtils.uri2File(uri);
                if (file == null){
                    return;
                }
                String path = file.getAbsolutePath();
                if(TextUtils.isEmpty(path)){
                    return;
                }
                Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.ContactsSelectActivity");
                intent.putExtra("action",277);
                intent.putExtra("qrPath",path);
                startActivity(intent);
            }
        });
    }

    public final void createQrCode() {
        CreateQrCodeApi api = new CreateQrCodeApi();
        api.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setType(type == 1 ? 2 : 1);
        if (type == 1) {
            // Group requests carry a body such as {"groupId":"g1"} for chatId "g1"; person
            // requests send no content.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupId", chatId);
                api.setContent(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<CreateQrCodeApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<CreateQrCodeApi.Response> result) {
                hideDialog();
                // A missing body or empty content is reported with the same toast as a network
                // failure.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getContent())) {
                    ToastUtil.showUpperToast(R.string.create_qr_code_error);
                } else {
                    if (type == 1) {
                        //群二维码需要更新跟新失效的时间
                        long millis = result.getData().getExpireTime();
                        // Single-letter patterns give no leading zeros: an expiry on 5 March
                        // yields month "3" and day "5" in the device time zone.
                        String month = TimeUtils.millis2String(millis, "M");
                        String day = TimeUtils.millis2String(millis, "d");
                        mBinding.qrScanTipTv.setText(getString(R.string.scan_group_qr_code_tip, month, day));
                    }
                    // The pixel size is computed on the UI thread and used as the side length of
                    // the square code bitmap.
                    final int size = DimenUtils.dp2px(230.0F);
                    ThreadManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Encoding runs off the main thread; only setImageBitmap is posted
                            // back to the UI thread.
                            qrBitmap = QRCodeEncoder.syncEncodeQRCode(result.getData().getContent(), size);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.qrCode.setImageBitmap(qrBitmap);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                ToastUtil.showUpperToast(R.string.create_qr_code_error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if the screen is destroyed before encoding finishes or after a failed
        // request.
        if (qrBitmap != null) {
            //释放bitmap
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }
}
