/*
 * Collects a complaint about the server the app is connected to: a type, a description, an email
 * and up to nine pictures, and then posts it. Pictures are compressed on IO threads and uploaded
 * through the shared UploadManager, whose listener reports each result back here. The fields
 * selectedMedia, mediaByName, uploadedCount and uploadedUrls hold the state of one upload round.
 * When every picture has reported and none is pending, submitComplaint sends the joined URLs. A
 * failed round keeps the successful URLs, so a later submit retries only the pictures that failed.
 */
package com.dalletor.base.activity.complain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.R;
import com.dalletor.base.databinding.FragmentServerComplainBinding;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.api.ServerComplainApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 服务器投诉
 */
public class ServerComplainFragment extends BaseFragment<FragmentServerComplainBinding> {
    /**
     * Pictures the user picked; the submit button stays disabled while it is empty.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Pictures keyed by file name that are waiting for, or failed, upload; removal on upload
     * success is what marks a picture as done.
     */
    public Map<String, LocalMedia> mediaByName = new HashMap<>();
    public String[] typeNames;
    /**
     * Results reported in the current round, successes and failures alike, compared against
     * selectedMedia.size() to detect the end of a round.
     */
    public int uploadedCount = 0;
    public List<String> uploadedUrls = new ArrayList<>();
    public ComplainPictureAdapter pictureAdapter;
    public int complaintType;
    public String targetId;
    public String targetType;//群聊/用户

    /**
     * Stores the target under the "id" and "type" keys that initView reads back; initView assumes
     * these arguments exist.
     */
    public static ServerComplainFragment newInstance(String targetId, String targetType) {
        Bundle bundle = new Bundle();
        bundle.putString("id", targetId);
        bundle.putString("type", targetType);
        ServerComplainFragment fragment = new ServerComplainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_server_complain;
    }

    @Override
    public void initData() {
        setDebouncedClick(binding.serviceComplainTypeTv, v -> {
            showTypePicker();
        });
        // Three paths: pending or failed pictures are retried, no URLs yet starts a first upload,
        // and a complete set of URLs goes straight to submission.
        setDebouncedClick(binding.serviceComplainSubmitBtn, v -> {
            showLoading("");
            if (!mediaByName.isEmpty()) {
                uploadPictures();
            } else {
                if (uploadedUrls.isEmpty()) {
                    uploadPictures();
                } else {
                    submitComplaint();
                }

            }
        });
    }

    @Override
    public void initView() {
        // targetType is later compared against "1" and "0" to decide whether targetId is a group
        // or a user.
        targetId = getArguments().getString("id");
        targetType = getArguments().getString("type");
        binding.serviceComplainSubmitBtn.setEnabled(false);
        // The names must be loaded before selectType(0), which indexes into this array.
        typeNames = getResources().getStringArray(R.array.complaint_type);
        selectType(0);
        // Also calls updateSubmitButton, which keeps the button disabled because no picture is
        // selected yet.
        updatePhotoCount(0);
        pictureAdapter = new ComplainPictureAdapter(selectedMedia);
        binding.serviceComplainPhotoRv.setAdapter(pictureAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.serviceComplainPhotoRv.setLayoutManager(gridLayoutManager);
        binding.serviceComplainContentNumTv.setText(String.format("%s/%s", 0, 200));
        // Shows the enterprise id, or the base URL when connecting directly; the field is then
        // disabled so it only displays the value.
        String server = "企业号：" + SpManager.getInstance().getEnterpriseId();
        if (SpManager.getInstance().isDirectConnect()) {
            server = "域名：" + SpManager.getInstance().getBaseUrl();
        }
        binding.serviceComplainServerEdt.setText(server);
        binding.serviceComplainServerEdt.setEnabled(false);
        binding.serviceComplainContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only updates the "n/200" counter; this listener does not itself enforce the 200
                // limit.
                updateContentCount(s.length());
            }
        });
        binding.serviceComplainEmailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        pictureAdapter.setOnActionClickListener(new ComplainPictureAdapter.OnActionClickListener() {
            @Override
            public void onAddClick() {
                // The current selection is passed in, so the picker can start from the already
                // chosen pictures.
                PictureSelectorUtil.selectImages(getActivity(), selectedMedia, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            // The list is replaced rather than changed in place, so the adapter is
                            // given the new list through setMediaList.
                            selectedMedia = result;
                            pictureAdapter.setMediaList(selectedMedia);
                            updatePhotoCount(result.size());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing a picture resets upload state through updatePhotoCount, so earlier URLs
                // are dropped and the next submit uploads the remaining pictures again.
                selectedMedia.remove(position);
                updatePhotoCount(selectedMedia.size());
                pictureAdapter.notifyDataSetChanged();
            }
        });
        // The manager is a singleton, so this registration is undone in onDestroy; otherwise the
        // manager would keep calling back into a destroyed fragment.
        UploadManager.getInstance().addListener(uploadListener);
    }

    public final void updateSubmitButton() {
        String email = binding.serviceComplainEmailEdt.getText().toString();
        // isSpace rules out blank input before the email pattern is checked; the button is enabled
        // only with at least one picture and a valid email.
        binding.serviceComplainSubmitBtn.setEnabled(!selectedMedia.isEmpty() && !StringUtils.isSpace(email) && RegexUtils.isEmail(email));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    /**
     * Any change of selection starts a fresh upload state, because the stored URLs and pending
     * names no longer match the selected pictures.
     */
    public final void updatePhotoCount(int count) {
        uploadedCount = 0;
        mediaByName.clear();
        uploadedUrls.clear();
        // The second value, 9, is the picture limit shown to the user.
        binding.serviceComplainPhotoNumTv.setText(getStringFormat(R.string.picture_num_template, String.valueOf(count), String.valueOf(9)));
        updateSubmitButton();
    }

    public final void updateContentCount(int count) {
        binding.serviceComplainContentNumTv.setText(String.format("%s/%s", count, 200));
    }

    public final void showTypePicker() {
        new XPopup.Builder(getActivity()).isLightStatusBar(true).hasShadowBg(true).isDarkTheme(UiModeUtil.isDarkMode(getActivity())).asBottomList("", typeNames, null, -1, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                selectType(position);
            }
        }, R.layout.custom_xpopup_bottom_impl_list, R.layout.custom_xpopup_adapter_text_match).show();
    }

    /**
     * Maps a list position to the code sent as the complaint group. Positions 0 to 5 map to 1 to
     * 6, while 6 maps to 8 and 7 maps to 7; for example, choosing the seventh entry sends 8. Other
     * positions leave complaintType unchanged.
     */
    public final void selectType(int position) {
        binding.serviceComplainTypeTv.setText(typeNames[position]);
        switch (position) {
            case 0:
                complaintType = 1;
                break;
            case 1:
                complaintType = 2;
                break;
            case 2:
                complaintType = 3;
                break;
            case 3:
                complaintType = 4;
                break;
            case 4:
                complaintType = 5;
                break;
            case 5:
                complaintType = 6;
                break;
            case 6:
                complaintType = 8;
                break;
            case 7:
                complaintType = 7;
                break;
        }
    }

    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String key, UploadResult result) {
            // Results that arrive while the fragment is not visible are dropped and not counted.
            if (!isVisible()) {
                return;
            }
            uploadedCount++;
            uploadedUrls.add(result.getUrl());
            mediaByName.remove(key);
            // A round ends once the count reaches the number of pictures. An empty map means every
            // picture succeeded, so the complaint is sent; a key still in the map means some
            // picture failed, so the round is reported as failed.
            if (uploadedCount >= selectedMedia.size() && mediaByName.isEmpty()) {
                submitComplaint();
            } else if (uploadedCount >= selectedMedia.size()) {
                ToastUtil.show(R.string.complaint_fail);
                hideLoading();
            }
        }

        @Override
        public void onFailure(String key, Exception e) {
            if (!isVisible()) {
                return;
            }
            // The failed key stays in mediaByName, which is how the next submit knows what to
            // retry.
            super.onFailure(key, e);
            countFailedUpload();
        }
    };

    /** A failed file counts toward the round; once every file has reported, the round ends as failed. */
    private void countFailedUpload() {
        uploadedCount++;
        if (uploadedCount >= selectedMedia.size()) {
            ToastUtil.show(R.string.complaint_fail);
            hideLoading();
        }
    }

    public final void uploadPictures() {
        // The count starts from URLs already uploaded, so a retry only needs the missing results.
        // For example, with 3 pictures where 1 failed before, the count starts at 2, and one retry
        // success brings it to 3 with an empty map, which triggers submission.
        uploadedCount = uploadedUrls.size();
        if (mediaByName.isEmpty()) {
            for (LocalMedia media : selectedMedia) {
                File file = PictureSelectorUtil.getMediaFile(getActivity(), media);
                // Each picture is prepared off the main thread, and its upload starts from the
                // task's success callback.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareUploadFile(file);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // The original file name, not the prepared file's path, is the key the
                        // listener gets back, so it must match the key stored in mediaByName.
                        UploadManager.getInstance().upload(result.getPath(), 10, file.getName());
                        mediaByName.put(file.getName(), media);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // A preparation failure still records the picture, so it is retried on the
                        // next submit.
                        mediaByName.put(file.getName(), media);
                        countFailedUpload();
                    }
                });
            }
        } else {
            // Re-upload the pictures whose previous upload did not succeed
            for (String key : mediaByName.keySet()) {
                LocalMedia media = mediaByName.get(key);
                File file = PictureSelectorUtil.getMediaFile(getActivity(), media);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.prepareUploadFile(file);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // The key is already in mediaByName from the earlier round, so it is not
                        // added again.
                        UploadManager.getInstance().upload(result.getPath(), 10, file.getName());
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // The picture stays in mediaByName because only an upload success removes
                        // it.
                        countFailedUpload();
                    }
                });
            }
        }
    }

    public final void submitComplaint() {
        ServerComplainApi complainApi = new ServerComplainApi();
        complainApi.setUfbComment(binding.serviceComplainContentEdt.getText().toString())
                .setUfbContentGroup(complaintType)
                .setUfbImages(joinUploadedUrls())
                .setUfbToType(targetType)
                .setUfbUserEmail(binding.serviceComplainEmailEdt.getText().toString())
                .setUfbTo(SpManager.getInstance().getEnterpriseId())
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                .setNickname(SpManager.getInstance().getLoginInfo().getNickname());
        // A targetType other than "1" or "0" sets neither a group id nor a user id.
        if (targetType.equals("1")) {

            complainApi.setUfbToGroupId(targetId);
        } else if (targetType.equals("0")) {

            complainApi.setUfbToUserId(targetId);
        }
        HttpEngine.postWithOwner(this, complainApi, new SimpleHttpCallback<String>(new HttpListener<>()) {
            @Override
            public void onSucceed(String data) {
                try {
                    // Loading is hidden before parsing, so a malformed response only shows the
                    // failure toast.
                    hideLoading();
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a "code" of 200 counts as success; upload state is cleared and the
                    // hosting activity is closed.
                    if (jsonObject.getInt("code") == 200) {
                        uploadedCount = 0;
                        mediaByName.clear();
                        uploadedUrls.clear();
                        getActivity().finish();
                    } else {

                        // The uploaded URLs are kept, so the next submit skips uploading and
                        // resends them.
                        ToastUtil.show(R.string.complaint_fail);
                    }
                } catch (Exception e) {
                    ToastUtil.show(R.string.complaint_fail);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                ToastUtil.show(R.string.complaint_fail);
            }
        });
    }

    /**
     * Joins the URLs with commas and no trailing comma; for example, ["a", "b"] gives "a,b" and an
     * empty list gives an empty string.
     */
    public final String joinUploadedUrls() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (i == uploadedUrls.size() - 1) {
                builder.append(uploadedUrls.get(i));
            } else {
                builder.append(uploadedUrls.get(i));
                builder.append(",");
            }
        }
        return builder.toString();
    }
}
