/*
 * Searches the text messages of one chat by keyword, optionally narrowed to senders picked in
 * ChatHisSelectUserActivity, and shows the hits in a paged list. Every search path ends in
 * searchByKeyword, which stores the filtered keyword on the adapter and calls onRefresh. onRefresh
 * resets to page 1, and loadHistory then asks the OIM message manager for that page using chatId,
 * the keyword and selectedUids. The async callback onHistoryLoaded converts the results, fills in
 * sender info and appends them. Sender selection goes out through the ChatHisTransfer singleton
 * and comes back through the LiveDataBus "chatHisTextSelectUser" event.
 */
package com.dalletor.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.activity.ChatHisSelectUserActivity;
import com.dalletor.im.chat.activity.FileHelperChatActivity;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.chat.adapter.TextMsgHistoryAdapter;
import com.dalletor.im.chat.databinding.FragmentTextMsgHistoryBinding;
import com.dalletor.im.chat.utils.ChatHisTransfer;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The search state is split in two: page and selectedUids live here, while the current keyword is
 * held by the adapter, where loadHistory reads it back.
 */
public class TextMsgHistoryFragment extends BaseFragment<FragmentTextMsgHistoryBinding>
        implements OnRefreshLoadMoreListener {

    public String chatId;
    public boolean isGroup;
    public String avatar;
    public boolean isGroupHistory;
    public boolean isContactDisabled;
    public boolean isFileHelperHistory;

    /**
     * The latest sender selection taken from ChatHisTransfer; onSelectUserChanged replaces it and
     * resetFilter empties it.
     */
    public List<ChatHisTransfer.ResultModel> resultModels = new ArrayList<>();
    /**
     * Keys of the selected senders; sent as the filter on every search page and handed back to the
     * selection activity so it can start from the current choice.
     */
    public Set<String> selectedUids = new HashSet<>();

    /**
     * One-based page index: onRefresh sets it back to 1 and onLoadMore increments it before
     * loading.
     */
    public int page = 1;
    /**
     * Taken from the adapter's empty view and may be null, which is why each use is null-checked.
     */
    public TextView noDataTv;
    public TextMsgHistoryAdapter adapter;

    /**
     * The bundle keys written here must match the ones initView reads; the fragment reads all of
     * its settings from this bundle rather than from constructor fields.
     */
    public static TextMsgHistoryFragment newInstance(String chatId, boolean isGroup, String avatar,
                                                     boolean isGroupHistory, boolean isContactDisabled,
                                                     boolean isFileHelperHistory, boolean isCloseSearchUser) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putBoolean("isGroup", isGroup);
        bundle.putString("avatar", avatar);
        bundle.putBoolean("isGroupHistory", isGroupHistory);
        bundle.putBoolean("isContactDisabled", isContactDisabled);
        bundle.putBoolean("isFileHelperHistory", isFileHelperHistory);
        bundle.putBoolean("isCloseSearchUser", isCloseSearchUser);
        TextMsgHistoryFragment fragment = new TextMsgHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_text_msg_history;
    }

    @Override
    public void initView() {
        // initView assumes the arguments exist, which holds when the fragment is built through
        // newInstance.
        chatId = getArguments().getString("chatId");
        isGroup = getArguments().getBoolean("isGroup");
        avatar = getArguments().getString("avatar");
        isGroupHistory = getArguments().getBoolean("isGroupHistory", false);
        isContactDisabled = getArguments().getBoolean("isContactDisabled", false);
        isFileHelperHistory = getArguments().getBoolean("isFileHelperHistory", false);
        boolean isCloseSearchUser = getArguments().getBoolean("isCloseSearchUser", false);

        // The sender filter row (llFilter) is shown only when the isCloseSearchUser argument is
        // true.
        int visible = isCloseSearchUser ? View.VISIBLE : View.GONE;
        binding.llFilter.setVisibility(visible);

        adapter = new TextMsgHistoryAdapter(R.layout.item_chat_history_for_text, isGroupHistory);
        adapter.setContactDisabled(isContactDisabled);
        adapter.setAvatar(avatar);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The "no data" text starts hidden, so an empty list shows nothing until a search has
        // actually returned no results.
        View layout = inflater.inflate(R.layout.layout_chat_hist_no_data, null);
        noDataTv = layout.findViewById(R.id.no_data_tv);
        if (noDataTv != null) {
            noDataTv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(layout);
        binding.chatHistoryTextRv.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The event payload is passed on but not used; onSelectUserChanged reads the selection
        // from ChatHisTransfer instead. Observing with this fragment as owner ties the
        // subscription to its lifecycle.
        LiveDataBus.getInstance().with("chatHisTextSelectUser").observe(this, o -> onSelectUserChanged(o));

        setDebouncedClick(binding.llSelectUser, this::openSelectUser);
        setDebouncedClick(binding.tvReset, this::resetFilter);
        setDebouncedClick(binding.searchIv, this::onSearchClick);
        setDebouncedClick(binding.clearIv, this::clearSearch);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));

        binding.chatHistorySearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field clears the shown results and hides the no-data text, but it
                // keeps the sender filter and the page counter as they are.
                binding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    if (noDataTv != null){
                        noDataTv.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.chatHistorySearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is accepted alongside IME_ACTION_SEARCH so that an Enter key press also
                // starts a search. Both cases return true and consume the action, even when the
                // field is blank.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String search = binding.chatHistorySearchEdt.getText().toString().trim();
                    if (!TextUtils.isEmpty(search)) {
                        // If filterKeyword leaves nothing behind, the no-data message is shown
                        // directly instead of running a search.
                        String searchKey = RegexUtil.filterKeyword(search);
                        if (TextUtils.isEmpty(searchKey)) {
                            if (noDataTv != null) {
                                noDataTv.setVisibility(View.VISIBLE);
                                noDataTv.setText(R.string.chat_history_no_data_text);
                            }
                        } else {
                            searchByKeyword(searchKey);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void onSelectUserChanged(@Nullable Object value) {
        // A null or empty result returns early, so the current filter UI and the ChatHisTransfer
        // contents stay as they are.
        List<ChatHisTransfer.ResultModel> results = ChatHisTransfer.getInstance().getResults();
        resultModels = results;
        if (resultModels == null || resultModels.size() == 0) {
            return;
        }
        ChatHisTransfer.ResultModel model;
        // With one sender the counter is hidden. With several, the last selected sender's avatar
        // is shown with "+n", where n is the count minus one; for example, three senders show
        // "+2".
        if (resultModels.size() == 1) {
            model = resultModels.get(0);
            binding.tvTipsMore.setVisibility(View.GONE);
        } else {
            model = resultModels.get(resultModels.size() - 1);
            binding.tvTipsMore.setVisibility(View.VISIBLE);
            binding.tvTipsMore.setText("+" + (resultModels.size() - 1));
        }
        binding.tvReset.setVisibility(View.VISIBLE);
        String url = model.getValue();
        ImageLoader.getInstance().load(url)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(binding.ivArrow);

        // Clearing the singleton's results prevents a later event from applying the same selection
        // again.
        ChatHisTransfer.getInstance().clearResults();

        // The filter set is rebuilt from the result keys, so senders who were deselected are
        // dropped.
        selectedUids.clear();
        for (ChatHisTransfer.ResultModel resultModel : resultModels) {
            selectedUids.add(resultModel.getKey());
        }

        // Re-runs the search under the new filter. An empty field is passed through as is, without
        // filtering, and unlike onSearchClick there is no check for a keyword that filters down to
        // nothing.
        String search = binding.chatHistorySearchEdt.getText().toString().trim();
        String searchKey;
        if (!TextUtils.isEmpty(search)) {
            searchKey = RegexUtil.filterKeyword(search);
        } else {
            searchKey = search;
        }
        searchByKeyword(searchKey);
    }

    /**
     * The current selection is placed in ChatHisTransfer before the activity starts so it can
     * preselect those senders. The "isGroup" extra carries isGroupHistory, not isGroup.
     */
    private void openSelectUser(View v) {
        ChatHisTransfer.getInstance().setIds(selectedUids);
        Intent intent = new Intent(getActivity(), ChatHisSelectUserActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroupHistory);
        intent.putExtra("hisType", 0);
        startActivity(intent);
    }

    /**
     * Drops the sender filter. If the field still has text, the search re-runs without a sender
     * filter; otherwise the list is simply emptied.
     */
    private void resetFilter(View v) {
        selectedUids.clear();
        resultModels.clear();
        binding.tvReset.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);
        String search = binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(search)) {
            searchByKeyword(RegexUtil.filterKeyword(search));
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (noDataTv != null) {
                noDataTv.setVisibility(View.GONE);
            }
        }
    }

    private void onSearchClick(View v) {
        // The keyboard is hidden first, so it closes even when the field is blank and nothing is
        // searched.
        KeyboardUtils.hideSoftInput(getActivity());
        String key = binding.chatHistorySearchEdt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String searchKey = RegexUtil.filterKeyword(key);
        if (TextUtils.isEmpty(searchKey)) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
            return;
        }
        searchByKeyword(searchKey);
    }

    private void clearSearch(View v) {
        // Setting empty text also fires the TextWatcher, which hides the clear icon and empties
        // the list.
        binding.chatHistorySearchEdt.setText("");
        String search = binding.chatHistorySearchEdt.getText().toString();
        if (search.length() == 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (noDataTv != null) {
                noDataTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The keyword must be set on the adapter before onRefresh, because loadHistory reads it from
     * there.
     */
    private void searchByKeyword(String key) {
        KeyboardUtils.hideSoftInput(binding.chatHistorySearchEdt);
        adapter.getData().clear();
        adapter.setKeyword(key);
        onRefresh(binding.srlRefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented without checking for an end of results; the next page is
        // requested whatever the last one returned.
        page++;
        loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page counter and the list are reset before loading, so a refresh always starts from
        // the first page.
        page = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadHistory();
    }

    /**
     * The lookup is asynchronous, and each page's results are appended when the callback arrives.
     * selectedUids is passed as the live set rather than a copy.
     */
    private void loadHistory() {
        OIM.getInstance().getMessageManager()
                .searchTextMessages(chatId, adapter.getKeyword(), page,
                        selectedUids, value -> onHistoryLoaded(value));
    }

    /**
     * Results are appended, not replaced; clearing happens in onRefresh. The no-data message
     * appears only when the whole list, not just this page, is empty. Both finish calls are made
     * because the callback does not know whether a refresh or a load-more started it.
     */
    public final void onHistoryLoaded(List value) {
        List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(value);
        fillSenderInfo(models);
        adapter.addData(models);
        if (adapter.getData().size() == 0) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
        }
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    /**
     * Group history takes precedence over file-helper history; any other case opens a single chat
     * positioned at the tapped message.
     */
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        MessageModel message = adapter.getItem(position);
        if (isGroupHistory) {
            GroupChatActivity.startChatAtMessage(getActivity(), chatId, "", "", message);
        } else if (isFileHelperHistory) {
            FileHelperChatActivity.startFileHelperAtMessage(getActivity(), chatId, "", "", message);
        } else {
            SingleChatActivity.launchChatAtMessage(getActivity(), chatId, "", "", message);
        }
    }

    /**
     * For group history the models are returned unchanged. Otherwise, the user's own messages take
     * nickname and avatar from the login info, with disable status 0. Other senders are looked up
     * in the local contact database, and an unknown contact gets empty nickname and avatar with
     * status 0.
     */
    public final void fillSenderInfo(List<MessageModel> models) {
        if (isGroupHistory) {
            return;
        }
        String myId = SpManager.getInstance().getLoginInfo().getUserUID();
        for (MessageModel model : models) {
            if (myId.equals(model.getSenderId())) {
                model.setSenderNickName(SpManager.getInstance().getLoginInfo().getNickname());
                model.setSenderAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
                model.setFromDisableStatus(0);
                continue;
            }
            ContactEntity entity = DbManager.getInstance().getContactManager()
                    .getContactById(model.getSenderId());
            String nick = entity == null ? "" : entity.getNickNameOrRemark();
            String avatar = entity == null ? "" : entity.getAvatar();
            model.setSenderNickName(nick);
            model.setSenderAvatar(avatar);
            model.setFromDisableStatus(entity == null ? 0 : entity.getDisableStatus());
        }
    }
}
