/*
 * Lets the user pick files to send into a chat and returns their paths to the caller as a
 * "pathList" string-list extra with RESULT_OK. Nothing loads until storage permission is granted.
 * With a chatId, the files received in that chat are fetched through a task on ThreadManager.
 * processFileEntities then builds the list on an IO thread: a placeholder video section and the
 * received section appear first, and when the task succeeds the device's MediaStore videos replace
 * the placeholder at index 0. Selection changes in the adapter update the send button, and both
 * sending and a single system-picker choice end in finishWithPaths; onDestroy cancels the shared
 * loadTask.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.FilePathUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.FileSelectorAdapter;
import com.dalletor.im.chat.databinding.ActivityFileSelectorBinding;
import com.dalletor.im.chat.pop.FileSelectorChangeDirPopup;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.task.buss.StorageGetAllFileMsgCacheTask;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.permissions.PermissionsUtils;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {

    /**
     * Read from the "chatId" extra; when it is empty the received-files section is left out and
     * only videos are listed.
     */
    public String chatId;
    public FileSelectorAdapter adapter;
    /**
     * Holds the current background listing so onDestroy can cancel it; each processFileEntities
     * call replaces it.
     */
    public ThreadUtils.Task<FileSelectorAdapter.ParentVO> loadTask;
    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; every result is routed to onActivityResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onActivityResult
    );

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        initAdapter();
        ((TextView) mBinding.getRoot().findViewById(R.id.tv_title)).setText(getString(R.string.chat_file_selector_title_in_chat, getString(R.string.app_name)));
        mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));

        // Only the granted case is handled, so without storage permission the list stays empty.
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // With no chat there are no received files to fetch, so the list is built at once
                // with null, which drops the received section.
                if (TextUtils.isEmpty(chatId)) {
                    processFileEntities(null);
                } else {
                    startLoadingFiles();
                }
            }
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_bt_back), this::onBackClicked);
        click(mBinding.headerBtSend, this::onSendClicked);
        click(mBinding.getRoot().findViewById(R.id.bt_selector), this::onSelectorClicked);
    }

    /**
     * 点击「选择目录」：弹出目录选择浮层。
     */
    public final void onSelectorClicked(View v) {
        showChangeDirPopup();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSendClicked(View v) {
        sendSelectedPaths();
    }

    private void startLoadingFiles() {
        showLoadingDialog("");
        // The storage task hands the cached file entities to processFileEntities, which hides the
        // dialog shown here before showing its own.
        ThreadManager.getInstance().execute(new StorageGetAllFileMsgCacheTask(chatId, fileNodes -> processFileEntities(fileNodes)));
    }

    private void initAdapter() {
        // The adapter calls back on every selection change so the send button always reflects the
        // current count.
        adapter = new FileSelectorAdapter(() -> updateSendButton());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setNestedScrollingEnabled(false);
    }

    /**
     * May be called from the storage task's thread. It hides the previous dialog, returns early if
     * the activity is finishing, and otherwise lists files in two stages inside one IO task.
     */
    public final void processFileEntities(ArrayList<FileEntity> fileNodes) {
        hideDialog();
        if (isFinishing()) {
            return;
        }
        showLoadingDialog("");
        loadTask = new ThreadUtils.SimpleTask<FileSelectorAdapter.ParentVO>() {
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                hideDialog();
            }

            @Override
            public FileSelectorAdapter.ParentVO doInBackground() throws Throwable {
                List<BaseNode> list = new ArrayList<>();
                // The placeholder must stay first because onSuccess overwrites index 0 with the
                // finished video section.
                list.add(createLoadingParent());
                if (fileNodes != null) {
                    list.add(createReceivedParent(fileNodes));
                }
                // The fast sections are posted to the UI thread before the slow video query, so
                // received files are visible while video thumbnails are still being generated.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(list);
                        hideDialog();
                    }
                });
                // The video query, including thumbnail creation, is the slow step; its section is
                // delivered to onSuccess.
                return createVideoParent();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
            }

            @Override
            public void onSuccess(FileSelectorAdapter.ParentVO result) {
                // Swaps the placeholder in place, e.g. [loading, received] becomes [videos (n),
                // received], and only row 0 is redrawn.
                adapter.getData().set(0, result);
                adapter.notifyItemChanged(0);
                hideDialog();
            }
        };
        ThreadUtils.executeByIo(loadTask);
    }

    public final FileSelectorAdapter.ParentVO createReceivedParent(ArrayList<FileEntity> fileNodes) {
        FileSelectorAdapter.ParentVO ret = new FileSelectorAdapter.ParentVO();
        ret.setTitle(StringUtils.getString(R.string.chat_file_selector_type_received));
        List<BaseNode> children = new ArrayList<>();
        for (FileEntity fileNode : fileNodes) {
            FileSelectorAdapter.ChildVO child = new FileSelectorAdapter.ChildVO();
            child.setFile(true);
            // Only the displayed name has its timestamp prefix removed by MessageCacheUtil; the
            // path keeps the cached file name.
            child.setFileName(MessageCacheUtil.stripTimestampPrefix(fileNode.getName()));
            child.setFilePath(fileNode.getPath());
            // The size field is filled from the length of the file at the cached path.
            child.setFileSize(FileUtils.getLength(fileNode.getPath()));
            // The entity's digest is carried in the child's extra field.
            child.setExtra(fileNode.getDigest());
            children.add(child);
        }
        ret.setChildNode(children);
        return ret;
    }

    public final FileSelectorAdapter.ParentVO createLoadingParent() {
        List<BaseNode> list = new ArrayList<>();
        FileSelectorAdapter.ParentVO loading = new FileSelectorAdapter.ParentVO();
        // Reuses the video-section title format with the loading text in place of the count, so
        // the header reads as the video section while the query runs.
        loading.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, StringUtils.getString(R.string.http_loading)));
        loading.setChildNode(list);
        return loading;
    }

    public final FileSelectorAdapter.ParentVO createVideoParent() {
        List<BaseNode> list = queryVideoNodes();
        FileSelectorAdapter.ParentVO ret = new FileSelectorAdapter.ParentVO();
        // The count is the number of rows that survived the file-exists check in queryVideoNodes.
        ret.setTitle(StringUtils.getString(R.string.chat_file_selector_type_video, list.size()));
        ret.setChildNode(list);
        return ret;
    }

    @SuppressLint("SetTextI18n")
    private void updateSendButton() {
        // With 3 items selected, the label uses the send_num format with 3. At 0 it falls back to
        // the plain send text and is disabled, so this button cannot send an empty list.
        int count = adapter.getSelectedItems().size();
        if (count > 0) {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_file_selector_send_num, count));
        } else {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));
        }
        mBinding.headerBtSend.setEnabled(count > 0);
    }

    public final void sendSelectedPaths() {
        if (adapter != null) {
            ArrayList<String> paths = new ArrayList<>();
            // Paths are collected in the order the adapter returns the selected items.
            List<FileSelectorAdapter.ChildVO> selected = adapter.getSelectedItems();
            for (FileSelectorAdapter.ChildVO item : selected) {
                paths.add(item.getFilePath());
            }
            // If nothing is selected the list is empty, and finishWithPaths returns without
            // leaving the screen.
            finishWithPaths(paths);
        }
    }

    /**
     * 获取权限后打开系统文件选择器（单选），结果由 {@link #resultLauncher} 处理。
     */
    public final void openFilePicker() {
        PermissionsUtils.requestStoragePermission(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // Asks for any MIME type, openable content only, local files only and a single
                // selection, to match the single path handled in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                Intent.createChooser(intent, Intent.ACTION_SEND);
                resultLauncher.launch(intent);
            }
        });
    }

    /**
     * 在标题栏处弹出目录选择浮层。
     */
    public final void showChangeDirPopup() {
        FileSelectorChangeDirPopup popup = new FileSelectorChangeDirPopup(this);
        popup.setDirListener(new FileSelectorChangeDirPopup.OnDirSelectedListener() {
                                 @Override
                                 public void onSelectApp() {
                                     // no-op
                                 }

                                 @Override
                                 public void onSelectFile() {
                                     openFilePicker();
                                 }
                             }
        );

        // Anchors the popup under the header's attach view; the status bar and theme follow the
        // current dark-mode setting.
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .atView(mBinding.areaHeader.attach)
                .asCustom(popup)
                .show();
    }

    /**
     * 处理文件选择器返回的结果：校验路径与大小（MB，默认 200）后返回。
     */
    private void onActivityResult(ActivityResult result) {

        // Cancelled or other result codes are ignored and the selector stays open.
        if (result.getResultCode() == RESULT_OK) {

            Intent data = result.getData();
            if (data == null) {
                return;
            }

            Uri uri = data.getData();

            if (uri == null) {
                ToastUtil.show(R.string.chat_file_selector_error_invalid);
                return;
            }
            // FilePathUtil turns the returned URI into a file path; an empty path is rejected
            // because both the size check and the result need a real path.
            String path = FilePathUtil.getPath(this, uri);
            if (TextUtils.isEmpty(path)) {
                ToastUtil.show(R.string.chat_file_selector_error_invalid);
                return;
            }
            // The limit is stored in megabytes; if the stored value does not parse as a long, 200
            // is used.
            String maxSizeValue = SpManager.getInstance().getMaxUploadSize();
            long maxSize;
            try {
                maxSize = Long.parseLong(maxSizeValue);
            } catch (Exception e) {
                e.printStackTrace();
                maxSize = 200L;
            }
            // For example, 200 MB gives 200 × 1024 × 1024 = 209,715,200 bytes; a file of exactly
            // that length passes and one byte more is rejected.
            long maxBytes = maxSize * 1024 * 1024;
            long length = FileUtils.getLength(path);
            if (length > maxBytes) {
                ToastUtil.show(R.string.ps_select_above_max_size);
                return;
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            finishWithPaths(paths);
        }
    }

    /**
     * 返回 pathList；列表为空时不 {@code setResult} 也不 {@code finish}。
     */
    public final void finishWithPaths(ArrayList<String> paths) {
        if (paths.size() <= 0) {
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("pathList", paths);
        setResult(RESULT_OK, data);
        finish();
    }

    public final List<BaseNode> queryVideoNodes() {
        // Queries through the SDK config's context rather than this activity.
        ContentResolver contentResolver = JIMSdk.getInstance().getConfigManager().getContext().getContentResolver();
        Cursor cursor = null;
        List<BaseNode> result = new ArrayList<>();

        try {
            // 确定列名
            String dataColumn = MediaStore.Video.Media.DATA; // 例如 "_data"
            String sizeColumn = MediaStore.Video.Media.SIZE; // 例如 "_size"
            String titleColumn = MediaStore.Video.Media.TITLE;
            // 构建并执行查询
            cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, titleColumn);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(dataColumn));

                // Skips rows whose DATA path is not an existing file, so entries without a file on
                // disk are never listed.
                if (!FileUtils.isFile(path)) {
                    continue;
                }

                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(sizeColumn));

                FileSelectorAdapter.ChildVO file = new FileSelectorAdapter.ChildVO();
                // false marks a video row; rows built from received files use true.
                file.setFile(false);
                file.setFileName(name);
                file.setFilePath(path);
                file.setFileSize(size);

                File video = FileUtils.getFileByPath(path);
                // A thumbnail is generated for every listed video on this IO thread, and its
                // absolute path becomes the row's image URL.
                File imageFile = PictureSelectorUtil.createVideoThumbnail(getApplicationContext(), video, 10);
                file.setUrl(imageFile.getAbsolutePath());

                result.add(file);
            }
        } catch (Exception e) {
            // Any exception, whether from the query or a thumbnail, ends the loop, but videos
            // gathered before it are still returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a listing still in progress so its callbacks do not touch the adapter after
        // destruction.
        ThreadUtils.cancel(loadTask);
        loadTask = null;
    }

}
