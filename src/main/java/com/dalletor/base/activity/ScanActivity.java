/*
 * Scans QR codes from the camera or from a picked gallery image, and routes each result according
 * to the scanServer extra. In normal mode resolveQrCode posts the text to the server, and the
 * returned code selects a friend, group, text, web or PC-login handler; most of these open another
 * screen and finish this one. In server mode the text is parsed locally as JSON and a join-server
 * popup is confirmed. Boot info is then fetched directly or by racing, and loginWithBootInfo
 * stores it, redoes the HTTP setup and opens login. Spotting on the scan view pauses while popups
 * show, and their buttons or a delayed runnable restart it.
 */
package com.dalletor.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvodor.lat.LatM;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalletor.base.R;
import com.dalletor.base.databinding.ActivityScanBinding;
import com.dalletor.base.http.api.QrCodeResolverApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.httpdns.UpHttpDnsTask;
import com.dalletor.base.racing.direct.DirectManager;
import com.dalletor.base.racing.enterprise.EnterpriseManager;
import com.dalletor.base.racing.interfaces.DirectCallback;
import com.dalletor.base.racing.interfaces.RacingCallback;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.utils.BitmapUtils;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.LoganExtInfoUtil;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.ResultException;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.NetworkUtils;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ScanActivity extends BaseActivity<ActivityScanBinding> implements QRCodeView.Delegate {

    /**
     * Opens the scanner for chat QR codes (not the server-setup mode).
     */
    public static void start(Activity activity) {
        // Leaves the scanServer extra unset, so handleScanResult reads it as false and sends every
        // result to resolveQrCode.
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }


    /**
     * Read once in initView from the "scanServer" extra, defaulting to false. It makes
     * handleScanResult parse the text locally instead of calling resolveQrCode, and it stops the
     * delayed restart in onScanQRCodeSuccess.
     */
    public boolean scanServer;

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    /**
     * 相机权限已授予，初始化扫码控件。
     */
    public static void onCameraPermissionGranted(ScanActivity scanActivity) {
        // Called from the permission grant callback; it runs the same view setup that initView
        // also runs directly.
        scanActivity.init();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * 从相册选择图片并解析二维码。
     * @param view 当前视图
     */
    private void openAlbum(View view) {
        PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used; a null or empty result returns without
                // decoding anything.
                if (result == null || result.isEmpty()) {
                    return;
                }
                LocalMedia media = result.get(0);
                String compressPath = media.getCompressPath();
                // Decoding runs on an IO task. Its text comes back through dispatchAlbumResult
                // into handleScanResult, the same path a camera scan takes, vibration included.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        // The compressed file is preferred; when the picker produced no compressed
                        // path, the real path is decoded instead.
                        String textFromPath = BitmapUtils.scanQrCodeFromPath(TextUtils.isEmpty(compressPath) ? media.getRealPath() : compressPath);
                        return textFromPath;
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Unlike a camera scan, the decoded text is not checked for emptiness
                        // before it is handed on.
                        dispatchAlbumResult(ScanActivity.this, result);
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 从相册返回二维码解析结果。
     */
    public static void dispatchAlbumResult(ScanActivity scanActivity, String scanData) {
        scanActivity.handleScanResult(scanData);
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    /**
     * Mirrors the torch state so that each tap on the flashlight button flips it. It starts false
     * and only toggleFlashlight changes it.
     */
    public boolean flashlightOn = false;

    /**
     * 切换闪光灯开关。
     */
    private void toggleFlashlight(View v) {
        if (flashlightOn) {
            flashlightOn = false;
            mBinding.zxing.closeFlashlight();
        } else {
            flashlightOn = true;
            mBinding.zxing.openFlashlight();
        }
    }

    private void onCloseClick(View v) {
        ScanActivity.this.finish();
    }

    /**
     * 处理二维码扫描结果。
     * @param scanData 原始扫描内容
     */
    @Override
    public void onScanQRCodeSuccess(String scanData) {
        // An empty camera result only shows a toast and schedules no restart.
        if (TextUtils.isEmpty(scanData)) {
            ToastUtil.showText(getString(R.string.No_qr_code_found));
            return;
        }
        handleScanResult(scanData);
        // Scanning is restarted 2000 ms after every non-empty ordinary result. In server mode the
        // popups from handleScanResult resume scanning themselves. The guards skip this when the
        // activity is already destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed() || scanServer){
                    return;
                }
                if (mBinding != null){
                    if (mBinding.zxing != null){
                        mBinding.zxing.startSpotAndShowRect();
                    }
                }
            }
        }, 2000);
    }


    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Inflates the binding only when the base class has not already created one, so the
        // content view is set just once.
        if (mBinding == null){
            mBinding = ActivityScanBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    @Override
    public void onEvent() {
        // Wires the three buttons; each handler receives the clicked view and ignores it.
        click(mBinding.flashlightLl, this::toggleFlashlight);
        click(mBinding.albumLl, this::openAlbum);
        click(mBinding.close, this::onCloseClick);
    }

    @Override
    public void initView() {
        // Must be read before any scan result arrives, since handleScanResult branches on it.
        scanServer = getIntent().getBooleanExtra("scanServer", false);
        // The permission request is asynchronous: init and startSpotAndShowRect below run straight
        // away whatever the outcome, and on grant init runs again. After a permanent denial, the
        // toast is followed by the app's permission settings screen.
        XXPermissions.with(this).permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        onCameraPermissionGranted(ScanActivity.this);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            ToastUtil.showText(getString(R.string.scan_camera_per_denied_forever));
                            XXPermissions.startPermissionActivity(ScanActivity.this, permissions);
                        } else {
                            ToastUtil.showText(getString(R.string.scan_camera_per_denied));
                        }
                    }
                });

        init();
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * 初始化扫码视图与状态栏高度适配。
     */
    private void init() {
        // Registers this activity for scan callbacks, sizes the action bar through setViewHeight,
        // and limits decoding to QR codes only.
        mBinding.zxing.setDelegate(this);
        setViewHeight(mBinding.llActionBar);
        mBinding.zxing.setType(BarcodeType.ONLY_QR_CODE, null);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The camera opens on start and closes on stop, so leaving the screen releases it;
        // onResume restarts spotting separately.
        mBinding.zxing.startCamera();
        mBinding.zxing.showScanRect();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.zxing.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        // Stops the camera before the base class's onStop runs.
        mBinding.zxing.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Lets the scan view release its resources before the activity is torn down.
        mBinding.zxing.onDestroy();
        super.onDestroy();
    }


    /**
     * 上传二维码内容并解析数据。
     * @param content 扫码内容
     */
    public final void resolveQrCode(String content) {
        QrCodeResolverApi api = new QrCodeResolverApi();
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // When no user info is stored, an empty uid is sent instead of failing.
        api.setContent(content).setUserUid2(userInfo ==null?"":userInfo.getUserUid());
        // The request is owned by this activity. A null data payload and any exception thrown
        // inside a handler, such as unparseable JSON in the payload, both end in the same
        // parse-error toast.
        HttpEngine.postWithOwner(ScanActivity.this, api, new SimpleHttpCallback<HttpData<QrCodeResolverApi.Result>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QrCodeResolverApi.Result> data) {
                if (data.getData() == null){
                    ToastUtil.showRes(R.string.qr_parse_error);
                    return;
                }
                try {
                    // Codes 1, 2, 100, 101 and 3 pick a handler. Any other code does nothing, and
                    // the scanner restarts on its delayed timer.
                    int type = data.getData().getCode();
                    if (type == 1){ // 好友二维码
                        dispatchFriendQr(ScanActivity.this, data.getData());
                    }else if (type == 2){ // 群二维码
                        dispatchGroupQr(ScanActivity.this, data.getData());
                    }else if (type == 100){
                        // 文本
                        dispatchTextQr(ScanActivity.this, data.getData());
                    }else if (type == 101){
                        // 网址
                        dispatchWebQr(ScanActivity.this, data.getData());
                    }else if (type == 3){ // PC端生成
                        dispatchPcLoginQr(ScanActivity.this, data.getData());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showRes(R.string.qr_parse_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Only a ResultException whose HTTP data carries code 50005 shows the expired
                // popup; every other exception shows the generic parse-error toast.
                if (e instanceof ResultException){
                    ResultException ex = (ResultException) e;
                    // 特殊错误码：二维码已过期
                    if (ex.getHttpData().getCode() == 50005){
                        dispatchExpiredQr(ScanActivity.this);
                        return;
                    }
                }
                ToastUtil.showRes(R.string.qr_parse_error);
            }
        });
    }

    /**
     * 处理二维码过期。
     */
    public static void dispatchExpiredQr(ScanActivity scanActivity) {
        // Each static dispatch helper only forwards to the matching instance method on the given
        // activity.
        scanActivity.showExpiredPopup();
    }

    /**
     * 分发好友二维码解析结果。
     */
    public static void dispatchFriendQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleFriendQr(data);
    }

    /**
     * 分发群二维码解析结果。
     */
    public static void dispatchGroupQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleGroupQr(data);
    }

    /**
     * 分发文本二维码解析结果。
     */
    public static void dispatchTextQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleTextQr(data);
    }

    /**
     * 分发网址二维码解析结果。
     */
    public static void dispatchWebQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handleWebQr(data);
    }

    /**
     * 分发 PC 端登录二维码解析结果。
     */
    public static void dispatchPcLoginQr(ScanActivity scanActivity, QrCodeResolverApi.Result data) {
        scanActivity.handlePcLoginQr(data);
    }

    /**
     * 根据二维码带来的用户信息跳转到好友资料页。
     * @param data 好友二维码数据
     */
    public final void handleFriendQr(QrCodeResolverApi.Result data) {
        LogUtil.dTag("ScanActivity", "handleFriendQr: data=" + data.getData());
        // The payload is a JSON string parsed into FriendData. The uid from its user info becomes
        // the "userId" extra, and this screen closes once the contact page starts.
        QrCodeResolverApi.FriendData friendData = GsonUtils.getGson().fromJson(data.getData(), QrCodeResolverApi.FriendData.class);
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", friendData.getUserInfo().getUid());
        startActivity(intent);
        finish();

    }

    /**
     * 根据二维码中的群信息跳转到群聊或群资料页。
     * @param data 群二维码数据
     */
    public final void handleGroupQr(QrCodeResolverApi.Result data) {
        QrCodeResolverApi.GroupData groupData = GsonUtils.getGson().fromJson(data.getData(), QrCodeResolverApi.GroupData.class);
        // Only groupStatus 1 navigates. Members go to the chat with gid, name and avatar extras,
        // while non-members go to the profile screen with the whole GroupData as an extra. Any
        // other status leaves the scanner open and shows nothing.
        if (groupData.getGroupInfo().getGroupStatus() == 1) {
            Intent intent;
            if (groupData.isOnGroup()) {
                // 已在群内，进入群聊
                intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.GroupChatActivity");
                intent.putExtra("chatId", groupData.getGroupInfo().getGid());
                intent.putExtra("chatName", groupData.getGroupInfo().getgName());
                intent.putExtra("chatAvatar", groupData.getGroupInfo().getAvatar());
            } else {
                // 未在群内，进入群资料页
                intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.GroupProfileActivity");
                intent.putExtra("groupInfo", groupData);
            }
            startActivity(intent);
            finish();
        } else {
            groupData.getGroupInfo().getGroupMemberCount();
        }
    }

    /**
     * 根据二维码文本内容跳转到文本展示页。
     * @param data 文本二维码数据
     */
    public final void handleTextQr(QrCodeResolverApi.Result data) {
        // The raw payload string is shown as text, then this screen closes.
        ScanTextActivity.start(this, data.getData());
        finish();
    }

    /**
     * 根据二维码网址打开内嵌 WebView。
     * @param data 网址二维码数据
     */
    public final void handleWebQr(QrCodeResolverApi.Result data) {
        // The payload string is passed to the web view as its content, then this screen closes.
        WebViewActivity.startWithContent(this, 1, data.getData());
        finish();
    }

    /**
     * 根据 PC 端登录二维码跳转到扫码登录页。
     * @param data PC 端登录二维码数据
     */
    public final void handlePcLoginQr(QrCodeResolverApi.Result data) {
        // The payload is parsed into PcLoginData, and its login extra and login key are passed to
        // the scan-login screen.
        QrCodeResolverApi.PcLoginData loginData = GsonUtils.getGson().fromJson(data.getData(), QrCodeResolverApi.PcLoginData.class);
        ScanLoginActivity.start(this, loginData.getLoginExtra(), loginData.getLoginKey());
        finish();
    }

    /**
     * 展示二维码过期提示弹窗。
     */
    public final void showExpiredPopup() {
        // Built on the current top activity, with no button listeners attached. In normal mode
        // scanning therefore resumes only through the timer in onScanQRCodeSuccess.
        new XPopup.Builder(this)
                .asCustom(new CustomRightPrimaryPopup(ActivityUtils.getTopActivity(), getString(R.string.cancel), getString(R.string.ps_know), getString(R.string.qr_invalid_title), getString(R.string.scan_group_qr_code_expired)))
                .show();
    }

    /**
     * 展示加入 Server 确认弹窗。
     *
     * @param content      弹窗内容
     * @param appKey       应用标识
     * @param data         企业二维码数据
     * @param quickClickQr 是否直连
     */
    public final void showJoinServerPopup(String content, final String appKey, RaceOssResultEntity data, final boolean quickClickQr) {
        // Scanning stays paused until a confirm error, a cancel, a failed direct boot or a failed
        // race resumes it. A successful boot finishes the activity instead.
        mBinding.zxing.stopSpot(); // 直到弹窗关闭前不再扫码
        // The listeners below are attached to this same popup instance after it has been shown.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(ScanActivity.this, getResources().getString(R.string.join_server), content);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();

        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // An empty appKey cannot boot anything, so confirming just resumes scanning.
                if (TextUtils.isEmpty(appKey)){
                    mBinding.zxing.startSpotAndShowRect();
                    return;
                }
                LoganExtInfoUtil.logExtInfo(appKey, quickClickQr);
                Logger.logInfo("ScanActivity---开始-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // Both callbacks hide this loading dialog first, before the result is checked.
                showLoadingDialog("");
                if (quickClickQr){ // 直连
                    // Direct mode fetches boot info from the appKey alone. The appKey is written
                    // to the logging config, the recorder and the last-app-key setting before the
                    // checks below, so those values change even when a check fails.
                    DirectManager.getInstance().getBootInfo2(getApplicationContext(), appKey, new DirectCallback() {
                        @Override
                        public void onBootResult(BootInfo info) {
                            hideDialog();
                            LoganHelper.getInstance().getConfig().setAppKey(appKey);
                            RecordHelper.getInstance().getRecorder().updateAppKey(appKey, true);
                            SpManager.getInstance().setLastAppKey(appKey);

                            Logger.logInfo("ScanActivity---结束getBootInfo()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                            // These early returns hide the dialog and resume scanning.
                            if (info.getConfigInfo() == null){
                                ToastUtil.showRes(R.string.boot_get_config_error);
                                Logger.logInfo("ScanActivity----------getConfig()--- info.getConfigInfo() = null");
                                mBinding.zxing.startSpotAndShowRect();
                                return;
                            }
                            if (TextUtils.isEmpty(info.getTcpAddress())){
                                ToastUtil.showRes(R.string.boot_im_connect_error);
                                Logger.logInfo("ScanActivity----------getConfig()--- info.getTcpAddress() = null");
                                mBinding.zxing.startSpotAndShowRect();
                                return;
                            }
                            // Only boot info with config info and a non-empty TCP address reaches
                            // login.
                            dispatchBootLogin(ScanActivity.this, appKey, true, info);
                        }
                    });
                }else{ // 竞速
                    // data is null when the key came from an appKey-only code, and the parsed
                    // enterprise entity when it came from a type 5 code.
                    EnterpriseManager.getInstance().startRacingWithOss(getApplicationContext(), appKey, data, true, new RacingCallback() {


                        @Override
                        public void onRacingResult(BootInfo info, List<BootErrorInfo> bootErrors, String cachedUrl, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo) {
                            hideDialog();
                            SpManager.getInstance().setLastAppKey(appKey);
                            LoganHelper.getInstance().getConfig().setAppKey(appKey);
                            RecordHelper.getInstance().getRecorder().updateAppKey(appKey, false);
                            Logger.logInfo("ScanActivity---结束racing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                            // Non-null error code info means the race failed. Its short
                            // description for the cached URL is toasted, the full code is uploaded
                            // to the log, and scanning resumes.
                            if (errorCodeInfo != null){
                                ToastUtil.showText(errorCodeInfo.getSimpleDescription(cachedUrl));
                                Logger.logAndUpload("ScanActivity----------racing()--- " + errorCodeInfo.getFullCode());
                                mBinding.zxing.startSpotAndShowRect();
                                return;
                            }
                            dispatchBootLogin(ScanActivity.this, appKey, false, info);
                        }
                    });
                }
            }
        });

        // Cancelling only resumes scanning.
        popup.setOnCancelClickListener(()->resumeScan());
    }

    /**
     * 处理扫码内容。
     */
    @SuppressLint("MissingPermission")
    public final void handleScanResult(String scanData) {
        // Every result vibrates for 200 ms before it is handled, whether it came from the camera
        // or from the album.
        Vibrator vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        if (scanServer){
            try {
                // In server mode the text must be a JSON object. Anything else, missing keys or a
                // non-integer type throws into the catch and shows the invalid-QR popup.
                JSONObject jsonObject = new JSONObject(scanData);
                // Type 5 with any appId is taken as an enterprise address. Its content goes
                // through LatM's dq and is parsed as RaceOssResultEntity; an empty appId or null
                // endpoints counts as invalid.
                if (jsonObject.has("type") && jsonObject.has("appId") && jsonObject.has("content")
                        && jsonObject.getInt("type") == 5) { // 企业Server地址二维码
                    String appId = jsonObject.getString("appId");
                    String content = jsonObject.getString("content");
                    content = LatM.getInstance().dq(ScanActivity.this, content);

                    RaceOssResultEntity data = GsonUtils.getGson().fromJson(content, RaceOssResultEntity.class);
                    if (TextUtils.isEmpty(appId) || data.getEndpoints() == null){
                        showInvalidQrPopup();
                        return;
                    }
                    showJoinServerConfirm(appId, data);
                }else if (jsonObject.has("type") && jsonObject.has("appId") && jsonObject.has("content") &&
                        (jsonObject.getInt("type") == 4 || jsonObject.getInt("type") == 1 || jsonObject.getInt("type") == 5) &&
                        "zim".equals(jsonObject.getString("appId"))) { // Server二维码，无企业名称
                    // With appId "zim", type 1 passes the processed content straight to the
                    // direct-connect popup. Other types need the processed content to be JSON with
                    // an appKey: type 4 whose processed content is {"appKey":"k"} leads to
                    // showJoinServerForAppKey("k").
                    String content = jsonObject.getString("content");
                    content = LatM.getInstance().dq(ScanActivity.this, content);
                    if (jsonObject.getInt("type") == 1){ // 直连出口
                        showJoinServerDirect(content);
                    }else{
                        JSONObject json = new JSONObject(content);
                        if (json.has("appKey")) { // 加入Server二维码
                            String appKey = json.getString("appKey");
                            showJoinServerForAppKey(appKey);
                        }else{
                            showInvalidQrPopup();
                        }
                    }
                }
                else{
                    // Any other combination of type and appId shows the invalid-QR popup.
                    showInvalidQrPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showInvalidQrPopup();
            }
        }else{
            // Normal mode resolves the text on the server, and the outcome arrives later in
            // resolveQrCode's callback.
            resolveQrCode(scanData);
        }
    }

    public static void dispatchBootLogin(ScanActivity scanActivity, String appKeyData, boolean quickClickQr, BootInfo bootInfo) {
        // Forwards to loginWithBootInfo on the given activity.
        scanActivity.loginWithBootInfo(appKeyData, quickClickQr, bootInfo);
    }

    /**
     * 使用 Boot 信息完成初始化并跳转到登录页。
     * @param appKey 应用标识
     * @param quickClickQr 是否直连
     * @param bootInfo Boot 信息
     */
    public final void loginWithBootInfo(String appKey, boolean quickClickQr, BootInfo bootInfo) {
        // 0 保存参数
        SpManager.getInstance().setAppKey(appKey);
        // bootInfo and its config info are dereferenced below without checks, so callers must pass
        // a complete result. The appKey, direct flag and boot info are saved before any engine
        // setup.
        SpManager.getInstance().setDirectConnect(quickClickQr);
        SpManager.getInstance().setBootInfo(bootInfo);

        // 1 初始化参数
        HttpEngine.reset();
        // The HTTP engine is reset and then initialised with the config URL. After that the
        // enterprise manager is started with the URL entity, and the group message interval is
        // stored.
        HttpEngine.init(ScanActivity.this, bootInfo.getConfigInfo().getUrl());
        EnterpriseManager.getInstance().start(bootInfo.getConfigInfo().getUrlEntity());
        SpManager.getInstance().setGroupMessageInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
        LoganExtInfoUtil.logDefaultExtInfo();

        // 2 检查HttpDns
        ThreadManager.getInstance().execute(new UpHttpDnsTask());

        // 3 关闭地址配置页面
        if (scanServer){ // 扫码方式进行的Server配置，关闭提供地址的界面
            // Only the first activity whose simple class name is UrlSettingActivity is finished.
            // An exception while checking one activity is printed, and the loop moves on to the
            // next.
            for (Activity ta : ActivityUtils.getActivityList()){
                try {
                    String clsName = ta.getClass().getSimpleName();
                    if ("UrlSettingActivity".equals(clsName)){
                        ta.finish();
                        break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // 4 跳转到登录
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.login.LoginActivity");
        // The login screen starts and this scanner finishes in both the direct and the racing
        // path.
        startActivity(intent);
        finish();
    }

    public final void showJoinServerForAppKey(String appKey) {
        // Shows the appKey in the popup and, once confirmed, races with no OSS entity.
        showJoinServerPopup(getString(R.string.join_server_content_template, appKey), appKey, null, false);
    }

    public final void showJoinServerDirect(String content) {
        // The processed content serves both as the text shown in the popup and as the key for the
        // direct boot, with direct mode on.
        showJoinServerPopup(getString(R.string.join_server_content_template, content), content, null, true);
    }

    /**
     * 显示“加入 Server”确认弹窗。
     * @param appKey  应用 Key
     * @param content 企业二维码数据
     */
    public final void showJoinServerConfirm(String appKey, RaceOssResultEntity content) {
        // Enterprise path: shows the appId in the popup and races with the parsed entity.
        showJoinServerPopup(getString(R.string.join_server_content_template, appKey), appKey, content, false);
    }



    /**
     * 加入 Server 弹窗取消，继续扫码。
     */
    public final void resumeScan() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * 二维码错误提示弹窗取消后继续扫码。
     */
    public final void resumeScanOnCancel() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * 二维码错误提示弹窗确认后继续扫码。
     */
    public final void resumeScanOnConfirm() {
        mBinding.zxing.startSpotAndShowRect();
    }

    /**
     * 二维码错误提示弹窗。
     */
    public final void showInvalidQrPopup() {
        // Both buttons of this popup only resume scanning.
        mBinding.zxing.stopSpot();
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(ScanActivity.this,
                getResources().getString(R.string.scan_qr_retry),
                getResources().getString(R.string.join_server),
                getResources().getString(R.string.qr_invalid_tip));

        XPopup.Builder popupBuilder = new XPopup.Builder(this);

        popupBuilder.hasNavigationBar(false);

        popupBuilder.asCustom(popup).show();

        popup.setOnCancelClickListener(()->resumeScanOnCancel());

        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                resumeScanOnConfirm();
            }
        });
    }

    public static void launch(Context context) {
        // Same as start but usable from any Context; scanServer stays false.
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    public static void launchWithServerOption(Context context, boolean isServerEntry) {
        Intent intent = new Intent(context, ScanActivity.class);
        // With isServerEntry true, handleScanResult treats scans as server-address QR codes
        // instead of resolving them on the server.
        intent.putExtra("scanServer", isServerEntry);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Only delegates to the base class.
        super.finish();
    }
}
