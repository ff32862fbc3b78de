/*
 * Shows a chat's file-message history with a keyword search box and an optional sender filter.
 * initView reads the arguments, builds the adapter and its empty view, and loads a base list into
 * allMessages through searchFirstPage; initData uses that adapter, so it depends on initView
 * having run first. Keyword or sender changes go through applySearch, which stores the keyword on
 * the adapter and calls onRefresh, so paging restarts at page 1 and loadPage queries with the
 * adapter keyword, pageIndex and selectedUserIds, with results arriving in appendMessages.
 * Clearing the keyword while no senders are selected restores allMessages locally without a query.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.RegexUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.activity.ChatHisSelectUserActivity;
import com.dalletor.im.chat.activity.FileDetailActivity;
import com.dalletor.im.chat.adapter.FileMsgHistoryAdapter;
import com.dalletor.im.chat.databinding.FragmentFileMsgHistoryBinding;
import com.dalletor.im.chat.utils.ChatHisTransfer;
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

public class FileMsgHistoryFragment extends BaseFragment<FragmentFileMsgHistoryBinding> implements OnRefreshLoadMoreListener {
    public String chatId;
    public boolean isGroup;
    public FileMsgHistoryAdapter adapter;
    // 全量基础数据（首页查询得到的文件消息）
    public List<MessageModel> allMessages = new ArrayList<>();
    /**
     * One-based page number sent to searchFileMessagesByPage; onRefresh and searchFirstPage reset
     * it to 1 and onLoadMore increments it before each request.
     */
    public int pageIndex = 1;
    /**
     * Text view inside the adapter's empty view, set to the no-data text when results come back
     * empty or the keyword filters down to nothing.
     */
    public TextView noDataTv;
    /**
     * Senders last read from ChatHisTransfer; the last entry supplies the avatar shown in the
     * filter bar.
     */
    public List<ChatHisTransfer.ResultModel> transferResults = new ArrayList<>();
    /**
     * Sender ids passed to both queries; they are also handed to ChatHisTransfer before the
     * selector screen opens.
     */
    public Set<String> selectedUserIds = new HashSet<>();

    /**
     * The three values are read back in initView; a missing isCloseSearchUser is treated as false
     * there.
     */
    public static FileMsgHistoryFragment newInstance(String chatId, boolean isGroup, boolean isCloseSearchUser) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putBoolean("isGroup", isGroup);
        bundle.putBoolean("isCloseSearchUser", isCloseSearchUser);
        FileMsgHistoryFragment fragment = new FileMsgHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_file_msg_history;
    }

    @Override
    public void initData() {

        // The observer is tied to this fragment's lifecycle and ignores the posted object, because
        // onSelectedUsersChanged reads the selection from ChatHisTransfer.
        LiveDataBus.get().with("chatHisFileSelectUser").observe(this, this::onSelectedUsersChanged);

        setDebouncedClick(binding.llSelectUser, this::onSelectUserClick);
        setDebouncedClick(binding.tvReset, this::onResetClick);


        // 点击条目内容进入文件详情
        adapter.addChildClickViewIds(R.id.area_content);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.area_content) {
                    MessageModel item = FileMsgHistoryFragment.this.adapter.getItem(position);
                    Intent toIntent = new Intent(getActivity(), FileDetailActivity.class);
                    toIntent.putExtra("chatId", chatId);
                    // The message's client sequence is what FileDetailActivity receives under the
                    // msgFp key.
                    toIntent.putExtra("msgFp", item.getClientSeq());
                    toIntent.putExtra("isGroup", isGroup);
                    startActivity(toIntent);
                }
            }
        });


        binding.chatHistorySearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the box does not
                // shift width while typing.
                binding.clearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Emptying the box restores the base list locally, or re-queries when senders are selected.
                if (editable.length() == 0) {
                    if (!selectedUserIds.isEmpty()) {
                        applySearch("");
                    } else {
                        adapter.setKeyword("");
                        adapter.setList(allMessages);
                    }
                }
            }
        });

        setDebouncedClick(binding.clearIv, this::onClearClick);

        setDebouncedClick(binding.searchIv, this::onSearchClick);


        binding.chatHistorySearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers an Enter key press that carries no IME action; both cases are
                // consumed by returning true, even when nothing is searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String keyword = binding.chatHistorySearchEdt.getText().toString().trim();


                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }

                    // A keyword made only of filtered characters becomes empty, so the no-data
                    // text is shown and no query is made.
                    keyword = RegexUtil.filterSpecialChars(keyword);

                    if (TextUtils.isEmpty(keyword)) {
                        if (noDataTv != null) {
                            noDataTv.setVisibility(View.VISIBLE);
                            noDataTv.setText(R.string.chat_history_no_data_text);
                        }
                        return true;
                    }

                    applySearch(keyword);

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void initView() {
        chatId = getArguments().getString("chatId");
        isGroup = getArguments().getBoolean("isGroup");
        boolean isCloseSearchUser = getArguments().getBoolean("isCloseSearchUser", false);

        // The filter bar is visible only when isCloseSearchUser is true.
        binding.llFilter.setVisibility(isCloseSearchUser ? View.VISIBLE : View.GONE);
        adapter = new FileMsgHistoryAdapter(R.layout.item_chat_history_for_file);

        // Inflated without a parent because the adapter owns and attaches the empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        noDataTv = emptyView.findViewById(R.id.no_data_tv);
        // Hidden at first so an empty list shows a blank area until a search reports no data.
        if (noDataTv != null) {
            noDataTv.setVisibility(View.GONE);
        }

        adapter.setEmptyView(emptyView);
        binding.chatHistoryFileRv.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);

        // selectedUserIds is still empty here, so the base list carries no sender filter.
        searchFirstPage();

    }


    /**
     * Callback for loadPage, used for both the first page and later pages. Since onRefresh clears
     * the data before page 1 is requested, a size of 0 after appending means the whole search
     * found nothing, not just that one page. Both refresh and load-more are finished because the
     * same callback serves either gesture.
     */
    public final void appendMessages(List msgList) {
        List<MessageModel> messageModels = OIMMsgBeanConverterUtils.convertList(msgList);

        adapter.addData(messageModels);

        if (adapter.getData().size() == 0) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
        }

        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore(); // 结束加载更多
    }


    private void loadPage() {
        // The keyword is read from the adapter, so callers must set it before calling this, as
        // applySearch does.
        OIM.getInstance().getMessageManager().searchFileMessagesByPage(chatId, adapter.getKeyword(), pageIndex, selectedUserIds, this::appendMessages);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which searchFirstPage turned off, and clears the list in place so
        // page 1 is not appended to old results.
        pageIndex = 1;
        binding.srlRefresh.setNoMoreData(false);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each pull advances one page; for example, after a refresh the first load-more requests
        // page 2.
        pageIndex++;
        loadPage();
    }

    /**
     * Loads the base list with no keyword and no paging. allMessages is cleared and refilled in
     * place and shown directly, and load-more is marked finished because this list is not paged.
     */
    public final void searchFirstPage() {
        pageIndex = 1;

        OIM.getInstance().getMessageManager().searchFileMessages(chatId, selectedUserIds, (mList) -> {
            List<MessageModel> messageModels = OIMMsgBeanConverterUtils.convertList(mList);
            allMessages.clear();
            allMessages.addAll(messageModels);
            adapter.setList(allMessages);
            binding.srlRefresh.finishLoadMoreWithNoMoreData();

        });
    }


    private void onClearClick(View v) {
        // allMessages carries no sender filter, so when senders are selected, clearing the keyword
        // needs a server query instead of a local restore. The text watcher handles both cases.
        binding.chatHistorySearchEdt.setText("");
    }

    private void onSelectUserClick(View v) {
        // The current ids are pushed to ChatHisTransfer before the selector starts.
        ChatHisTransfer.getInstance().setIds(selectedUserIds);

        Intent toIntent = new Intent(getActivity(), ChatHisSelectUserActivity.class);
        toIntent.putExtra("chatId", chatId);
        toIntent.putExtra("isGroup", isGroup);
        toIntent.putExtra("hisType", 2);
        startActivity(toIntent);
    }


    /**
     * Drops the sender filter and its UI. If a keyword remains, it is re-run on the server without
     * senders; otherwise the base list is restored locally.
     */
    private void onResetClick(View v) {

        selectedUserIds.clear();
        transferResults.clear();
        // 隐藏 reset
        binding.tvReset.setVisibility(View.GONE);
        // 箭头恢复
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);

        String keyword = binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {


            keyword = RegexUtil.filterSpecialChars(keyword);

            applySearch(keyword);
        } else {
            adapter.setKeyword("");
            adapter.setList(allMessages);
        }

    }

    /**
     * Applies a new sender selection from ChatHisTransfer and re-runs the search. A null or empty
     * result leaves the current filter untouched. With three results, the third result's avatar is
     * shown and the badge reads "+2"; with one result, the badge is hidden.
     */
    public final void onSelectedUsersChanged(Object o) {

        //选择用户
        transferResults = ChatHisTransfer.getInstance().getResults();

        if (transferResults == null || transferResults.size() == 0) {
            return;
        }

        ChatHisTransfer.ResultModel resultModel = null;

        if (transferResults.size() == 1) {
            resultModel = transferResults.get(0);
            binding.tvTipsMore.setVisibility(View.GONE);
        } else {
            resultModel = transferResults.get(transferResults.size() - 1);
            binding.tvTipsMore.setVisibility(View.VISIBLE);
            binding.tvTipsMore.setText("+" + (transferResults.size() - 1));
        }

        binding.tvReset.setVisibility(View.VISIBLE);


        String url = resultModel.getValue();


        ImageLoader
                .getInstance()
                .load(url)  // 网络图片地址
                .placeholder(R.drawable.default_avatar) // 加载中占位图资源ID
                .error(R.drawable.default_avatar)     // 加载失败占位图资源ID
                .into(binding.ivArrow); // 传入图片加载View


        // Clearing the shared results makes a later bus post without a fresh selection return
        // early, and selectedUserIds is rebuilt from scratch so deselected senders drop out.
        ChatHisTransfer.getInstance().clearResults();
        selectedUserIds.clear();
        for (ChatHisTransfer.ResultModel m : transferResults) {
            selectedUserIds.add(m.getKey());
        }

        String keyword = binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {

            keyword = RegexUtil.filterSpecialChars(keyword);
        }


        // 重新查第一页（为空也要调用，查全量）
        applySearch(keyword);
    }


    /**
     * Hides the keyboard, stores the keyword that loadPage reads, and restarts paging from page 1
     * through onRefresh.
     */
    private void applySearch(String keywordEdt) {
        KeyboardUtils.hideSoftInput(binding.chatHistorySearchEdt);
        adapter.setKeyword(keywordEdt);
        onRefresh(binding.srlRefresh);
    }

    /**
     * Applies the same empty and filtered-keyword checks as the keyboard search action, so the
     * button and the IME key behave alike.
     */
    private void onSearchClick(View v) {

        KeyboardUtils.hideSoftInput(getActivity());

        String keywordEdt = binding.chatHistorySearchEdt.getText().toString().trim();

        if (TextUtils.isEmpty(keywordEdt)) {
            return;
        }

        keywordEdt = RegexUtil.filterSpecialChars(keywordEdt);


        if (TextUtils.isEmpty(keywordEdt)) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
            return;
        }

        applySearch(keywordEdt);

    }

}
