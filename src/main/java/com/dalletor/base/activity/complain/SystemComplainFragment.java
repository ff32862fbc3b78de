/*
 * Runs a report form that files a complaint against a user or group, with a category, a
 * description, pictures and a contact email. Submission is allowed only with at least one picture
 * and a valid email. On submit, each picture is processed on an IO thread and handed to
 * UploadManager. The shared uploadListener counts finished uploads, collects URLs and removes done
 * keys from uploadedMedia, and checkUploadComplete posts the report once the round ends with no
 * failures. Any change to the picture set resets this upload state, and the listener stays
 * registered from initView until onDestroy.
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
import com.dalletor.base.databinding.FragmentSystemComplainBinding;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.api.SystemComplainApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemComplainFragment extends BaseFragment<FragmentSystemComplainBinding> {

    /**
     * Labels loaded from resources; the index a user picks here is the position passed to
     * selectComplainType.
     */
    public String[] complaintTypes;
    public ComplainPictureAdapter pictureAdapter;

    /**
     * The current picks; the picker result replaces this list outright, so the adapter must be
     * handed the new list each time.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Keyed by media file name. An entry is added when its upload starts or its processing fails,
     * and removed on upload success, so any entry left after a round marks a failed picture that
     * the next submit retries.
     */
    public Map<String, LocalMedia> uploadedMedia = new HashMap<>();
    /**
     * Finished attempts in the current round, successes and failures alike, compared against
     * selectedMedia.size() to detect the round's end.
     */
    public int uploadedCount = 0;

    /**
     * URLs of successful uploads in arrival order, comma-joined for the request.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    public String targetId;
    public String targetType;

    // 提交给服务端的举报类型编码
    public int complaintTypeCode;
    /**
     * The id and type are stored under "id" and "type", and initView reads them back under the
     * same keys.
     */
    public static SystemComplainFragment newInstance(String targetId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", targetId);
        bundle.putString("type",type);
        SystemComplainFragment fragment = new SystemComplainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_system_complain;
    }

    @Override
    public void initView() {
        targetId = getArguments().getString("id"); // 被举报对象ID
        targetType = getArguments().getString("type"); // 被举报对象类型 ; 0 - 用户，1 - 群组

        // 禁用提交按钮
        binding.systemComplainSubmitBtn.setEnabled(false);

        // 默认显示第一个类型
        complaintTypes = getResources().getStringArray(R.array.complaint_type);
        // Selecting position 0 up front sets both the label and code 1, so a code exists even if
        // the user never opens the list.
        selectComplainType(0);

        // Resets upload state, shows 0 of 9, and leaves submit disabled because no media is
        // selected yet.
        updatePhotoCount(0);

        pictureAdapter = new ComplainPictureAdapter(selectedMedia);
        binding.systemComplainPhotoRv.setAdapter(pictureAdapter);

        // The counter starts at 0 and is refreshed by updateContentCount on every edit.
        binding.systemComplainContentNumTv.setText(String.format("%s/%s", 0, 200));

        // 作用：统计输入框字符数量
        binding.systemComplainContentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContentCount(s.length());
            }
        });

        // 邮箱输入框动态改变提交按钮状态
        binding.systemComplainEmailEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Email edits re-run the enable check, which also needs at least one picture.
                updateSubmitButton();
            }
        });

        // Pictures are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.systemComplainPhotoRv.setLayoutManager(layoutManager);
        pictureAdapter.setOnActionClickListener(new ComplainPictureAdapter.OnActionClickListener() {
            @Override
            public void onDeleteClick(int position) {
                selectedMedia.remove(position);
                // Removing a picture resets counts, pending map and URLs, so a later submit
                // uploads the new set from scratch.
                updatePhotoCount(selectedMedia.size());
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick() {
                // The current selection is passed in so the picker can start from it; an empty
                // result or a cancel keeps the existing list.
                PictureSelectorUtil.openPictureSelector(getActivity(),
                        selectedMedia,
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result == null || result.isEmpty()) {
                                    return;
                                }
                                selectedMedia = result;
                                pictureAdapter.setMediaList(selectedMedia);
                                // A new selection invalidates any earlier upload results, so the
                                // upload state is cleared here as well.
                                updatePhotoCount(selectedMedia.size());
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        UploadManager.getInstance().addListener(uploadListener);
    }

    // 列表位置映射为服务端类型编码
    private void selectComplainType(int position) {
        binding.systemComplainTypeTv.setText(complaintTypes[position]);
        // Positions 0 to 5 map to position + 1, while 6 maps to 8 and 7 maps to 7; any other
        // position leaves the previous code and changes only the label.
        switch (position) {
            case 0:
                complaintTypeCode = 1;
                break;
            case 1:
                complaintTypeCode = 2;
                break;
            case 2:
                complaintTypeCode = 3;
                break;
            case 3:
                complaintTypeCode = 4;
                break;
            case 4:
                complaintTypeCode = 5;
                break;
            case 5:
                complaintTypeCode = 6;
                break;
            case 6:
                complaintTypeCode = 8;
                break;
            case 7:
                complaintTypeCode = 7;
                break;
        }
    }

    @Override
    public void initData() {
        // Both actions go through the debounced click helper rather than a plain listener.
        setDebouncedClick(binding.systemComplainTypeTv, v -> onTypeClick(v));
        setDebouncedClick(binding.systemComplainSubmitBtn, v -> onSubmitClick(v));
    }

    private void onTypeClick(View v) {
        // A bottom list with an empty title and no preselected item (-1); picking an entry updates
        // both the label and the code.
        new XPopup.Builder(getActivity())
                .isLightStatusBar(true)
                .hasShadowBg(true)
                .asBottomList("", complaintTypes, null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        selectComplainType(position);
                    }
                }, R.layout.custom_xpopup_bottom_impl_list, R.layout.custom_xpopup_adapter_text_match)
                .show();
    }

    /**
     * One of three paths: retry the pending pictures, start a first upload, or, when every picture
     * already uploaded but the request failed, submit straight away with the stored URLs.
     */
    private void onSubmitClick(View v) {
        showLoading("");
        if (!uploadedMedia.isEmpty()) {
            // 存在未上传成功的图片
            uploadedCount = selectedMedia.size() - uploadedMedia.size();
            uploadSelectedMedia();
        } else {
            if (uploadedUrls.isEmpty()) {
                // 尚无上传成功的图片，开始上传
                uploadSelectedMedia();
            } else {
                // 有已上传成功的图片链接
                submitComplaint();
            }
        }
    }

    private void updateSubmitButton() {
        String complainEmail = binding.systemComplainEmailEdt.getText().toString();
        // Requires a non-empty selection, an email that is not blank and one that passes the email
        // pattern.
        binding.systemComplainSubmitBtn.setEnabled(!selectedMedia.isEmpty() && !StringUtils.isSpace(complainEmail) && RegexUtils.isEmail(complainEmail));
    }

    private void updateContentCount(int count) {
        binding.systemComplainContentNumTv.setText(String.format("%s/%s", count, 200));
    }

    private void updatePhotoCount(int count) {
        // Any change to the photo count discards progress, so uploads always match the current
        // selection.
        uploadedCount = 0;
        uploadedMedia.clear();
        uploadedUrls.clear();
        binding.systemComplainPhotoNumTv.setText(getStringFormat(R.string.picture_num_template, String.valueOf(count), String.valueOf(9)));
        updateSubmitButton();
    }

    private void uploadSelectedMedia() {
        // In the first round, every pick is processed off the main thread and then uploaded under
        // its original file name as key. A processing failure still records the entry and counts
        // as finished, so the round can end and the picture stays pending for retry.
        if (uploadedMedia.isEmpty()) {
            for (LocalMedia eachMedia : selectedMedia) {
                File mediaFile = PictureSelectorUtil.getMediaFile(getActivity(), eachMedia);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {

                    @Override
                    public void onSuccess(File dealFile) {
                        UploadManager.getInstance().upload(dealFile.getPath(), 10, mediaFile.getName());
                        uploadedMedia.put(mediaFile.getName(), eachMedia);
                    }

                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.processFile(mediaFile);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        uploadedMedia.put(mediaFile.getName(), eachMedia);
                        uploadedCount++;
                        checkUploadComplete();
                    }
                });
            }
        } else {
            // In a retry, the pending keys are already in the map, so only the upload is restarted
            // and no entry is added.
            for (String key : uploadedMedia.keySet()) {
                LocalMedia eachMedia = uploadedMedia.get(key);
                File file = PictureSelectorUtil.getMediaFile(getActivity(), eachMedia);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {

                    @Override
                    public void onSuccess(File dealFile) {
                        UploadManager.getInstance().upload(dealFile.getPath(), 10, file.getName());
                    }

                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.processFile(file);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        uploadedCount++;
                        checkUploadComplete();
                    }
                });
            }
        }

    }

    /**
     * Events are ignored while the fragment is not visible. A success counts, stores the URL and
     * clears the key, while a failure only counts, leaving the key pending.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {

        @Override
        public void onSuccess(String key, UploadResult result) {
            if (!isVisible()){
                return;
            }
            uploadedCount++;
            uploadedUrls.add(result.getUrl());
            uploadedMedia.remove(key);
            checkUploadComplete();
        }

        @Override
        public void onFailure(String key, Exception e) {
            if (!isVisible()){
                return;
            }
            super.onFailure(key, e);
            uploadedCount++;
            checkUploadComplete();
        }
    };

    private void checkUploadComplete() {
        if (!isVisible()) {
            return;
        }
        // For example, with 3 selected, 2 successes and 1 failure: the count reaches 3, one key
        // remains, so the user sees the failure toast and the next submit retries that one with
        // the count starting at 2.
        if (uploadedCount >= selectedMedia.size()) {
            if (uploadedMedia.isEmpty()) {
                // 所有媒体资源上传成功
                submitComplaint();
            } else {
                // 部分媒体资源上传失败
                ToastUtil.showUpperToast(R.string.complaint_fail);
                hideLoading();
            }
        }
    }

    private void submitComplaint() {
        SystemComplainApi complainApi = new SystemComplainApi();
        // The images field carries the comma-joined URLs, and the user id and nickname come from
        // the stored login info.
        complainApi.setUfbComment(binding.systemComplainContentEdt.getText().toString())
                .setUfbContentGroup(complaintTypeCode)
                .setUfbImages(joinUploadedUrls())
                    .setUfbToType(targetType)
                        .setUfbUserEmail(binding.systemComplainEmailEdt.getText().toString())
                            .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID())
                                .setNickname(SpManager.getInstance().getLoginInfo().getNickname());
        // Type "1" sets the group id and "0" sets the user id; any other type sends neither.
        if (targetType.equals("1"))
            complainApi.setUfbToGroupId(targetId);          // 被举报的 群组唯一标识
        else if (targetType.equals("0"))
            complainApi.setUfbToUserId(targetId);           // 被举报的 用户唯一标识
        HttpEngine.postWithOwner(this, complainApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // The upload state is kept on failure, so the next submit finds no pending media
                // but existing URLs and posts again without re-uploading.
                SystemComplainFragment.this.hideLoading();
                ToastUtil.showUpperToast(R.string.complaint_fail);
            }

            @Override
            public void onSucceed(HttpData<String> model) {
                // Upload state is cleared before the hosting activity is closed.
                uploadedCount = 0;
                uploadedMedia.clear();
                uploadedUrls.clear();
                SystemComplainFragment.this.hideLoading();
                getActivity().finish();
            }
        });
    }

    /**
     * For example, [a, b, c] becomes "a,b,c", with no trailing comma; an empty list gives an empty
     * string.
     */
    private String joinUploadedUrls() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (i == uploadedUrls.size() - 1) {
                stringBuilder.append(uploadedUrls.get(i));
            } else {
                stringBuilder.append(uploadedUrls.get(i)).append(",");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initView, so the manager stops calling into this
        // fragment after it is destroyed.
        UploadManager.getInstance().removeListener(uploadListener);
    }
}
