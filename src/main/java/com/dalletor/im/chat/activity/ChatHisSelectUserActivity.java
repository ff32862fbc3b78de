/*
 * Lets the user tick the senders a chat-history search is restricted to, then hands the choice
 * back. initView reads the chat and seeds selectedIds from the ids ChatHisTransfer already holds.
 * For a group it loads the members from the IM SDK; otherwise it loads me from the saved user info
 * and the peer from the local contact table. Tapping a row toggles its uid in selectedIds and
 * redraws that row. confirm stores the ticked rows in ChatHisTransfer and posts a bus event so the
 * history page that opened this one can read them.
 */
package com.dalletor.im.chat.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.databinding.ActivityChatHisSelectUserBinding;
import com.dalletor.im.chat.utils.ChatHisTransfer;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the senders a chat-history search is limited to: the group's members, or me and the other
 * side of a single chat. The choice goes back through ChatHisTransfer (key = uid, label = name,
 * value = avatar) and the bus event of the history page that opened it (hisType 0 text, 2 file).
 */
public class ChatHisSelectUserActivity extends BaseActivity<ActivityChatHisSelectUserBinding> {

    public String chatId;
    public boolean isGroup;
    public int hisType;
    /**
     * Holds the uids ticked so far. The adapter reads it to draw each checkbox, so it must change
     * before notifyItemChanged is called.
     */
    public final Set<String> selectedIds = new HashSet<>();
    public final BaseQuickAdapter<ChatHisTransfer.ResultModel, BaseViewHolder> adapter =
            new BaseQuickAdapter<ChatHisTransfer.ResultModel, BaseViewHolder>(R.layout.item_chat_his_select_user) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, ChatHisTransfer.ResultModel item) {
                    ImageLoader.getInstance().load(item.getValue())
                            .setPlaceholderResId(R.drawable.default_avatar)
                            .setErrorResId(R.drawable.default_avatar)
                            .into(holder.getView(R.id.iv_avatar));
                    holder.setText(R.id.tv_name, item.label);
                    holder.setImageResource(R.id.iv_check, selectedIds.contains(item.getKey())
                            ? R.drawable.ic_checkbox_checked : R.drawable.ic_check_box_uncheck);
                }
            };

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_history_select_user_title));
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hisType = getIntent().getIntExtra("hisType", 0);
        // Earlier choices start ticked. An id from ChatHisTransfer that matches no row is dropped
        // by confirm.
        if (ChatHisTransfer.getInstance().getIds() != null) {
            selectedIds.addAll(ChatHisTransfer.getInstance().getIds());
        }
        showRightTv(true);
        setRightTvText(getString(R.string.mine_sure));
        // The tip stays hidden unless loading group members fails.
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            String key = adapter.getItem(position).getKey();
            // Set.remove returns false when the uid was absent, so one call both unticks a row and
            // detects that the uid must be added.
            if (!selectedIds.remove(key)) {
                selectedIds.add(key);
            }
            adapter.notifyItemChanged(position);
        });
        loadCandidates();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> confirm());
    }

    public final void loadCandidates() {
        if (isGroup) {
            OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
                @Override
                public void onSuccess(List<GroupMember> members) {
                    List<ChatHisTransfer.ResultModel> list = new ArrayList<>();
                    if (members != null) {
                        for (GroupMember member : members) {
                            // The display name prefers getRealShowName and falls back to the
                            // nickname when that is empty.
                            String name = TextUtils.isEmpty(member.getRealShowName()) ? member.getUserNickname() : member.getRealShowName();
                            list.add(new ChatHisTransfer.ResultModel(member.getUserUid(), name, member.getUserAvatar()));
                        }
                    }
                    // The SDK callback may arrive off the main thread, so the list is set on the
                    // UI thread. A null member list shows as an empty list.
                    runOnUiThread(() -> adapter.setList(list));
                }

                @Override
                public void onFail(int code, String msg) {
                    runOnUiThread(() -> mBinding.tvTips.setVisibility(View.VISIBLE));
                }
            });
        } else {
            // A single chat has at most two rows: me, if user info is saved, and the peer, if a
            // contact row exists for chatId. The peer's row is keyed by chatId itself.
            List<ChatHisTransfer.ResultModel> list = new ArrayList<>();
            UserInfoApi.UserInfo me = SpManager.getInstance().getUserInfo();
            if (me != null) {
                list.add(new ChatHisTransfer.ResultModel(me.getUserUid(), me.getNickname(), me.getAvatar()));
            }
            ContactEntity peer = DbManager.getInstance().getContactManager().getContact(chatId);
            if (peer != null) {
                list.add(new ChatHisTransfer.ResultModel(chatId, peer.getNickNameOrRemark(), peer.getAvatar()));
            }
            adapter.setList(list);
        }
    }

    public final void confirm() {
        List<ChatHisTransfer.ResultModel> results = new ArrayList<>();
        // Walks the adapter's data, so results keep list order and include only uids that are both
        // shown and ticked. Ticking nothing stores an empty list.
        for (ChatHisTransfer.ResultModel model : adapter.getData()) {
            if (selectedIds.contains(model.getKey())) {
                results.add(model);
            }
        }
        ChatHisTransfer.getInstance().setResults(results);
        // hisType 2 answers the file page and any other value the text page. The empty string
        // value only signals that the results are ready in ChatHisTransfer.
        LiveDataBus.getInstance().with(hisType == 2 ? "chatHisFileSelectUser" : "chatHisTextSelectUser").setValue("");
        finish();
    }
}
