/*
 * Shows the user's friends as a list grouped by initial letter, with a letter index sidebar beside
 * it. initView subscribes to the updateFriendsList bus event, hides the list behind a loading view
 * and calls setupList, which builds the adapter over the shared contacts list and then calls
 * loadData. loadData does work only while the fragment is resumed, and it hands the work to
 * ContactTabFriendFragmentLoadTask on an IO thread. That task refills contacts and wordList and
 * then refreshes the adapter and sidebar through the static accessors at the end of this class.
 * The sidebar listener and the scroll listener keep the list position and the selected letter in
 * step.
 */
package com.dalletor.imsdk.contact.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.activity.ContactDetailActivity;
import com.dalletor.imsdk.contact.adapter.ContactAdapter;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.imsdk.contact.view.sidebar.SideBarLayout;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ContactTabFriendFragment extends BaseFragment<FragmentContactTabFriendBinding> {

    /**
     * Created once in setupList. loadData treats null here as meaning the list has not been built
     * yet.
     */
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;
    public String userUid = "";
    public int tabIndex = 0;
    /**
     * -1 means no scroll is pending. onScrolled resets a value of 0 back to -1, and
     * setPendingScrollPosition lets the value be set from outside.
     */
    public int pendingScrollPosition = -1;
    /**
     * Created by the load task on its first run and reused on every later run.
     */
    public SortComparator comparator;

    /**
     * Shared with the adapter. The load task clears and refills this same list in place, so the
     * adapter sees the new data without being recreated.
     */
    public List<ContactEntity> contacts = new ArrayList<>();
    public int page = 1;
    public int pageSize = 100;
    // Chữ cái đầu hiển thị trên thanh chỉ mục
    public List<String> wordList = new ArrayList<>();

    // Phương thức tạo mới instance của fragment với tham số tùy chỉnh
    public static ContactTabFriendFragment newInstance(int tabIndex) {
        ContactTabFriendFragment fragment = new ContactTabFriendFragment();
        // Later used to tag the RecyclerView; for example, tab 2 gives the tag inner_2.
        fragment.tabIndex = tabIndex;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_tab_friend;
    }

    @Override
    public void initData() {}


    @Override
    public void initView() {
        // Read before any load, so that onResume can build this user's sync-time key.
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        pendingScrollPosition = -1;

        // Any value posted to updateFriendsList triggers a reload; the string payload is ignored.
        LiveDataBus.getInstance().with("updateFriendsList", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                loadData();
            }
        });

        // The list and sidebar stay hidden until updateContentVisibility reveals them after a
        // load.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvFriend.setVisibility(View.GONE);
        binding.sbvFriend.setVisibility(View.GONE);

        // setupList ends with loadData, but loadData returns early unless the fragment is already
        // resumed, so the first real load may come from onResume instead.
        setupList();

        initListeners();
    }

    private void setupList() {
        // Khởi tạo adapter với danh sách liên hệ
        adapter = new ContactAdapter(R.layout.item_contact, contacts);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(adapter);

        // Tắt nested scrolling cho RecyclerView này
        binding.rvFriend.setNestedScrollingEnabled(false);

        // Gắn tag theo vị trí tab cho RecyclerView
        binding.rvFriend.setTag("inner_" + tabIndex);

        // Thiết lập RecycledViewPool riêng
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Caps view type 0 at 20 spare holders, in a pool that belongs to this RecyclerView alone.
        viewPool.setMaxRecycledViews(0, 20);
        binding.rvFriend.setRecycledViewPool(viewPool);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda parameter named adapter shadows the field.
            ContactEntity contactEntity = this.adapter.getItem(position);

            if (contactEntity.isUserTypeSystem()) {
                // 文件助手
                openFileHelperChat(contactEntity);
            } else {
                // 联系人详情页
                ContactDetailActivity.start(getActivity(), contactEntity.getFriendUserUID());
            }
        });

        // Xử lý empty view
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        // Both lookups are null-checked, so an empty layout that lacks tv or iv still inflates
        // without a crash.
        TextView tvMessage = emptyView.findViewById(R.id.tv);
        ImageView ivView = emptyView.findViewById(R.id.iv);
        if (tvMessage != null) {
            tvMessage.setText(getStringRes(R.string.contact_friend_list_empty_tip));
        }
        if (ivView != null) {
            ivView.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);

        loadData();
    }

    public final void openFileHelperChat(ContactEntity item) {
        // Targets the chat screen by an action name instead of a class, and passes the contact's
        // UID, display name and avatar as extras.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", item.getFriendUserUID()); // 文件助手 ID
        intent.putExtra("chatName", item.getNickNameOrRemark());
        intent.putExtra("chatAvatar", item.getAvatar());

        startActivity(intent);
    }

    public final void initListeners() {
        binding.sbvFriend.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onWordSelected(String word) {
                // A jumps straight to the top. Any other letter scrolls to the first contact whose
                // word matches, and nothing happens if no contact matches.
                if ("A".equals(word)) {
                    binding.rvFriend.scrollToPosition(0);
                } else {
                    for (int i = 0; i < contacts.size(); i++) {
                        if (contacts.get(i).getWord().equals(word)) {
                            if (layoutManager != null) {
                                // An offset of 0 puts the first matching row at the top edge, not
                                // merely somewhere on screen.
                                layoutManager.scrollToPositionWithOffset(i, 0);
                            }
                            break;
                        }
                    }
                }
            }
        });

        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topItemPosition;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    topItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                } else {
                    // When the layout manager is not linear, the top row is assumed to be row 0.
                    topItemPosition = 0;
                }

                // findFirstVisibleItemPosition returns -1 when no row is visible, and this check
                // skips that case. For example, if the top row is 12 and its word is C, C is
                // highlighted on the sidebar.
                if (!contacts.isEmpty() && topItemPosition >= 0) {
                    binding.sbvFriend.updateSelectedWord(contacts.get(topItemPosition).getWord());
                }

                // A pending scroll to row 0 counts as done as soon as any scroll event arrives.
                if (pendingScrollPosition == 0) {
                    pendingScrollPosition = -1;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                // Image loading is paused while the list moves and resumed when it comes to rest.
                // This is skipped once the fragment has no activity or is no longer added.
                if (activity != null && isAdded()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.getInstance().resume(activity);
                    } else {
                        ImageLoader.getInstance().pause(activity);
                    }
                }
            }
        });
    }

    public final void updateContentVisibility(boolean loaded) {
        // Keeps the loading view while there is no data and the caller has not confirmed a
        // finished load. With loaded true, the list is shown even when it is empty.
        if (contacts.isEmpty() && !loaded) {
            return;
        }
        binding.contentLoading.setVisibility(View.GONE);
        binding.rvFriend.setVisibility(View.VISIBLE);
        binding.sbvFriend.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        // Loads are dropped while the fragment is not resumed. onResume calls back in when a sync
        // time has been stored.
        if (!isResumed()) {
            return;
        }
        // Builds the list first if needed. setupList calls loadData again, which then finds the
        // adapter and starts the task.
        if (null == adapter) {
            setupList();
            return;
        }
        // Reading, sorting and grouping the contacts happen in the load task, not on the calling
        // thread.
        ThreadUtils.executeByIo(new ContactTabFriendFragmentLoadTask(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is per user; for example, user u1 gives ContactList_lastSyncTime_u1. A stored 0,
        // or no value at all, means no sync time exists, so only the loading view is shown and no
        // load starts from here.
        String key = String.format("ContactList_lastSyncTime_%s", userUid);
        long lastTime = SPUtil.getInstance().getLong(key, 0L);
        if (lastTime == 0) {
            binding.contentLoading.setVisibility(View.VISIBLE);
        } else {
            loadData();
        }
    }

    /**
     * These static accessors give ContactTabFriendFragmentLoadTask access to this fragment's
     * state. The list getters return the fragment's own lists, so changes made through them change
     * the fragment.
     */
    public static void reloadContacts(ContactTabFriendFragment fragment) {
        fragment.loadData();
    }

    public static List<String> getWordList(ContactTabFriendFragment fragment) {
        return fragment.wordList;
    }

    public static LinearLayoutManager getLayoutManager(ContactTabFriendFragment fragment) {
        return fragment.layoutManager;
    }

    /**
     * This getter and the other binding getters below all return the same binding object, typed as
     * ViewDataBinding, so callers cast it to FragmentContactTabFriendBinding.
     */
    public static ViewDataBinding getScrollBinding(ContactTabFriendFragment fragment) {
        return fragment.binding;
    }

    public static int getPendingScrollPosition(ContactTabFriendFragment fragment) {
        return fragment.pendingScrollPosition;
    }

    /**
     * Returns the value it has just stored.
     */
    public static int setPendingScrollPosition(ContactTabFriendFragment fragment, int pendingScrollPosition) {
        fragment.pendingScrollPosition = pendingScrollPosition;
        return pendingScrollPosition;
    }

    public static SortComparator getComparator(ContactTabFriendFragment fragment) {
        return fragment.comparator;
    }

    public static SortComparator setComparator(ContactTabFriendFragment fragment, SortComparator comparator) {
        fragment.comparator = comparator;
        return comparator;
    }

    public static List<ContactEntity> getContacts(ContactTabFriendFragment fragment) {
        return fragment.contacts;
    }

    public static ContactAdapter getAdapter(ContactTabFriendFragment fragment) {
        return fragment.adapter;
    }

    public static void refreshContentVisibility(ContactTabFriendFragment fragment, boolean loaded) {
        fragment.updateContentVisibility(loaded);
    }

    public static ViewDataBinding getSidebarBinding(ContactTabFriendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getSidebarUpdateBinding(ContactTabFriendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getListBinding(ContactTabFriendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getIndexBinding(ContactTabFriendFragment fragment) {
        return fragment.binding;
    }

}
