/*
 * Shows one file from a chat or from a collection, downloads it with Aria, and hands the finished
 * copy to a viewer app. initView reads the intent extras, registers the screen with Aria and calls
 * refreshFileDetail. refreshFileDetail decides from the saved file and the stored Aria record
 * whether the file is already local. Aria callbacks are filtered by isCurrentTask and update the
 * progress views and the button. The state shared across these methods is downloaded, taskId and
 * filePath. The main button and the popup "open" action either open the file or start, pause or
 * resume the download.
 */
package com.dalletor.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.orm.DbEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.inf.IEntity;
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
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.jimsdk.utils.XORCipherUtil;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommonFileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {
    /**
     * Display name, and also the input to md5 for the download key tag; initView prefixes it for
     * collected files.
     */
    public String fileName;
    /**
     * Starts as the remote path from the intent and is replaced with the local path, or the
     * decrypted path, once a local copy exists.
     */
    public String filePath;
    public long fileSize;
    /**
     * -1 means no Aria task is bound to this screen, so the button offers a fresh download instead
     * of continue.
     */
    public long taskId = -1;
    public boolean downloaded;
    public boolean collect = false;

    public TextView headerTitle;

    /**
     * Builds the key tag that links an Aria record to this file: the MD5 digest of the name bytes
     * (platform default charset), turned into hex. Returns null if MD5 is unavailable, and then
     * isCurrentTask matches nothing.
     */
    public final String md5(String name) {
        String hex = null;
        try {
            byte[] bs = MessageDigest.getInstance("MD5").digest(name.getBytes());
            hex = ConvertUtils.bytes2HexString(bs);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hex;
    }

    public final void performDownloadAction() {
        if (downloaded) {
            openFile();
        } else {
            requestDownload();
        }
    }

    @Override
    public void initView() {
        fileName = getIntent().getStringExtra("name");
        filePath = getIntent().getStringExtra("path");
        fileSize = getIntent().getLongExtra("size", 0);
        collect = getIntent().getBooleanExtra("isCollect", false);
        // The prefix changes the key tag and the local file name, so a collected copy is tracked
        // apart from the chat copy of the same file.
        if (collect) {
            fileName = "collect_" + fileName;
        }

        headerTitle = mBinding.getRoot().findViewById(R.id.header_title_tv);
        // Registration must come before any download starts, or the annotated callbacks below
        // never fire.
        Aria.download(this).register();
        refreshFileDetail();
    }

    /**
     * Sizes are formatted with two decimals. The button label shows the percent only while a task
     * is active, so a paused task keeps the "continue" label from updateButtonState.
     */
    public final void updateProgress(int progress, long currentProgress, long total) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(currentProgress, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(progress);
        if (isDownloading()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, progress + "%"));
        }
    }

    public final void updateFilePath(String filePath) {
        this.filePath = filePath;
        // Media files are stored XOR-encrypted. filePath holds the encrypted path until the
        // background decrypt finishes, and then it points at the decrypted file. If decryption
        // throws, the encrypted path stays.
        if (FilePathUtil.isMediaPath(filePath)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return XORCipherUtil.decryptFile(CommonFileDetailActivity.this.filePath);
                }

                @Override
                public void onSuccess(String pathDec) {
                    CommonFileDetailActivity.this.filePath = pathDec;
                }
            });
        }
    }

    /**
     * Only reached for a stored record whose file is missing or whose size differs from the
     * expected one.
     */
    public final void handleEntityState(DownloadEntity entity) {
        switch (entity.getState()) {
            case IEntity.STATE_OTHER: // 其它状态
            case IEntity.STATE_FAIL: // 下载失败
            case IEntity.STATE_WAIT: // 等待中
            case IEntity.STATE_CANCEL: // 任务取消
                // Cancels, with the true flag, records that cannot be continued, so taskId stays
                // -1 and the next tap creates a fresh task.
                Aria.download(this).load(entity.getId()).ignoreCheckPermissions().cancel(true);
                break;
            case IEntity.STATE_COMPLETE: // 任务完成
                entity.getFilePath();
                // A completed record still arrives here when the saved file is gone or has the
                // wrong size, so it is cancelled as well.
                Aria.download(this).load(entity.getId()).ignoreCheckPermissions().cancel(true);
                break;
            case IEntity.STATE_STOP: // 任务停止
            case IEntity.STATE_RUNNING: // 任务执行中
            case IEntity.STATE_PRE: // 预处理
            case IEntity.STATE_POST_PRE: // 已经预处理
                // Resumable states bind the existing task id and show its saved progress, so the
                // button offers continue instead of a new download.
                taskId = entity.getId();
                int progress = entity.getPercent();
                long total = entity.getFileSize();
                updateProgress(progress, entity.getCurrentProgress(), total);
                break;
        }
        updateButtonState();
    }

    public final void setTitleWithExtension(String fileName, String fileExt) {
        MessageExtUtils.setTextKeepingSuffix(headerTitle, fileName,  "." + fileExt, 2);
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onTaskStateChanged(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        updateButtonState();
    }

    /**
     * Clearing taskId means later taps open the file instead of resuming. The bar is filled with
     * the task's own size on both sides, showing 100%.
     */
    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        downloaded = true;
        taskId = -1;
        updateFilePath(task.getDownloadEntity().getFilePath());
        long fileSize = task.getFileSize();
        updateProgress(100, fileSize, fileSize);
        updateButtonState();
    }

    public final void requestDownload() {
        PermissionsUtils.requestStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // With no bound task a new one is created. Otherwise the tap toggles pause and
                // resume.
                if (taskId == -1) {
                    // keep 20 MB free beyond the file itself
                    long limit = fileSize + 20 * 1024 * 1024;
                    if (StorageUtil.hasEnoughSpace(limit)) {
                        DownloadReceiver downloadReceiver = Aria.download(this);
                        String url = MessageExtUtils.getFileUrl(filePath);
                        // The key tag must match md5(fileName) or isCurrentTask and
                        // refreshFileDetail will not find this task again.
                        // The file goes to the app's own folder, which needs no storage permission;
                        // Aria's check asks for WRITE_EXTERNAL_STORAGE, which Android 13+ never grants.
                        taskId = downloadReceiver
                                .load(url)
                                .ignoreCheckPermissions()
                                .setExtendField(md5(fileName))
                                .setFilePath(StorageUtil.getDownloadPath(fileName, filePath))
                                .create();
                    } else {
                        ToastUtil.showUpperToast(R.string.device_storage_too_low);
                    }
                } else {
                    // WAIT counts as downloading in isDownloading, so a queued task is stopped
                    // rather than resumed.
                    if (isDownloading()) {
                        Aria.download(this).load(taskId).ignoreCheckPermissions().stop();
                    } else {
                        Aria.download(this).load(taskId).ignoreCheckPermissions().resume();
                    }
                }
            }
        });
    }

    public final void refreshFileDetail() {
        String fileNameNoExt = FileUtils.getFileNameNoExtension(fileName);
        String fileExt = FileUtils.getFileExtension(fileName);
        // The plain name is shown at once. The posted call runs after layout, when the view width
        // is known, and rewrites it so the extension stays visible when the name is shortened.
        headerTitle.setText(fileNameNoExt);
        headerTitle.post(() -> {
            setTitleWithExtension(fileNameNoExt, fileExt);
        });
        mBinding.tvFileName.setText(fileName);
        mBinding.tvFileName.post(() -> {
            setFileNameWithExtension(fileNameNoExt, fileExt);
        });
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileSize, 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getFileTypeLabel(fileName));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getFileIconRes(fileName));

        String sfileName = StorageUtil.getDownloadPath(fileName, filePath);
        File savedFile = new File(sfileName);
        // Looks up the record by the same key tag that requestDownload sets through setExtendField
        // and that isCurrentTask reads through getStr.
        DownloadEntity firstDownloadEntityByKeyTag = DbEntity.findFirst(DownloadEntity.class, "str=?", md5(fileName));
        // All three conditions must hold. For example, a 1000-byte file whose record says 800
        // bytes is treated as not downloaded, and its record goes to handleEntityState.
        if (savedFile.exists() && firstDownloadEntityByKeyTag != null && firstDownloadEntityByKeyTag.getFileSize() == fileSize) {
            downloaded = true;
            updateFilePath(sfileName);
        } else {
            downloaded = false;
        }
        // With no record there is nothing to resume, so only the button is refreshed and taskId
        // stays -1.
        if (downloaded || firstDownloadEntityByKeyTag == null) {
            updateButtonState();
        } else {
            handleEntityState(firstDownloadEntityByKeyTag);
        }
    }

    public final void setFileNameWithExtension(String fileNameNoExt, String fileExt) {
        MessageExtUtils.setTextKeepingSuffix(mBinding.tvFileName, fileNameNoExt,  "." + fileExt, 2);
    }

    @Download.onPre
    public void onDownloadPre(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        updateButtonState();
        // Zeroes the bar and both size labels before the first running callback arrives.
        updateProgress(0, 0, 0);
    }

    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        int progress = task.getPercent();
        long total = task.getFileSize();
        updateProgress(progress, task.getCurrentProgress(), total);
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), view -> {
            onBackClick(view);
        });
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), view -> {
            onMoreClick(view);
        });
        click(mBinding.btDownload, view -> {
            onDownloadButtonClick(view);
        });
    }

    /**
     * A stopped task does not count as downloading, so updateButtonState shows "continue" for it.
     */
    public final boolean isDownloading() {
        AbsEntity entity = taskId == -1 ? null : Aria.download(this).load(taskId).getEntity();
        return entity != null &&
                (entity.getState() == IEntity.STATE_RUNNING ||
                        entity.getState() == IEntity.STATE_POST_PRE ||
                        entity.getState() == IEntity.STATE_PRE ||
                        entity.getState() == IEntity.STATE_WAIT);
    }

    public final void showActionPopup() {
        FileDetailActionPop pop = new FileDetailActionPop(this, true).setActionListener(new FileDetailActionPop.OnActionListener() {
            @Override
            public void onOpen() {
                // Same branch as performDownloadAction, so the popup's open action behaves like
                // the main button.
                if (downloaded) {
                    openFile();
                } else {
                    requestDownload();
                }
            }

            @Override
            public void onForward() {

            }
        });
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(pop)
                .show();
    }

    /**
     * The isCollect extra is not set, so initView treats the file as a chat file and adds no
     * prefix.
     */
    public static void launch(Context context, String fileName, String filePath, long fileSize) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        context.startActivity(intent);
    }

    private void onDownloadButtonClick(View view) {
        performDownloadAction();
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        // Unbinding the task makes the next tap create a new download rather than resume the
        // failed one.
        taskId = -1;
        ToastUtil.showUpperText(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        updateButtonState();
    }

    private void onMoreClick(View view) {
        showActionPopup();
    }

    public final boolean isCurrentTask(DownloadTask task) {
        // Matching by key tag rather than id ignores events from downloads of other files and
        // still finds tasks created in an earlier session.
        return task != null && task.getDownloadEntity().getStr().equals(md5(fileName));
    }

    public final void updateButtonState() {
        // Three states: downloaded shows "open" and the not-supported note. No task shows
        // "download". A bound task shows the progress area, with "continue" only when paused,
        // because updateProgress sets the label while running.
        if (downloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else {
            if (taskId == -1) {
                mBinding.areaTvProgress.setVisibility(View.GONE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
            } else {
                if (isDownloading()) {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                } else {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                    mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
                }
            }
        }
        mBinding.btDownload.setEnabled(true);
    }

    private void onBackClick(View view) {
        // Going through the dispatcher lets any registered back callbacks run before the screen
        // closes.
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void openFile() {
        File file = FileUtil.getFileByPath(filePath);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The grant flags let the viewer app read the content URI. Without them it could not open
        // a file that lives in app storage.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException for a path outside its configured roots, and only
        // ActivityNotFoundException is caught below.
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), authority, file);
        intent.setData(contentUri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showUpperText(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    /**
     * Passing true makes initView prefix the name with "collect_", giving the file its own key tag
     * and its own download path.
     */
    public static void launchCollect(Context context, String fileName, String filePath, long fileSize, boolean isCollect) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }
}
