/*
 * Shows a centered popup that creates a quick web entry when no entity is given, or prefills the
 * fields from the given entity and updates it. save() checks the name, the URL and the optional
 * password, shows a loading dialog, then either submits at once or first uploads the picked image.
 * The upload listener, registered in onCreate and removed in onDismiss, resumes the submit when
 * the upload for that file's path succeeds. The checked values are kept in fields so that this
 * asynchronous callback can reuse them. A successful response goes to OnSaveListener, and then the
 * popup dismisses.
 */
package com.dalletor.base.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.ServerException;
import com.dalletor.base.R;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.QuickWebCreateApi;
import com.dalletor.base.http.api.QuickWebUpdateApi;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.utils.NetUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.button.SwitchButton;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 创建和修改快捷应用弹窗
 */
public class QuickWebSetPopup extends CenterPopupView {

    /**
     * Receives the entity the server returns after a create or an update succeeds, not the values
     * typed into the form.
     */
    public interface OnSaveListener {
        void onSaved(QuickWebEntity entity);
    }

    public TextView titleView;
    public EditText nameEdit;
    public EditText urlEdit;
    public EditText pswEdit;
    public SwitchButton pswSwitch;
    public CircleImageView avatarView;

    public View cancelButton;
    public View saveButton;

    /**
     * 根据有无快捷应用实体来判断是创建还是修改
     */
    public QuickWebEntity entity;
    /**
     * name, url, psw and needPsw are written by save() and read again by uploadListener when a
     * pending image upload finishes.
     */
    public OnSaveListener saveListener;
    public String name;
    public String url;
    public String psw;
    public boolean needPsw;
    /**
     * Set by pickImage; when it is non-null, save() uploads it before submitting, and its path
     * also serves as the upload object name that the listener matches against.
     */
    public File imageFile;

    public QuickWebSetPopup(@NonNull Context context, QuickWebEntity entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_set;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleView = findViewById(R.id.tv_title);
        nameEdit = findViewById(R.id.et_name);
        urlEdit = findViewById(R.id.et_url);
        pswEdit = findViewById(R.id.et_psw);
        pswSwitch = findViewById(R.id.sb_psw);
        avatarView = findViewById(R.id.iv_avatar);
        cancelButton = findViewById(R.id.bt_cancel);
        saveButton = findViewById(R.id.bt_save);

        // A null entity means create mode, which chooses the "add" title; otherwise the "modify"
        // title is used.
        titleView.setText(entity == null ? R.string.pop_quick_web_manager_set_title_add : R.string.pop_quick_web_manager_set_title_modify);
        // The password box starts hidden unless an existing entry already has its password turned
        // on; afterwards onPswSwitchChanged controls it.
        pswEdit.setVisibility(entity == null || !entity.isPwdOpen() ? View.GONE : View.VISIBLE);
        // SpaceInputFilter strips spaces from anything typed or pasted into the password.
        pswEdit.setFilters(new InputFilter[]{new SpaceInputFilter()});
        pswEdit.addTextChangedListener(new NoEmptyTextWatcher(pswEdit));

        if (this.entity != null) {
            // A relative picture path is turned into a full URL by resolveUrl; the quick-web icon
            // is shown while loading and also when loading fails.
            ImageLoader.getInstance().load(resolveUrl(entity.getAppPic()))
                    .setPlaceholderResId(R.drawable.ic_pop_quick)
                    .setErrorResId(R.drawable.ic_pop_quick)
                    .setCenterCrop(true)
                    .into(avatarView);
            //名称
            nameEdit.setText(entity.getName());
            // Places the cursor after the prefilled name.
            nameEdit.setSelection(nameEdit.getText().toString().length());

            urlEdit.setText(entity.getAppUrl());

            //是否需要密码
            pswSwitch.setChecked(entity.isPwdOpen());
            // The stored password is filled in even when the box stays hidden, so switching the
            // password on later shows the existing value.
            pswEdit.setText(entity.getPwd());
        }
        // The listener is set after the prefill, so the setChecked call above does not fire it;
        // the initial visibility was already set earlier in this method.
        pswSwitch.setOnCheckedChangeListener(this::onPswSwitchChanged);
        ClickUtils.applySingleDebouncing(avatarView, v -> pickImage());
        ClickUtils.applySingleDebouncing(cancelButton, this::onCancelClick);
        ClickUtils.applySingleDebouncing(saveButton, this::onSaveClick);
        // The upload manager is shared, so this listener hears every upload and has to filter by
        // object name.
        UploadManager.getInstance().addListener(uploadListener);
    }

    /**
     * The loading dialog appears only when the host is a BaseActivity; in any other host it is
     * skipped silently, and the same holds for hideLoading.
     */
    public final void showLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void hideLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    /**
     * Sends the create API when entity is null and the update API, keyed by the entity's UUID,
     * otherwise. The password is sent only when needPsw is true; for example needPsw=false with
     * psw "abc" sends pwdOpen 0 and pwd null.
     */
    public final void submitQuickWeb(String name, String url, String psw, boolean needPsw, String imagePic) {
        HttpEngine.postWithOwner(this, entity == null ?
                        new QuickWebCreateApi()
                                .setQaName(name)
                                .setQaAppUrl(url)
                                .setQaAppPic(imagePic)
                                .setQaPwdOpen(needPsw ? 1 : 0)
                                .setQaPwd(needPsw ? psw : null)
                        :
                        new QuickWebUpdateApi()
                                .setQaUuid(entity.getUuid())
                                .setQaName(name)
                                .setQaAppUrl(url)
                                .setQaAppPic(imagePic)
                                .setQaPwdOpen(needPsw ? 1 : 0)
                                .setQaPwd(needPsw ? psw : null),
                new SimpleHttpCallback<HttpData<QuickWebEntity>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<QuickWebEntity> data) {
                        // A success response with null data is treated as a failure and goes
                        // through onFail, which hides the loading dialog and reports an "operation
                        // failed" error.
                        if (data.getData() != null) {
                            // A newly created entry is marked as app type 1 and as deletable by
                            // the user before it is handed to the listener.
                            if (entity == null) {
                                //新增的快捷应用
                                data.getData().setAppType(1);
                                // 可删除
                                data.getData().setAllowUserDelete(1);
                            }
                            hideLoading();
                            ToastUtil.showUpperToast(R.string.business_code_10000);
                            if (saveListener != null) {
                                saveListener.onSaved(data.getData());
                            }
                            // The popup dismisses only after the listener has received the entity.
                            dismiss();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideLoading();
                        HttpExceptionHandler.handleException(e);
                    }
                });
    }

    /**
     * Only the first selected item is used, and only if its MIME type contains "image". The
     * compressed file path becomes imageFile, which is previewed at once but uploaded only on
     * save.
     */
    public final void pickImage() {
        PictureSelectorUtil.selectImage(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> localList) {
                if (localList != null && localList.size() > 0) {
                    LocalMedia localMedia = localList.get(0);
                    if (localMedia.getMimeType().contains("image")) {
                        imageFile = new File(localMedia.getCompressPath());
                        ImageLoader.getInstance().load(imageFile)
                                .setCenterCrop(true)
                                .into(avatarView);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The local path is passed both as the object name and as the source path; uploadListener
     * relies on this to recognise the result.
     */
    public final void uploadImage(String filePath) {
        //启动上传
        String path = filePath;
        String filename = path;

        UploadManager.getInstance().upload(filename, 11, path);
    }

    /**
     * Matches the reported object name against imageFile's path so that unrelated uploads are
     * ignored. On success, the uploaded URL becomes the picture, and the values stored by save()
     * are submitted.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String objectName, UploadResult result) {
            if (imageFile != null && imageFile.getPath().equals(objectName)) {
                //图片上传成功后提交快捷应用
                submitQuickWeb(name, url, psw, needPsw, result.getUrl());
            }
        }

        @Override
        public void onFailure(String objectName, Exception e) {
            // On failure for this file, no submit happens: the loading dialog is hidden and a
            // toast is shown, and the popup stays open for a retry.
            if (imageFile != null && imageFile.getPath().equals(objectName)) {
                hideLoading();
                ToastUtil.showUpperToast(R.string.common_operate_fail);
            }
        }
    };

    /**
     * Returns null unchanged, and also returns unchanged any value starting with "http" (this
     * covers https). Any other value is appended to the stored base URL, for example "/img/a.png"
     * becomes base + "/img/a.png".
     */
    public final String resolveUrl(String url) {
        return url == null || url.startsWith("http") ? url : SpManager.getInstance().getBaseUrl() + url;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSaveClick(View v) {
        save();
    }

    /**
     * Each check shows a toast and returns before the loading dialog appears, so a rejected input
     * leaves the popup editable.
     */
    public final void save() {
        KeyboardUtils.hideSoftInput(this);
        name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_name_empty);
            return;
        }
        url = urlEdit.getText().toString();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_url_empty);
            return;
        }
        // Validity is checked on the raw input; the http prefix is added only after the input has
        // passed.
        if (!com.dalletor.jimsdk.utils.StringUtils.isUrl(url)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_url_invalid);
            return;
        }
        url = NetUtils.addHttpPrefix(url);
        needPsw = pswSwitch.isChecked();
        psw = pswEdit.getText().toString();
        // The password is required only when the switch is on; StringUtils.isSpace also rejects
        // null and whitespace-only text.
        if (needPsw && StringUtils.isSpace(psw)) {
            ToastUtil.showUpperToast(R.string.pop_quick_web_manager_set_toast_psw_empty);
            return;
        }
        showLoading();
        // Without a newly picked image, an edit keeps the entity's existing picture, while a
        // create sends null.
        if (imageFile != null) {
            uploadImage(imageFile.getPath());
        } else {
            submitQuickWeb(name, url, psw, needPsw, entity != null ? entity.getAppPic() : null);
        }
    }

    public void setOnSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Only visibility changes; the typed text remains, but submitQuickWeb drops it when the switch
     * is off.
     */
    public final void onPswSwitchChanged(SwitchButton button, boolean isChecked) {
        if (isChecked) {
            pswEdit.setVisibility(View.VISIBLE);
        } else {
            pswEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Unregisters from the shared upload manager so that a dismissed popup no longer reacts to
        // uploads.
        UploadManager.getInstance().removeListener(uploadListener);
    }
}
