/*
 * Lets the user write one message for many contacts and groups at once and send it as text, image,
 * video or file. initView reads an optional label record and loads its recipients from the local
 * database. The contact picker hands new picks back through GroupSendTransfer and the groupSend
 * bus event. Sending either reuses the label's id or first creates a label on the server. Text is
 * posted at once, while attachments are uploaded through the shared UploadManager and the message
 * body is built in uploadListener when the matching upload ends. sendType, selectedFile and the
 * related fields carry the chosen attachment from the picker callbacks through the upload steps to
 * the final submit.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.http.api.UserRoleAuthorityApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.MessageMediaUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupSendSelectMemberAdapter;
import com.dalletor.im.chat.api.GroupSendCreateLabelApi;
import com.dalletor.im.chat.api.GroupSendMessagesApi;
import com.dalletor.im.chat.api.GroupSendSendMessageApi;
import com.dalletor.im.chat.bean.ContactSelectVO;
import com.dalletor.im.chat.databinding.ActivityGroupSendBinding;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.imsdk.contact.util.GroupSendTransfer;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.utils.MediaUtils;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.drasano.Logger;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureThumbnailUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：群发消息
 */
public class GroupSendActivity extends BaseActivity<ActivityGroupSendBinding> {

    /**
     * Holds the current recipients; the send button state, label creation and the hand-off to the
     * contact picker all read its data.
     */
    private GroupSendSelectMemberAdapter memberAdapter;
    /**
     * Built fresh in sendGroupMessage but used by submitMessage, which for attachments runs later
     * from uploadListener, so it has to outlive that call as a field.
     */
    private GroupSendSendMessageApi sendApi;
    /**
     * Non-null means an existing label is being reused and the message goes out under its id; null
     * means a new label is created from the chosen recipients before sending.
     */
    private GroupSendMessagesApi.Result.RecordsBean labelBean;//传递过来的bean
    /**
     * Stays 0 until an attachment is picked, so switchInputMode then shows only the add button; a
     * video judged too large is stored as 3 and sent as a file.
     */
    private int sendType; //1:图片/2:视频/3:文件
    /**
     * For videos this is the generated cover image, not the video itself; uploadListener matches
     * upload tags against its name.
     */
    private File selectedFile; //待发送的图片/视频封面/文件
    /**
     * Set only on the non-GIF image path; its name plus "-thumbnail" is the tag uploadListener
     * watches for.
     */
    private File thumbnailFile; //生成的图片缩略图文件
    /**
     * Filled when the thumbnail upload succeeds and read when the full image upload succeeds, so
     * it depends on the thumbnail going first.
     */
    private String thumbUrl;//缩略图上传成功后的地址
    /**
     * The video is uploaded only after the cover in selectedFile has finished, and its duration is
     * read from this path.
     */
    private File coverFile; //选择的视频原文件
    /**
     * Set by the cover upload and read once the video upload that follows it succeeds.
     */
    private String cardImageUrl;//上传成功后的封面图
    /**
     * Empty string when no user info is stored, and sent as such in both requests.
     */
    private String userUid;
    /**
     * Records which menu variant was shown (0 both, 1 file only, 2 image/video only) so the select
     * callback can map a position to an action.
     */
    private int attachMenuType = 0;


    /**
     * The record is stored under the key "bean" and read back in initView with
     * getSerializableExtra under the same key; passing null opens the screen in new-label mode.
     */
    public static Intent createIntent(Context context, GroupSendMessagesApi.Result.RecordsBean recordsBean) {
        Intent intent = new Intent(context, GroupSendActivity.class);
        intent.putExtra("bean", recordsBean);
        return intent;
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        // Read before anything else in initView because the adapter, the visibility split below
        // and loadLabelContacts all depend on whether it is null.
        labelBean = (GroupSendMessagesApi.Result.RecordsBean) getIntent().getSerializableExtra("bean");
        setTitle(getString(R.string.menu_group_send));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        //默认为文本发送模式
        switchInputMode(true);
        //初始化已选联系人视图
        memberAdapter = new GroupSendSelectMemberAdapter(labelBean == null);
        // With no label there is nothing to list yet, so the tip row is shown instead; tapping it
        // opens the contact picker through onLabelTipClick.
        if (labelBean == null) {
            mBinding.memberRv.setVisibility(View.GONE);
            mBinding.llTopTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.memberRv.setVisibility(View.VISIBLE);
            mBinding.llTopTip.setVisibility(View.GONE);
        }
        mBinding.memberRv.setAdapter(memberAdapter);

        //标签字数
        mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, String.valueOf(0)));
        // Removed again in onDestroy; the manager is a shared instance, so the listener filters
        // results by tag rather than assuming every callback belongs to this screen.
        UploadManager.getInstance().addListener(uploadListener);
        //首次加载已选
        loadLabelContacts();
        // Runs after the label's contacts are loaded, so a reused label with recipients still
        // starts disabled until text is typed, because the text box is empty.
        updateSendButton();
    }

    //从labelBean加载已选联系人
    private void loadLabelContacts() {
        // Only the reuse-label path has recipients to preload.
        if (labelBean == null) {
            return;
        }
        List<ContactSelectVO> voList = new ArrayList<>();
        if (labelBean.getUserUidList() != null) {
            // An id in the user list is tried as a contact first and then as a group, so an id
            // stored in the wrong list still resolves; ids found in neither table are dropped
            // silently.
            for (String userUid : labelBean.getUserUidList()) {
                // Each lookup has its own try so that one failing id skips only that entry instead
                // of the whole list.
                try {
                    ContactEntity contact = DbManager.getInstance().getContactManager().queryByUid(userUid);
                    if (contact != null) {
                        voList.add(new ContactSelectVO(contact));
                        continue;
                    }
                    GroupListEntity group = DbManager.getInstance().getGroupListManager().queryByGroupId(userUid);
                    if (group != null) {
                        voList.add(new ContactSelectVO(group));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (labelBean.getGroupUidList() != null) {
            // Mirror of the loop above with the order reversed: groups first, then contacts.
            for (String groupUid : labelBean.getGroupUidList()) {
                try {
                    GroupListEntity group = DbManager.getInstance().getGroupListManager().queryByGroupId(groupUid);
                    if (group != null) {
                        voList.add(new ContactSelectVO(group));
                        continue;
                    }
                    ContactEntity contact = DbManager.getInstance().getContactManager().queryByUid(groupUid);
                    if (contact != null) {
                        voList.add(new ContactSelectVO(contact));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Replaces whatever the adapter held; duplicates across the two lists are not removed
        // here.
        memberAdapter.setSelectedList(voList);
        // Setting the text fires the label watcher registered in onEvent, so the counter shows the
        // loaded label's length once events are hooked up.
        mBinding.labelEdt.setText(labelBean.getLabel());
    }

    //确认按钮禁用逻辑
    private void updateSendButton() {
        // Checks for null as well as empty; onSendClick calls isEmpty on the same data directly.
        boolean emptyContacts = memberAdapter.getData() == null || memberAdapter.getData().isEmpty();
        //文字模式输入框为空
        boolean textEmpty = (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()) && StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString());
        //附件未选择
        boolean attachEmpty = (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId()) && selectedFile == null;
        // Any one of the three conditions disables the button; for example attachment mode with
        // recipients but no picked file gives attachEmpty true and alpha 0.7.
        if (emptyContacts || textEmpty || attachEmpty) {
            mBinding.sendTv.setEnabled(false);
            mBinding.sendTv.setAlpha(0.7f);
        } else {
            mBinding.sendTv.setEnabled(true);
            mBinding.sendTv.setAlpha(1f);
        }
    }

    @Override
    public void onEvent() {
        // Only updates the label length counter; the label text plays no part in enabling the send
        // button.
        mBinding.labelEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example typing "VIP" shows the count 3; an empty field shows 0.
                mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, TextUtils.isEmpty(s) ? "0" : String.valueOf(s.length())));
            }
        });

        //监听输入框变动
        mBinding.textEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so typing only spaces keeps the button disabled
                // because the check trims.
                updateSendButton();
            }
        });

        //监听发送类型切换
        mBinding.typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching modes does not clear the chosen attachment or the typed text; each
                // mode's value survives a round trip.
                switchInputMode(checkedId == R.id.text_rb);
            }
        });

        //已选联系人点击跳转
        memberAdapter.setOnItemClickListener(new GroupSendSelectMemberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isGroupAdd) {
                //点击末项时跳转选择联系人
                if (position == memberAdapter.getItemCount() - 1 && isGroupAdd) {
                    openContactInvite();
                }
            }
        });

        //添加附件
        click(mBinding.addAttachIv, this::onAddAttachClick);
        //重选附件
        click(mBinding.attachReselect, this::onAttachReselectClick);
        //点击默认view
        click(mBinding.llTopTip, this::onLabelTipClick);
        //发送
        click(mBinding.sendTv, this::onSendClick);

        //通过event接收已选联系人
        LiveDataBus.get().with("groupSend").observe(this, this::onSelectionChanged);
    }

    /**
     * The event payload is ignored; the actual selection is pulled from the GroupSendTransfer
     * singleton.
     */
    private void onSelectionChanged(Object event) {
        List<GroupSendTransfer.ResultModel> resultModels = GroupSendTransfer.getInstance().getResults();
        // An empty or missing result keeps the previous recipients rather than clearing them.
        if (resultModels == null || resultModels.isEmpty()) {
            return;
        }
        List<ContactSelectVO> mSelectedContacts = toSelectVOs(resultModels);
        // Replaces the whole list with the picker's result, and shows the list even if a label was
        // not loaded at start.
        memberAdapter.setSelectedList(mSelectedContacts);
        mBinding.memberRv.setVisibility(View.VISIBLE);
        mBinding.llTopTip.setVisibility(View.GONE);
        updateSendButton();
    }

    private void onLabelTipClick(View view) {
        // With a loaded label the tip row is hidden anyway; this guard keeps the tap inert in that
        // mode.
        if (labelBean == null) {
            openContactInvite();
        }
    }

    // 点击确认按钮
    private void onSendClick(View view) {
        // Repeats the checks from updateSendButton so a send cannot start with incomplete input
        // even if the button state were stale.
        if (memberAdapter.getData().isEmpty()) {
            return;
        }
        boolean textEmpty = mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId() && StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString());
        if (textEmpty) {
            return;
        }
        boolean attachEmpty = mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId() && selectedFile == null;
        if (attachEmpty) {
            return;
        }
        if (labelBean != null) {
            // Reusing a label skips the create request and sends under the label's numeric id
            // converted to text.
            sendGroupMessage(String.valueOf(labelBean.getLabelId()));
        } else {
            //创建标签
            createLabelAndSend();
        }
    }

    //添加附件
    private void onAddAttachClick(View view) {
        // Both the add and reselect buttons go through the same permission check and menu.
        openAttachPicker();
    }

    //重选
    private void onAttachReselectClick(View view) {
        openAttachPicker();
    }

    private void openAttachPicker() {
        // The picker opens only after the server answers with the user's upload rights.
        checkUploadAuthority();
    }

    //创建标签
    private void createLabelAndSend() {
        // The loading dialog stays up through label creation, sending and any uploads; it is
        // closed by failure paths or after submitMessage.
        showLoadingDialog("");
        // The pair's first list is sent as user ids and the second as group ids.
        Pair<ArrayList<String>, ArrayList<String>> ids = ContactSelectVO.splitIds(memberAdapter.getData());
        GroupSendCreateLabelApi groupSendCreateLabelApi = new GroupSendCreateLabelApi();
        // The label text is sent as typed, and may be empty.
        groupSendCreateLabelApi.setLabel(mBinding.labelEdt.getText().toString())
                .setUserUid(userUid)
                .setUserUidList(ids.first)
                .setGroupUidList(ids.second);
        HttpEngine.postWithOwner(this, groupSendCreateLabelApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // The returned data is taken as the new label's id and used for the send that
                // follows.
                if (result.getData() != null) {
                    //发送消息
                    sendGroupMessage(result.getData());
                } else {
                    // A success response without an id is treated as a failure, so the dialog is
                    // closed and a toast shown.
                    hideDialogForce();
                    ToastUtil.showUpperText(getString(R.string.common_operate_fail));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Calls super first so the shared callback still runs its own failure handling
                // before the dialog is closed.
                hideDialogForce();
            }
        });
    }

    //发送消息
    private void sendGroupMessage(String labelId) {
        // Shown again here because this method is also reached directly from onSendClick without
        // label creation.
        showLoadingDialog("");
        sendApi = new GroupSendSendMessageApi();
        sendApi.setLabelId(labelId).setUserUid(userUid);
        //文字模式
        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()) {
            // Text messages need no upload, so the body is built and posted right away; the
            // content is sent untrimmed.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", mBinding.textEdt.getText().toString());
                jsonObject.put("ext", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Message types set here: 0 text, 1 image, 2 video, 5 file; each one selects which
            // branch of uploadListener builds the body.
            sendApi.setMtype(0);
            submitMessage(jsonObject);
        } else {
            if (sendType == 1) {//发送图片
                sendApi.setMtype(1);
                String url = selectedFile.getAbsolutePath();
                // GIFs skip thumbnail generation and upload the original, which uploadListener
                // later also uses as the thumbnail address.
                if (PictureMimeType.isUrlHasGif(url)) {
                    //原图上传
                    String uploadName = selectedFile.getName();
                    // The file name is the upload tag, which is what the listener compares against
                    // selectedFile.getName().
                    UploadManager.getInstance().upload(url, 4, uploadName);
                } else {
                    //生成缩略图
                    PictureThumbnailUtils.generateThumbnail(this, selectedFile, (originalPath, thumbPath) -> onThumbnailGenerated(4, originalPath, thumbPath));
                }
            } else if (sendType == 2) {//发送视频
                sendApi.setMtype(2);
                //上传
                UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
            } else {//文件
                // Everything that is neither image nor video, including oversize videos, goes this
                // way.
                sendApi.setMtype(5);
                //上传
                UploadManager.getInstance().upload(selectedFile.getPath(), 7, selectedFile.getName());
            }
        }
    }

    /**
     * The type argument is passed on unchanged as the upload type.
     */
    private void onThumbnailGenerated(int type, String originalPath, String thumbPath) {
        thumbnailFile = new File(thumbPath);
        String uploadName = thumbnailFile.getPath();
        // For example a thumbnail named "a.jpg" is tagged "a.jpg-thumbnail", which is the exact
        // string uploadListener checks to tell the thumbnail from the original.
        String fileName = thumbnailFile.getName() + "-thumbnail";
        UploadManager.getInstance().upload(uploadName, type, fileName);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which AndroidX
     * requires of registerForActivityResult.
     */
    private final ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onFileSelectResult);

    //文件选择结果
    private void onFileSelectResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            }
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("pathList");
            if (stringArrayListExtra == null) {
                return;
            }
            // Each path overwrites the previous one, so with several paths the last one becomes
            // the attachment.
            for (String path : stringArrayListExtra) {
                selectedFile = FileUtil.getFileByPath(path);
                // File mode regardless of the file's own type, so a picked image here is still
                // sent as a file.
                sendType = 3;
                showAttachPreview(false);
                showFileInfo();
                updateSendButton();
            }
        }
    }

    /**
     * Needs selectedFile to be non-null; callers only reach it after assigning one.
     */
    private void showFileInfo() {
        mBinding.fileIv.setImageResource(MessageFileIcons.getFileIconRes(selectedFile.getName()));
        mBinding.fileSuffixTv.setText(MessageFileIcons.getFileTypeLabel(selectedFile.getName()));
        mBinding.fileNameTv.setText(selectedFile.getName());
        // Size text with two decimals, e.g. 1536 bytes shows as 1.50KB.
        mBinding.fileSizeTv.setText(ConvertUtils.byte2FitMemorySize(selectedFile.length(), 2));
    }

    //媒体选择结果
    private void handleSelectedMedia(ArrayList<LocalMedia> result) {
        // Each item overwrites selectedFile and sendType, so when several are picked the last one
        // decides what is sent.
        for (LocalMedia media : result) {
            if (media.getMimeType().contains("image")) {
                showAttachPreview(true);
                // The uncompressed file is kept until the task below replaces it.
                selectedFile = PictureSelectorUtil.getMediaFile(getApplicationContext(), media);
                // Compression runs on an IO thread. sendType is set to 1 right away so that a send
                // before compression finishes still goes out as an image.
                sendType = 1;
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        // Reads the field when the task runs, so a newer pick made meanwhile is
                        // what gets compressed.
                        return FileUtil.compressImage(selectedFile);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // Only reassigns when compression produced a different file.
                        if (result != selectedFile) {
                            selectedFile = result;
                        }
                        // Hides the play icon that a previous video pick may have left visible.
                        mBinding.videoPlayIv.setVisibility(View.GONE);
                        sendType = 1;
                        // The preview is loaded only after compression, so it shows the file that
                        // will actually be uploaded.
                        ImageLoader.getInstance().loadUrl(selectedFile.getPath(), true).centerCrop(true).radius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                    }
                });
            } else if (media.getMimeType().contains("video")) {
                coverFile = PictureSelectorUtil.getMediaFile(getApplicationContext(), media);
                // Videos over the size limit are sent as plain files, with the video itself as
                // selectedFile and no cover.
                if (MessageMediaUtil.isFileTooLarge(coverFile.length())) {
                    //太大按文件发送
                    selectedFile = coverFile;
                    sendType = 3;
                    showAttachPreview(false);
                    showFileInfo();
                } else {
                    showAttachPreview(true);
                    // selectedFile now holds the cover image rather than the video; coverFile
                    // keeps the video for the second upload.
                    selectedFile = PictureSelectorUtil.createVideoCover(getApplicationContext(), coverFile);
                    mBinding.videoPlayIv.setVisibility(View.VISIBLE);
                    sendType = 2;
                    ImageLoader.getInstance().loadUrl(selectedFile.getPath(), true).centerCrop(true).radius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                }
            }
        }
    }

    //切换显示文字输入/图片视频显示
    private void switchInputMode(boolean isText) {
        // Every attachment view is hidden first, then the one matching sendType is shown again
        // below.
        mBinding.textEdt.setVisibility(isText ? View.VISIBLE : View.GONE);
        mBinding.addAttachLl.setVisibility(isText ? View.GONE : View.VISIBLE);
        mBinding.attachReselect.setVisibility(View.GONE);
        mBinding.imageVideoLayout.setVisibility(View.GONE);
        mBinding.fileLayout.setVisibility(View.GONE);

        // Entering attachment mode restores the last preview from the stored file, so nothing has
        // to be picked again.
        if (!isText) {
            KeyboardUtils.hideSoftInput(mBinding.textEdt);
            // With sendType 0 neither branch runs and only the add button stays visible.
            if (sendType == 1 || sendType == 2) {
                //显示图片/视频
                ImageLoader.getInstance().loadUrl(selectedFile.getPath(), true).centerCrop(true).radius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                showAttachPreview(true);
            } else if (sendType == 3) {//文件
                showFileInfo();
                showAttachPreview(false);
            }
        }
    }

    //附件预览
    private void showAttachPreview(boolean isImageOrVideo) {
        // Exactly one of the two preview layouts is visible, and the add button gives way to the
        // reselect button.
        mBinding.imageVideoLayout.setVisibility(isImageOrVideo ? View.VISIBLE : View.GONE);
        mBinding.fileLayout.setVisibility(isImageOrVideo ? View.GONE : View.VISIBLE);
        mBinding.addAttachLl.setVisibility(View.GONE);
        mBinding.attachReselect.setVisibility(View.VISIBLE);
    }

    //接口提交后台
    private void submitMessage(JSONObject json) {
        // The JSON is sent as a string body on the shared sendApi, which already carries the label
        // id, user id and message type.
        sendApi.setBody(json.toString());
        HttpEngine.postWithOwner(this, sendApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // On success the screen closes with RESULT_OK so the caller can refresh.
                hideDialogForce();
                ToastUtil.showUpperToast(R.string.chat_group_send_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The screen stays open on failure, so the user can retry with the same input.
                hideDialogForce();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the addListener in initView; without it the shared manager would keep
        // calling into a destroyed activity.
        UploadManager.getInstance().removeListener(uploadListener);
    }

    private UploadListener uploadListener = new SimpleUploadListener() {

        @Override
        public void onSuccess(String tag, UploadResult result) {
            // A null result is handled like a failure, closing the dialog and showing a toast.
            if (result != null) {
                JSONObject jsonObject = new JSONObject();
                // The branch is chosen from the current sendType, and each step is matched by tag
                // so unrelated uploads finishing on the shared manager are ignored.
                if (sendType == 1) {//图片
                    // First stage for non-GIF images: keep the thumbnail address and start the
                    // full image upload, whose success comes back through this same method.
                    if (thumbnailFile != null && tag.equals(thumbnailFile.getName() + "-thumbnail")) {//thumbnail
                        thumbUrl = result.getUrl();
                        UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
                    }
                    // Second stage, or the only stage for GIFs, because a GIF skips the thumbnail.
                    if (tag.equals(selectedFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Reads only the image header for width and height, without loading the
                        // pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imageWidth = options.outWidth;
                        int imageHeight = options.outHeight;
                        try {
                            jsonObject.put("name", result.getUrl());//图片地址
                            // GIFs reuse the uploaded original as the thumbnail address, since no
                            // thumbnail was made; other images use thumbUrl from the first stage.
                            if (PictureMimeType.isUrlHasGif(result.getUrl())) {
                                jsonObject.put("iImg", result.getUrl());// 缩略图地址
                            } else {
                                jsonObject.put("iImg", thumbUrl);// 缩略图地址
                            }
                            jsonObject.put("height", imageHeight);//图片高度
                            jsonObject.put("width", imageWidth);//图片宽度
                            jsonObject.put("size", selectedFile.length());//文件大小
                            jsonObject.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitMessage(jsonObject);
                    }
                } else if (sendType == 2) {//视频文件
                    // First stage for video: keep the cover's address and start the video upload.
                    if (tag.equals(selectedFile.getName())) {
                        cardImageUrl = result.getUrl();
                        UploadManager.getInstance().upload(coverFile.getPath(), 5, coverFile.getName());
                    }
                    // Second stage: the video is uploaded, so the body can be built.
                    if (tag.equals(coverFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // The size is read from selectedFile, the cover image, because a video
                        // file cannot be decoded as a bitmap; for example a 720x1280 cover gives
                        // cWidth 720 and cHeight 1280.
                        BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imageWidth = options.outWidth;
                        int imageHeight = options.outHeight;
                        try {
                            jsonObject.put("name", result.getUrl());//视频地址
                            jsonObject.put("cImg", cardImageUrl);// 卡片封面
                            jsonObject.put("cHeight", imageHeight);// 卡片封面高度
                            jsonObject.put("cWidth", imageWidth);// 卡片封面宽度
                            // Duration is read from the local video file, not from the upload
                            // result.
                            jsonObject.put("length", MediaUtils.getDuration(coverFile.getPath()));//视频总时长
                            jsonObject.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitMessage(jsonObject);
                    }
                } else if (selectedFile != null && tag.equals(selectedFile.getName())) {
                    String fileName = FileUtil.getFileName(selectedFile.getPath());
                    try {
                        jsonObject.put("name", fileName);//文件名
                        jsonObject.put("path", result.getUrl());//文件地址
                        // The type is worked out from the file name.
                        jsonObject.put("type", FileUtil.getFileType(fileName));//文件类型
                        jsonObject.put("size", selectedFile.length());//文件大小
                        jsonObject.put("ext", "Android");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    submitMessage(jsonObject);
                }
            } else {
                // Uses hideDialog here, while the HTTP failure paths use hideDialogForce.
                hideDialog();
                ToastUtil.showUpperToast(R.string.common_operate_fail);
            }
        }

        @Override
        public void onFailure(String tag, Exception e) {
            // Any failed upload step closes the dialog, and the chain stops because the next
            // upload starts only from onSuccess.
            hideDialog();
        }
    };


    //弹出框-请求接口
    private void checkUploadAuthority() {
        // Uses the login record's user id, not userUid from the stored user info.
        String loginUserId = SpManager.getInstance().getLoginInfo().getUserUID();
        UserRoleAuthorityApi authorityApi = new UserRoleAuthorityApi().setUserUid(loginUserId);
        HttpEngine.post(authorityApi, new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                String s = e.getMessage();
            }

            @Override
            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> authorityBeanHttpData) {
                if (authorityBeanHttpData != null && authorityBeanHttpData.getData() != null) {
                    // A right counts as granted only when its value is exactly the string "true";
                    // a missing entry becomes "" and counts as denied.
                    Boolean isFileUpload = "true".equals(authorityBeanHttpData.getData().getUpFile() != null ? authorityBeanHttpData.getData().getUpFile().getValue() : "");
                    Boolean isImageVideoFileUpload = "true".equals(authorityBeanHttpData.getData().getUpImageVideoFile() != null ? authorityBeanHttpData.getData().getUpImageVideoFile().getValue() : "");
                    // The menu is shown only when the response carries data; an empty response
                    // shows nothing.
                    showAttachMenu(isFileUpload, isImageVideoFileUpload);
                }
            }
        });
    }

    // 创建弹窗
    private void showAttachMenu(Boolean isFileUpload, Boolean isImageVideoFileUpload) {
        getResources().getStringArray(R.array.chat_group_send_attach_menu);
        String[] menus;
        // With both rights the full menu appears; with only one, a shorter menu whose single entry
        // maps to that action; with none, a toast and no menu.
        if (isFileUpload && isImageVideoFileUpload) {
            attachMenuType = 0;
            menus  = getResources().getStringArray(R.array.chat_group_send_attach_menu);
        } else if (isFileUpload) {
            attachMenuType = 1;
            menus  = getResources().getStringArray(R.array.chat_group_send_attach_menu_file);
        } else if (isImageVideoFileUpload) {
            attachMenuType = 2;
            menus  = getResources().getStringArray(R.array.chat_group_send_attach_menu_img);
        } else {
            ToastUtil.showUpperToast(R.string.get_user_authority_fail);
            return;
        }
        new XPopup.Builder(this).isDarkTheme(true)
                .hasShadowBg(true).moveUpToKeyboard(false).isClickThrough(true).asBottomList("", menus, null, -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Default limit passed to the media picker, used when the stored
                                // limit is missing or not a number.
                                long sendVideoFileMaxSize = 200;
                                switch(attachMenuType) {
                                    case 0:
                                        // In the full menu position 0 opens the media picker and
                                        // any other position opens the file selector.
                                        if (position == 0) {
                                            //选择图片/视频
                                            String videoMaxSizeStr = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                            try {
                                                // For example a stored "500" becomes the limit 500;
                                                // a null or non-numeric value throws and the default
                                                // 200 stays.
                                                long lineLong = Long.parseLong(videoMaxSizeStr);
                                                sendVideoFileMaxSize = lineLong;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            PictureSelectorUtil.selectImageOrVideo(GroupSendActivity.this, sendVideoFileMaxSize, new OnResultCallbackListener<LocalMedia>() {

                                                @Override
                                                public void onCancel() {
                                                }

                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // An empty result leaves the current attachment as
                                                    // it was.
                                                    if (result == null || result.isEmpty()) {
                                                        return;
                                                    }
                                                    handleSelectedMedia(result);
                                                    // Called right after handleSelectedMedia; for images
                                                    // selectedFile is already set before compression
                                                    // ends, so the button enables at once.
                                                    updateSendButton();
                                                }
                                            });
                                        } else {
                                            Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                            // The result arrives in onFileSelectResult through
                                            // fileLauncher.
                                            fileLauncher.launch(intent);
                                        }
                                        break;
                                    case 1:
                                        // File-only menu: any position opens the file selector.
                                        Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                        fileLauncher.launch(intent);
                                        break;
                                    case 2:
                                        //选择图片/视频
                                        String videoMaxSizeStrSingle = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                        try {
                                            long lineLong = Long.parseLong(videoMaxSizeStrSingle);
                                            sendVideoFileMaxSize = lineLong;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        PictureSelectorUtil.selectImageOrVideo(GroupSendActivity.this, sendVideoFileMaxSize, new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onCancel() {
                                            }

                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                if (result == null || result.isEmpty()) {
                                                    return;
                                                }
                                                handleSelectedMedia(result);
                                                updateSendButton();
                                            }
                                        });
                                        break;
                                }
                            }
                        }
                        , R.layout.pop_bottom_list, R.layout.pop_bottom_list_item
                ).show();
    }

    //已选
    private List<ContactSelectVO> toSelectVOs(List<GroupSendTransfer.ResultModel> resultModels) {
        List<ContactSelectVO> selectedContacts = new ArrayList<>();
        if (resultModels == null || resultModels.isEmpty())
            return selectedContacts;
        long startTime = System.currentTimeMillis();
        for (GroupSendTransfer.ResultModel resultModel : resultModels) {
            try {
                if (306 == resultModel.getCode()) {
                    // Built from the picker's result fields rather than looked up in the database,
                    // so only the fields set here are filled in.
                    ContactEntity contactEntity = new ContactEntity();
                    contactEntity.setFriendUserUID(resultModel.getTarget());
                    contactEntity.setNickname(resultModel.getTitle());
                    contactEntity.setAvatar(resultModel.getDetail());
                    contactEntity.setRoleName(resultModel.getExtra());
                    contactEntity.setRoleNameEn(resultModel.getReason());
                    selectedContacts.add(new ContactSelectVO(contactEntity));
                } else if (305 == resultModel.getCode()) {
                    GroupListEntity groupListEntity = new GroupListEntity();
                    groupListEntity.setGroupId(resultModel.getTarget());
                    groupListEntity.setGroupName(resultModel.getTitle());
                    groupListEntity.setGroupAvatar(resultModel.getDetail());
                    selectedContacts.add(new ContactSelectVO(groupListEntity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Logs how long the conversion took and how many entries it produced.
        Logger.logDiscarded("click mRightTv isGroupSend parse: " + (System.currentTimeMillis() - startTime) + ", size= " + selectedContacts.size());
        return selectedContacts;
    }

    private void openContactInvite() {
        // Hands the current selection to the picker through GroupSendTransfer; the picker's answer
        // comes back in onSelectionChanged when the groupSend event fires.
        long startTime = System.currentTimeMillis();
        // A set, so an id that appears twice in the list is passed only once.
        Set<String> memberIdsSet = new HashSet<>();
        memberAdapter.getData().forEach(selection -> {
            collectSelection(memberIdsSet, selection);
        });
        GroupSendTransfer.getInstance().setRecipients(memberIdsSet);
        Logger.logDiscarded("click mRightTv isGroupAdd jump1: " + (System.currentTimeMillis() - startTime) + ", size= " + memberIdsSet.size());
        startActivity(ContactInviteNewActivity.createSendIntent(this));
    }

    // 收集选择条目ID
    private static void collectSelection(Set<String> idSet, ContactSelectVO vo) {
        addContactId(idSet, vo);
    }

    // 按联系人(306)/群聊(305)取ID
    private static void addContactId(Set<String> idSet, ContactSelectVO vo) {
        // Contacts give their friend user id and groups their group id; items of any other type
        // add nothing.
        switch (vo.type) {
            case ContactSelectVO.TYPE_CONTACT:
                idSet.add(vo.contact.getFriendUserUID());
                break;
            case ContactSelectVO.TYPE_GROUP:
                idSet.add(vo.group.getGroupId());
                break;
        }
    }
}
