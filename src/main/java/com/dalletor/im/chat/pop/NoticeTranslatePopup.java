/*
 * A drop-down popup that lets the user pick either one translation channel or a set of target
 * languages, depending on channelMode. In both modes onCreate builds one adapter and sends the
 * same channel-and-language request for the current user. The channel path marks the row matching
 * channelId; the language path finds that channel in the response and lists its language table. A
 * channel tap reports through onItemSelected and closes the popup. Language toggles stay local
 * until onDismiss reports the selected rows through onLanguagesSelected, and the listener should
 * be set before the load finishes because a default choice may be reported then.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.internal.LinkedTreeMap;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.dalletor.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NoticeTranslatePopup extends PartShadowPopupView {

    /**
     * Only the adapter matching channelMode is created in onCreate; the other stays null.
     */
    public TranslateModifyRvNoticeAdapter channelAdapter;
    public TranslateModifyRvNoticeAdapter languageAdapter;

    /**
     * Each successful load swaps in a new ArrayList, so these CopyOnWriteArrayLists only serve as
     * the empty starting lists.
     */
    public List<TranslateModifyRvNoticeAdapter.ModifyVO> channelItems = new CopyOnWriteArrayList<>();
    public List<TranslateModifyRvNoticeAdapter.ModifyVO> languageItems = new CopyOnWriteArrayList<>();

    public RecyclerView recyclerView;
    public OnClickListener clickListener;
    /**
     * Fixed at construction; it picks the adapter, the request handler, and whether onDismiss
     * reports languages.
     */
    public boolean channelMode;

    public String channelId;
    /**
     * Keyed by language slug; a slug counts as chosen when its value is non-empty. When this is
     * null or empty, the loader preselects "en".
     */
    public LinkedTreeMap<String, String> selectedLanguages;
    public Context context;
    public boolean channelChanged;

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public NoticeTranslatePopup(@NonNull Context context, boolean channelMode, String channelId, LinkedTreeMap<String, String> selectedLanguages) {
        super(context);
        this.context = context;
        this.channelMode = channelMode;
        this.channelId = channelId;
        this.selectedLanguages = selectedLanguages;
    }

    /**
     * Switches channel and drops the earlier language choice, so the reload preselects and reports
     * "en". It calls getLanguageList directly, so onCreate must already have run in language mode
     * to create languageAdapter.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        channelChanged = true;
        selectedLanguages = null;
        getLanguageList();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv);

        // Only the list for the current mode is built, attached and loaded.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }


    /**
     * Single-choice list. A tap clears every row, marks the tapped one, reports it and dismisses;
     * since channelMode is true, onDismiss adds nothing.
     */
    private void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //修改选中
                channelItems.forEach(modifyVO -> modifyVO.setSelected(false));
                // Position i matches channelItems because the adapter was handed this same list in
                // getChannelList.
                channelItems.get(i).setSelected(true);
                channelAdapter.notifyDataSetChanged();

                if (clickListener != null) {
                    clickListener.onItemSelected(channelItems.get(i));
                }

                dismiss();
            }
        });
    }

    /**
     * Builds one row per returned channel, with only the row whose id equals channelId
     * preselected. Null data empties the list.
     */
    private void getChannelList() {

        TranslateGetChannelAndLanguageListApi api = new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                List<TranslateModifyRvNoticeAdapter.ModifyVO> initList = new ArrayList<>();
                if (result.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response response : result.getData()) {
                        if (response.getId().equals(channelId)) {
                            initList.add(new TranslateModifyRvNoticeAdapter.ModifyVO(response.getId(), response.getName(), true));
                        } else {
                            initList.add(new TranslateModifyRvNoticeAdapter.ModifyVO(response.getId(), response.getName()));
                        }
                    }
                }
                // The field is replaced as well, so the click handler indexes the same list the
                // adapter shows.
                channelItems = initList;
                channelAdapter.setList(channelItems);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperText(e.getMessage());
            }
        });
    }


    /**
     * Multi-choice list capped at 15 selected rows, with the "en" row locked. Selected rows are
     * counted first, deselecting is always allowed, and selecting needs fewer than 15 already
     * chosen. For example, with 15 selected, tapping an unselected row shows the limit toast and
     * changes nothing.
     */
    private void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // 统计已选中的语言数量
                AtomicInteger numf = new AtomicInteger();
                languageItems.forEach(modifyVO -> {
                    if (modifyVO.isSelected()) {
                        // AtomicInteger is needed because the lambda can only capture effectively
                        // final locals, so a plain int could not be incremented here.
                        numf.set(numf.get() + 1);
                    }
                });

                //处理选择和取消
                if (!"en".equals(languageItems.get(i).getId())) {
                    if (languageItems.get(i).isSelected()) {
                        languageItems.get(i).setSelected(false);
                    } else {
                        if (numf.get() < 15) {
                            languageItems.get(i).setSelected(true);
                        } else {
                            ToastUtil.showUpperText(getContext().getString(R.string.chat_notice_select_language_max));
                        }
                    }
                }
                // The row is redrawn even when the tap was refused or hit "en".
                languageAdapter.notifyItemChanged(i);
            }
        });
    }


    /**
     * Lists the languages of the current channel. indexOf finds that channel through
     * Response.equals, using a probe object that has only the id set; with no match, pos is -1 and
     * the list ends up empty.
     */
    private void getLanguageList() {

        TranslateGetChannelAndLanguageListApi api = new TranslateGetChannelAndLanguageListApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {

                List<TranslateModifyRvNoticeAdapter.ModifyVO> initList = new ArrayList<>();
                if (result.getData() != null) {
                    TranslateGetChannelAndLanguageListApi.Response channelRes = new TranslateGetChannelAndLanguageListApi.Response();
                    channelRes.setId(channelId);
                    int pos = result.getData().indexOf(channelRes);
                    if (pos >= 0) {
                        List<TranslateGetChannelAndLanguageListApi.Response.LangTableDTO> langTable = result.getData().get(pos).getLangTable();
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : langTable) {
                            // With an earlier choice, rows whose slug maps to a non-empty value
                            // start selected. For example, {"en": "English"} preselects only en,
                            // and every other slug gets null and stays unselected.
                            if (selectedLanguages != null && selectedLanguages.size() != 0) {
                                if (!TextUtils.isEmpty(selectedLanguages.get(langTableDTO.getSlug()))) {
                                    initList.add(new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true));
                                } else {
                                    initList.add(new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName()));
                                }
                            } else {
                                // Without an earlier choice, only "en" starts selected, and it is
                                // reported at once as a one-item list, so the caller has a default
                                // before any dismiss.
                                if ("en".equals(langTableDTO.getSlug())) {
                                    TranslateModifyRvNoticeAdapter.ModifyVO vo = new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName(), true);
                                    initList.add(vo);
                                    List<TranslateModifyRvNoticeAdapter.ModifyVO> temp = new ArrayList<>();
                                    temp.add(vo);
                                    if (clickListener != null) {
                                        clickListener.onLanguagesSelected(temp);
                                    }
                                } else {
                                    initList.add(new TranslateModifyRvNoticeAdapter.ModifyVO(langTableDTO.getSlug(), langTableDTO.getName()));
                                }
                            }
                        }
                    }
                }
                // The field is replaced so the click handler and onDismiss read the rows the
                // adapter shows.
                languageItems = initList;
                languageAdapter.setList(languageItems);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperText(e.getMessage());
            }
        });
    }

    /**
     * In language mode, every dismissal reports the selected rows in list order. If no load has
     * succeeded yet, that is an empty list.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();

        if (!channelMode) {
            if (languageItems != null) {
                List<TranslateModifyRvNoticeAdapter.ModifyVO> selectedItems = new ArrayList<>();
                languageItems.forEach(modifyVO -> {
                    if (modifyVO.isSelected()) {
                        selectedItems.add(modifyVO);
                    }
                });

                if (clickListener != null) {
                    clickListener.onLanguagesSelected(selectedItems);
                }
            }
        }
    }

    /**
     * onItemSelected fires only in channel mode, and onLanguagesSelected only in language mode.
     */
    public interface OnClickListener {
        void onLanguagesSelected(List<TranslateModifyRvNoticeAdapter.ModifyVO> items);

        void onItemSelected(TranslateModifyRvNoticeAdapter.ModifyVO vo);
    }
}
