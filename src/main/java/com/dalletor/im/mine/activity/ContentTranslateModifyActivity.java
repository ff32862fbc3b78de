/*
 * Lets the user pick a translation channel and then a target language, and saves the choice into
 * the per-user translate settings. The "isTranslateChannel" extra sets the mode. In channel mode
 * the list holds channels, and confirming opens this activity again in language mode for the
 * chosen channel. In language mode the list holds that channel's languages, and confirming saves
 * channel and language, reloads the message translate settings and closes. Both modes fetch the
 * same channel-and-language list and preselect the saved entry when it is present.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.adapter.TranslateModifyRvAdapter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.databinding.ActivityContentTranslateModifyBinding;
import com.dalletor.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {

    /**
     * Chooses between the two modes. start() always puts false, so it always launches language
     * mode.
     */
    public boolean translateChannelMode;
    public String channelId;
    public String channelName;
    /**
     * Passed from channel mode on to language mode. When it is true, saving also turns translation
     * on.
     */
    public boolean autoTranslate;
    public TranslateModifyRvAdapter adapter;
    /**
     * Empty string when no login info is stored. It is also the key under which the
     * TranslateEntity is loaded and saved.
     */
    public String userUid;

    /**
     * Opens language mode for the given channel. Its id and name are what saveSelection writes
     * into the entity.
     */
    public static void start(Context context, String channelId, String channelName, boolean open) {
        Intent in = new Intent(context, ContentTranslateModifyActivity.class);
        in.putExtra("isTranslateChannel", false);
        in.putExtra("channelId", channelId);
        in.putExtra("channelName", channelName);
        in.putExtra("openAuto", open);
        context.startActivity(in);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);
        translateChannelMode = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        autoTranslate = getIntent().getBooleanExtra("openAuto", false);
        setTitle(getString(translateChannelMode ? R.string.mine_ac_content_translate_bt_translate_channel : R.string.mine_ac_content_translate_bt_translate_to));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        // In channel mode the confirm button leads to the next screen; in language mode it saves.
        setRightTvText(getString(translateChannelMode ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        // The confirm button stays hidden until a row is selected, either by a tap or by the
        // preselection in applyItems.
        gone(vsRightTvMenu);
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        userUid = loginModel != null ? loginModel.getUserUID() : "";
        initAdapter();
        loadItems();
    }

    private void initAdapter() {
        adapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, not the callback parameter. A null result, such as an
        // out-of-range position, ignores the tap.
        final TranslateModifyRvAdapter.ModifyVO data = this.adapter.getItemOrNull(position);
        if (data == null) return;
        this.adapter.setSelected(data);
        visible(vsRightTvMenu);
    }

    private void loadItems() {
        if (translateChannelMode) {
            // Channel mode turns each returned channel into one row, using its id as the code.
            HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<TranslateModifyRvAdapter.ModifyVO> loadItems = new ArrayList<>();
                    if (data.getData() != null) {
                        for (TranslateGetChannelAndLanguageListApi.Response m : data.getData()) {
                            loadItems.add(new TranslateModifyRvAdapter.ModifyVO(m.getId(), m.getName()));
                        }
                    }
                    applyItems(loadItems);
                }

                @Override
                public void onFail(Exception e) {
                    // On failure the list is still applied, empty, so no stale rows or selection
                    // stay visible.
                    super.onFail(e);
                    applyItems(new ArrayList<>());
                }
            });
        } else {
            HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<TranslateModifyRvAdapter.ModifyVO> loadItems = new ArrayList<>();
                    if (data.getData() != null) {
                        // Finds the current channel by indexOf with a probe Response that carries
                        // only channelId. If no entry matches, the language list stays empty.
                        TranslateGetChannelAndLanguageListApi.Response resp = new TranslateGetChannelAndLanguageListApi.Response();
                        resp.setId(channelId);
                        int indexOf = data.getData().indexOf(resp);
                        if (indexOf >= 0) {
                            for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO table : data.getData().get(indexOf).getLangTable()) {
                                loadItems.add(new TranslateModifyRvAdapter.ModifyVO(table.getSlug(), table.getName()));
                            }
                        }
                    }
                    applyItems(loadItems);
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    applyItems(new ArrayList<>());
                }
            });
        }
    }

    /**
     * Replaces the rows, then tries to preselect the saved choice. It uses the same user key and
     * empty second key that saveSelection writes with.
     */
    public final void applyItems(List<TranslateModifyRvAdapter.ModifyVO> items) {
        adapter.setList(items);
        TranslateEntity entity = TranslateManager.getInstance().loadEntity(userUid, "");
        if (entity == null) return;
        TranslateModifyRvAdapter.ModifyVO selected;
        if (translateChannelMode) {
            if (TextUtils.isEmpty(entity.getTranslateChannelCode()) || TextUtils.isEmpty(entity.getTranslateChannelName()))
                return;
            selected = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateChannelCode(), entity.getTranslateChannelName());
        } else {
            if (TextUtils.isEmpty(entity.getTranslateLanguageCode()) || TextUtils.isEmpty(entity.getTranslateLanguageName()))
                return;
            // A saved language is preselected only when it was saved for the channel now being
            // shown.
            if (!channelId.equals(entity.getTranslateChannelCode())) return;
            selected = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateLanguageCode(), entity.getTranslateLanguageName());
        }
        // The saved entry is selected and the confirm button shown only when an equal row is in
        // the loaded list.
        if (items.contains(selected)) {
            adapter.setSelected(selected);
            visible(vsRightTvMenu);
        }
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, view -> onConfirmClick(view));
    }

    private void onConfirmClick(View view) {
        TranslateModifyRvAdapter.ModifyVO selected = adapter.getSelected();
        // A confirm tap with nothing selected does nothing.
        if (selected == null) return;
        saveSelection(selected);
    }

    public final void saveSelection(TranslateModifyRvAdapter.ModifyVO selected) {
        if (translateChannelMode) {
            // Channel mode keeps this screen open and launches a language-mode instance for the
            // chosen channel.
            start(this, selected.getCode(), selected.getName(), autoTranslate);
        } else {
            TranslateEntity entity = TranslateManager.getInstance().loadEntity(userUid, "");
            if (entity == null) {
                entity = new TranslateEntity();
            }
            // A false flag leaves the existing on/off setting untouched; it only ever switches
            // translation on.
            if (autoTranslate) {
                entity.setOpenTranslate(true);
            }
            entity.setTranslateChannelCode(channelId);
            entity.setTranslateChannelName(channelName);
            entity.setTranslateLanguageCode(selected.getCode());
            entity.setTranslateLanguageName(selected.getName());
            TranslateManager.getInstance().saveTranslateEntity(userUid, "", entity);
            // Reloads the message translate settings from the entity just saved, so they see the
            // new channel and language.
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");
            ToastUtil.showUpperToast(R.string.set_success);
            // Finishes activities of this class, which closes the channel-mode screen as well as
            // this one.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }
    }
}
