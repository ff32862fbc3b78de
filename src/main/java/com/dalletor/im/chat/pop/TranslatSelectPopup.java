/*
 * Bottom sheet that lets the user pick either a translation channel or a language for a chat,
 * chosen once by channelMode at construction. onCreate binds the views, then builds only the
 * adapter for the active mode, attaches it to the list and starts the matching HTTP fetch. The
 * fetched items are kept in channelList or languageList as the unfiltered source for search.
 * Typing filters that source into the adapter, and confirm hands the active adapter's selected
 * item to OnSelectListener before dismissing, so each instance uses only one of the two adapters
 * and lists.
 */
package com.dalletor.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.TranslateModifyRvAdapter;
import com.dalletor.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslatSelectPopup extends BottomPopupView {
    public TextView titleView;
    public View closeButton;
    public View confirmButton;
    public EditText searchEdit;
    public RecyclerView recyclerView;

    public String titleText = "";
    public String chatId = "";
    /**
     * Id of the channel whose languages are shown in language mode; getLanguageList matches it
     * against the fetched entries.
     */
    public String selectedCode;

    public TranslateModifyRvAdapter channelAdapter;
    public TranslateModifyRvAdapter languageAdapter;
    /**
     * Fixed for the instance; it picks the title, the adapter, the request, and which list search
     * and confirm use.
     */
    public boolean channelMode;
    /**
     * Pixels applied as the list's bottom margin in onCreate.
     */
    public int bottomMargin;

    /**
     * Full results of the last successful fetch; search filters from these lists, not from the
     * adapter's current contents, so a narrowed view can widen again.
     */
    public List<TranslateModifyRvAdapter.ModifyVO> channelList = new CopyOnWriteArrayList<>();
    public List<TranslateModifyRvAdapter.ModifyVO> languageList = new CopyOnWriteArrayList<>();

    public OnSelectListener listener;

    /**
     * Only stores the arguments and resolves the title string; no view is touched until onCreate.
     */
    public TranslatSelectPopup(@NonNull Context context, String chatId, boolean channelMode, String selectedCode, int bottomMargin, OnSelectListener listener) {
        super(context);
        this.channelMode = channelMode;
        this.selectedCode = selectedCode;
        if (channelMode) {
            titleText = context.getString(R.string.chat_ac_content_translate_bt_translate_channel);
        } else {
            titleText = context.getString(R.string.chat_translate_title_language);
        }
        this.chatId = chatId;
        this.bottomMargin = bottomMargin;
        this.listener = listener;
        this.channelList.clear();
        this.languageList.clear();
    }

    /**
     * Called from onCreate in channel mode only; a tap makes the tapped row the adapter's
     * selection, which confirm reads later, and a position with no item is ignored.
     */
    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TranslateModifyRvAdapter.ModifyVO modifyVO = channelAdapter.getItemOrNull(position);
                if (modifyVO == null) {
                    return;
                }
                channelAdapter.selectItem(modifyVO);
            }
        });
    }

    /**
     * Language-mode counterpart of initChannelAdapter, with the same tap-to-select behavior.
     */
    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TranslateModifyRvAdapter.ModifyVO modifyVO = languageAdapter.getItemOrNull(position);
                if (modifyVO == null) {
                    return;
                }
                languageAdapter.selectItem(modifyVO);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.bt_close);
        confirmButton = findViewById(R.id.bt_confirm);
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);

        // Applies the caller-supplied bottomMargin; the cast requires the list's parent in the
        // layout to be a LinearLayout, otherwise a ClassCastException is thrown here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        recyclerView.setLayoutParams(layoutParams);

        titleView.setText(titleText);

        // Single debouncing drops taps that come in quick succession, which keeps a double tap on
        // confirm from calling onSelect twice.
        ClickUtils.applySingleDebouncing(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the argument for the active mode is filled; the other stays null, and
                // whatever getSelectedItem returns, including null, is passed on unchanged.
                TranslateModifyRvAdapter.ModifyVO channel = null;
                TranslateModifyRvAdapter.ModifyVO language = null;
                if (channelMode) {
                    channel = channelAdapter.getSelectedItem();
                } else {
                    language = languageAdapter.getSelectedItem();
                }
                if (listener != null) {
                    listener.onSelect(channel, language);
                }
                // The popup closes whether or not a listener was given.
                dismiss();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only this callback reacts: an empty box restores the full stored list, and any other
            // text goes through filterItems, which checks channelMode again itself.
            @Override
            public void afterTextChanged(Editable editable) {
                if (channelMode) {
                    if (editable.length() == 0) {
                        channelAdapter.setList(channelList != null ? channelList : new ArrayList<>());
                    } else {
                        filterItems(editable.toString());
                    }
                } else {
                    if (editable.length() == 0) {
                        languageAdapter.setList(languageList != null ? languageList : new ArrayList<>());
                    } else {
                        filterItems(editable.toString());
                    }
                }
            }
        });
        // The adapter has to exist before the fetch starts, because the success callback calls
        // setList on it.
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
     * Matching is a case-sensitive substring test through String.contains: the filter "Eng" keeps
     * "English" but not "english". The result replaces the adapter's list while the source list
     * stays intact.
     */
    private void filterItems(String filter) {
        List<TranslateModifyRvAdapter.ModifyVO> filteredList = new ArrayList<>();
        if (channelMode) {
            if (channelList == null) {
                return;
            }
            for (TranslateModifyRvAdapter.ModifyVO item : channelList) {
                if (item.getName().contains(filter)) {
                    filteredList.add(item);
                }
            }

            channelAdapter.setList(filteredList);
        } else {
            if (languageList == null) {
                return;
            }
            for (TranslateModifyRvAdapter.ModifyVO item : languageList) {
                if (item.getName().contains(filter)) {
                    filteredList.add(item);
                }
            }
            languageAdapter.setList(filteredList);
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_translat_select;
    }

    @Override
    public int getPopupHeight() {
        // Ninety percent of the screen height, truncated to an int: a 2340 px screen gives 2106.
        return (int) (ScreenUtils.getScreenHeight() * .9);
    }

    /**
     * Requests the list for chatId and maps each entry to a row with its id as code and its name
     * as label. On failure a toast shows the exception message and the list stays as it was, empty
     * after construction.
     */
    private void getChannelList() {
        //http获取
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(chatId), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperText(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                if (data.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response item : data.getData()) {
                        list.add(new TranslateModifyRvAdapter.ModifyVO(item.getId(), item.getName()));
                    }
                }
                // Stored as well as shown, so that clearing the search box later restores this
                // full result.
                channelList = list;
                channelAdapter.setList(list);
            }
        });
    }

    /**
     * Sends the same request as getChannelList, but lists only the languages of the one entry that
     * matches selectedCode.
     */
    private void getLanguageList() {
        //http获取
        HttpEngine.postWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(chatId), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtil.showUpperText(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                if (data.getData() != null) {
                    // The probe carries only the id, so indexOf finds the entry only if
                    // Response.equals treats a matching id as equal; when nothing matches, i is -1
                    // and the language list stays empty.
                    TranslateGetChannelAndLanguageListApi.Response param = new TranslateGetChannelAndLanguageListApi.Response();
                    param.setId(selectedCode);
                    int i = data.getData().indexOf(param);
                    if (i >= 0) {
                        TranslateGetChannelAndLanguageListApi.Response item = data.getData().get(i);
                        // Each language row uses its slug as the code and its name as the label.
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO s : item.getLangTable()) {
                            list.add(new TranslateModifyRvAdapter.ModifyVO(s.getSlug(), s.getName()));
                        }
                    }
                }
                languageList = list;
                languageAdapter.setList(list);
            }
        });
    }

    /**
     * Called once per confirm, just before the popup dismisses; the argument for the inactive mode
     * is always null.
     */
    public interface OnSelectListener {
        void onSelect(TranslateModifyRvAdapter.ModifyVO channel, TranslateModifyRvAdapter.ModifyVO language);
    }
}
