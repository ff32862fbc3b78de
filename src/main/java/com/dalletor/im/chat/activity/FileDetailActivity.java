/*
 * Shows one chat file message's name, size and type, and downloads, pauses, resumes or opens it
 * from a single button. initView loads the message named by the chatId and msgFp extras.
 * bindFileInfo then fills the views and reconciles the message's local path with any download
 * record Aria has stored, and only after that is the page registered with Aria. Each download
 * callback first filters by message, then updates isFileDownloaded, downloadTaskId and the
 * progress views. refreshButtons derives the label and the visible areas from those two fields, so
 * the callbacks and bindFileInfo call it after changing them.
 */
package com.dalletor.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.orm.DbEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.FilePathUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.databinding.ActivityFileDetailBinding;
import com.dalletor.im.chat.pop.FileDetailActionPop;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.jimsdk.utils.XORCipherUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.util.List;

/**
 * 聊天文件详情页面
 */
public class FileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    public String chatId;
    public String msgFingerprint;
    public boolean isGroupMsg;
    public MessageModel messageModel;
    public TextView headerTitleView;
    /**
     * True once the message's local file exists; it makes the main button open the file instead of
     * downloading it.
     */
    public boolean isFileDownloaded;
    /**
     * Aria id of this message's download task, or -1 when there is none; it is set on create or
     * from a stored record, and cleared on failure or completion.
     */
    public long downloadTaskId = -1;

    @Override
    public void onEvent() {
        // The popup's Open action and the main button both end in onDownloadAction, so they behave
        // the same.
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), view -> onBackClick(view));
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), view -> {
            onMoreClick(view);
        });
        click(mBinding.btDownload, view -> {
            onDownloadClick(view);
        });
    }

    private void onBackClick(View view) {
        // Going through the dispatcher lets any registered back callbacks run before the page
        // closes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onDownloadClick(View view) {
        onDownloadAction();
    }

    private void onMoreClick(View view) {
        showActionPopup();
    }

    @Download.onPre
    public void onTaskPre(DownloadTask task) {
        // When a matching task is about to start, the display is reset to 0% and zero bytes.
        if(!isTaskOfThisMessage(task)) return;

        refreshButtons();
        updateProgress(0, 0, 0);
    }

    @Download.onTaskStop
    @Download.onTaskResume
    public void onTaskStateChanged(DownloadTask task) {
        if(!isTaskOfThisMessage(task)) return;

        // Stop and resume change only whether the task is active, so only the label and areas need
        // refreshing.
        refreshButtons();
    }

    @Download.onTaskFail
    public void onTaskFailed(DownloadTask task) {
        if(!isTaskOfThisMessage(task)) return;
        // Clearing the id makes the next button press create a new task instead of resuming the
        // failed one.
        downloadTaskId = -1;

        //下载失败-提示用户
        ToastUtil.showUpperText(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        refreshButtons();
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if(!isTaskOfThisMessage(task)) return;
        // The flag is set and the id cleared before refreshButtons, so it shows the open label;
        // the stored path may then be decrypted by handleDownloadedPath.
        isFileDownloaded = true;
        downloadTaskId = -1;
        handleDownloadedPath(task.getDownloadEntity().getFilePath());
        // The full file size is passed as both current and total bytes, so the bar and both size
        // texts read as finished.
        updateProgress(100, task.getFileSize(), task.getFileSize());
        refreshButtons();
    }

    @Download.onTaskRunning
    public void onProgressUpdate(DownloadTask task) {
        if (!isTaskOfThisMessage(task)) return;

        // The percent drives the bar, while current and total bytes feed the two size texts.
        int percent = task.getPercent();
        long fileSize = task.getFileSize();
        updateProgress(percent, task.getCurrentProgress(), fileSize);
    }

    /**
     * Every handler calls this first. A task matches only when its stored extend string equals
     * msgFingerprint, and a null task never matches.
     */
    private boolean isTaskOfThisMessage(DownloadTask task) {
        return task != null && task.getDownloadEntity().getStr().equals(msgFingerprint + "");
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        msgFingerprint = getIntent().getStringExtra("msgFp");
        isGroupMsg = getIntent().getBooleanExtra("isGroup", false);
        headerTitleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        // Both extras are needed to find the message; without either one the page closes at once.
        if(TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFingerprint)) {
            ToastUtil.showUpperToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        messageModel = OIMMsgBeanConverterUtils.toMessageModel(OIM.getInstance().getMessageManager().getMessage(chatId, msgFingerprint));
        if(messageModel == null) { //找不到这个文件
            ToastUtil.showUpperToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        bindFileInfo();
        // Registered after bindFileInfo, so the handlers can rely on messageModel and
        // fileNameAndSize being set.
        Aria.download(this).register();
    }

    /**
     * Picks one of three looks. Downloaded shows the open label and the not-supported note. No
     * task shows the download label. With a task present, the progress area shows, and the label
     * reads continue only when the task is not active; an active task's label is left to
     * updateProgress. The button is re-enabled in every case.
     */
    private void refreshButtons() {
        if(isFileDownloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else {
            if(downloadTaskId == -1) {  //还未开始下载
                mBinding.areaTvProgress.setVisibility(View.GONE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
            } else {    //已有下载任务
                if(isTaskActive()) {    //正在下载
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                } else {    //下载未在进行
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                    mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
                }
            }
        }
        mBinding.btDownload.setEnabled(true);
    }

    private void updateProgress(int progress, long currentProgress, long totalProgress) {
        // Sizes use two decimals; for example, 1536 bytes shows as 1.50KB.
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(currentProgress, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(totalProgress, 2));
        mBinding.pbDownloadProgress.setProgress(progress);
        // The label is only rewritten while the task is active, so a paused task keeps the
        // continue label set by refreshButtons.
        if(isTaskActive()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, progress + "%"));
        }
    }

    /**
     * Asks Aria for the entity on each call; with no task id it returns false without a lookup.
     */
    private boolean isTaskActive() {
        AbsEntity downEnt = null;
        if(downloadTaskId != -1) {
            downEnt = Aria.download(this).load(downloadTaskId).getEntity();
        }
        //状态3~6：等待或正在下载
        return downEnt != null && (downEnt.getState() == 3
                || downEnt.getState() == 4
                || downEnt.getState() == 5
                || downEnt.getState() == 6);
    }

    /**
     * Display name and byte size, filled by bindFileInfo; the size also feeds the free-space check
     * before a download.
     */
    public Pair<String, Long> fileNameAndSize;

    private void bindFileInfo() {
        fileNameAndSize = MessageExtUtils.getFileNameAndSize(messageModel);
        String fileNameOnly = FileUtils.getFileNameNoExtension(fileNameAndSize.first);
        String fileExt = FileUtils.getFileExtension(fileNameAndSize.first);

        //文件名
        headerTitleView.setText(fileNameAndSize.first);
        // The full name is shown at once, and the ellipsized form is applied later through the
        // view's post queue.
        headerTitleView.post(() -> setTitleText(fileNameOnly, fileExt));
        mBinding.tvFileName.setText(fileNameAndSize.first);
        mBinding.tvFileName.post(()-> setFileNameText(fileNameOnly, fileExt));

        //文件大小
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileNameAndSize.second, 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getFileTypeLabel(fileNameAndSize.first));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getFileIconRes(fileNameAndSize.first));

        // The file counts as downloaded only if the message has a local path and a file exists
        // there.
        isFileDownloaded = !TextUtils.isEmpty(messageModel.getMessageTypeBaseModel().getLocalPath()) && FileUtils.isFileExists(messageModel.getMessageTypeBaseModel().getLocalPath());
        // Aria's stored record for this message is looked up by its str field, using the message's
        // client sequence.
        DownloadEntity eaid = DbEntity.findFirst(DownloadEntity.class, "str=?", messageModel.getClientSeq());
        if(isFileDownloaded) {//文件已经下载
            if(eaid != null) {
                // The file is already present, so Aria's leftover record for it is dropped with a
                // plain cancel.
                Aria.download(this).load(eaid.getId()).ignoreCheckPermissions().cancel();//清除下载组件的数据
            }
        } else {
            if(eaid != null) {
                // handleEntityState refreshes the buttons itself, hence the early return.
                handleEntityState(eaid);
                return;
            }
        }
        refreshButtons();
    }

    /**
     * Decides from the stored record's numeric state. States -1, 0, 3 and 7 are cancelled with
     * cancel(true). In state 1, a recorded file that still exists is adopted as the download;
     * otherwise the record is cancelled. States 2, 4, 5 and 6 keep the task id and show the stored
     * progress. Any other state changes nothing before the refresh.
     */
    private void handleEntityState(DownloadEntity eaid) {
        switch (eaid.getState()) {
            case -1, 0, 3, 7 -> {
                //清除该下载任务
                Aria.download(this).load(eaid.getId()).ignoreCheckPermissions().cancel(true);

            }
            case 1 -> {
                String filePath = eaid.getFilePath();

                if(!TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                    isFileDownloaded = true;
                    handleDownloadedPath(eaid.getFilePath());
                } else {
                    Aria.download(this).load(eaid.getId()).ignoreCheckPermissions().cancel(true);
                }
            }
            case 2, 4, 5, 6 -> {
                downloadTaskId = eaid.getId();
                int percent = eaid.getPercent();
                long fileSize = eaid.getFileSize();
                updateProgress(percent, eaid.getCurrentProgress(), fileSize);
            }
            default -> {

            }
        }
        refreshButtons();
    }

    private void setTitleText(String nameOnly, String fileExt) {
        // getFileExtension returns the extension without its dot, so the dot is added back here.
        MessageExtUtils.setEllipsizedFileName(headerTitleView, nameOnly, "." + fileExt, 2);
    }

    private void setFileNameText(String nameOnly, String fileExt) {
        MessageExtUtils.setEllipsizedFileName(mBinding.tvFileName, nameOnly, "." + fileExt, 2);
    }

    private void handleDownloadedPath(String localFilePath) {
        // The path is stored on the content first, because the background decryption below reads
        // it back from there.
        MsgFileContent messageTypeBaseModel = (MsgFileContent) messageModel.getMessageTypeBaseModel();
        messageTypeBaseModel.setLocalPath(localFilePath);
        // Media files are decrypted on an IO thread, and the path that decryptFile returns is what
        // gets persisted.
        if (FilePathUtil.isMediaPath(localFilePath)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public void onSuccess(String result) {
                    messageTypeBaseModel.setLocalPath(result);
                    OIM.getInstance().getMessageManager().updateLocalPath(chatId, messageModel.getClientSeq(), result);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // On failure, only a log entry is written; the content keeps the undecrypted
                    // path set above.
                    LoganHelper.getInstance().logCustom("EncryptFile", String.format("文件解密失败，调用类：%s,失败原因：%s", FileDetailActivity.class.getSimpleName(), t.toString()));
                }

                @Override
                public String doInBackground() throws Throwable {
                    return XORCipherUtil.decryptFile(messageTypeBaseModel.getLocalPath());
                }
            });
        } else {
            // Other files are persisted with the path Aria reported.
            OIM.getInstance().getMessageManager().updateLocalPath(chatId, messageModel.getClientSeq(), localFilePath);
        }
    }

    private void showActionPopup() {
        // The popup's Open action reuses onDownloadAction, so it downloads when the file is not
        // yet present.
        FileDetailActionPop actionPop = new FileDetailActionPop(this)
                .setActionListener(new FileDetailActionPop.OnActionListener() {
                    @Override
                    public void onOpen() {
                        onDownloadAction();
                    }

                    @Override
                    public void onForward() {
                        forwardMessage();
                    }
                });
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(actionPop)
                .show();
    }

    private void onDownloadAction() {
        if(isFileDownloaded) {  //文件已经下载
            openDownloadedFile();
        } else {
            requestPermissionAndDownload();
        }
    }

    /**
     * Runs only after storage permission is granted. Without a task, one is created; otherwise the
     * same press stops an active task or resumes a stopped one.
     */
    private void requestPermissionAndDownload() {
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@androidx.annotation.NonNull List<String> grantedList) {
                if(downloadTaskId == -1) {
                    // Requires 20 * 1024 * 1024 = 20,971,520 spare bytes beyond the file; for
                    // example, a 10,485,760-byte file needs 31,457,280 bytes free.
                    if(StorageUtil.hasEnoughSpace(fileNameAndSize.second + 20 * 1024 * 1024)) {
                        // create returns the new task's id, which is kept in downloadTaskId. The
                        // client sequence is stored as the extend field, the same key bindFileInfo
                        // later uses to look the record up.
                        MsgFileContent messageTypeBaseModel = (MsgFileContent) messageModel.getMessageTypeBaseModel();
                        //文件未开始下载过，重新下载
                        // The file goes to the app's own folder, which needs no storage permission;
                        // Aria's check asks for WRITE_EXTERNAL_STORAGE, which Android 13+ never grants.
                        downloadTaskId = Aria.download(this)
                                .load(MessageExtUtils.getDownloadUrl(messageModel.getMessageTypeBaseModel().getOriginUrl()))
                                .ignoreCheckPermissions()
                                .setExtendField(messageModel.getClientSeq() + "")
                                .setFilePath(
                                        OIM.getInstance().getMessageManager().getChatFilePath(chatId, messageModel.getSenderId(), messageTypeBaseModel.getName(), messageModel.isMeSend())
                                ).create();
                    } else {
                        ToastUtil.showUpperToast(R.string.device_storage_too_low);
                    }
                } else {    //已有下载任务
                    if(isTaskActive()) {    //正在下载-点击按钮的意图是暂停下载
                        Aria.download(this)
                                .load(downloadTaskId)
                                .ignoreCheckPermissions()
                                .stop();
                    } else {    //已经暂停下载-点击按钮的意图是继续下载
                        Aria.download(this)
                                .load(downloadTaskId)
                                .ignoreCheckPermissions()
                                .resume();
                    }
                }
            }
        });
    }

    private void openDownloadedFile() {
        // The file is shared through a content URI under the package name plus ".fileprovider",
        // with read and write access granted to the viewer; if no app can open it, a toast is
        // shown instead.
        File file = FileUtil.getFileByPath(messageModel.getMessageTypeBaseModel().getLocalPath());
        Intent mainIntent = new Intent();
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mainIntent.setAction(Intent.ACTION_VIEW);
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(
                getApplicationContext(),
                authority,
                file);
        mainIntent.setData(uri);
        try {
            startActivity(mainIntent);
        } catch (ActivityNotFoundException anfe) {
            ToastUtil.showUpperText(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    //打开联系人选择页以转发该文件消息
    public final void forwardMessage() {
        // The contact picker receives the same chat, fingerprint and group values this page was
        // opened with.
        Intent forwardIntent = new Intent(this, ContactsSelectActivity.class);
        forwardIntent.putExtra("chatId", chatId);
        forwardIntent.putExtra("msgFp", msgFingerprint);
        forwardIntent.putExtra("isGroupMsg", isGroupMsg);
        startActivity(forwardIntent);
    }
}
