/*
 * Shows the user's groups as a list. The full set is read from the local database on an IO thread,
 * sorted with SortComparator, copied into the shared groupList and handed to GroupListAdapter on
 * the main thread. LiveData events change the same groupList: "updateGroupList" reloads
 * everything, "deleteGroup" removes one adapter row by id, "updateGroup" re-reads one group and
 * may re-sort, and "addGroup" inserts and re-sorts. setupRecyclerView must build the adapter
 * before any data is pushed to it. Tapping a row opens the group chat.
 */
package com.dalletor.imsdk.contact.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.GroupListAdapter;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabGroupBinding;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通讯录 —— 群组 Tab 列表
 */
public class ContactTabGroupFragment extends BaseFragment<FragmentContactTabGroupBinding> {

    /** 内部 ViewPager 中的位置，用于在 RecyclerView 的 tag 上作区分。 */
    public int tabIndex = 0;

    /**
     * Filled from the stored login info in initView.
     */
    public String userUid = "";
    /**
     * Created in initView; every sort path also creates it when it is still null.
     */
    public SortComparator comparator;
    public GroupListAdapter adapter;
    /**
     * Written by loadGroups on an IO thread and by the event handlers on the main thread;
     * copy-on-write keeps iteration from failing while the list is rewritten.
     */
    public List<GroupListEntity> groupList = new CopyOnWriteArrayList<>();

    /**
     * 新建 Tab 群组 Fragment。
     *
     * @param tab 内部 ViewPager 的位置
     */
    public static ContactTabGroupFragment newInstance(int tab) {
        ContactTabGroupFragment fragment = new ContactTabGroupFragment();
        // Only the field is set, so the RecyclerView tag becomes "inner_" plus this value, e.g.
        // tab 1 gives "inner_1".
        fragment.tabIndex = tab;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_tab_group;
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        comparator = new SortComparator();
        // setupRecyclerView also starts the first loadGroups, so opening the tab loads once here
        // and again in onResume.
        setupRecyclerView();
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * added again with a new view.
     */
    @Override
    public void initData() {
        // 接收群列表更新的 LiveData 通知
        LiveDataBus.getInstance().with("updateGroupList", String.class)
                .observe(getViewLifecycleOwner(), this::refreshGroups);

        // 删除群事件 —— 传来的是 groupId，只需构造一个轻量级实体用于从 Adapter 中移除即可
        LiveDataBus.getInstance().with("deleteGroup", String.class)
                .observe(getViewLifecycleOwner(), this::removeGroup);

        // 更新单个群事件 —— Pair.first 为 groupId，Pair.second 表示是否需要重新排序
        LiveDataBus.getInstance().with("updateGroup", Pair.class)
                .observe(getViewLifecycleOwner(), this::updateGroup);

        // 新增群事件 —— 携带群的实体对象
        LiveDataBus.getInstance().with("addGroup", GroupListEntity.class)
                .observe(getViewLifecycleOwner(), this::addSortedGroup);
    }

    /**
     * Tab 可见时读取最新的群列表。
     */
    @Override
    public void onResume() {
        super.onResume();
        loadGroups();
    }

    /**
     * The payload string is ignored; any notification reloads the full list.
     */
    public final void refreshGroups(String result) {
        loadGroups();
    }

    public final void removeGroup(String groupId) {
        // adapter.remove finds the row with equals on its own data, so a match depends on how
        // GroupListEntity compares a bare entity holding only this id; with no match nothing is
        // removed.
        GroupListEntity entity = new GroupListEntity();
        entity.setGroupId(groupId);
        adapter.remove(entity);
    }

    public final void updateGroup(Pair<String, Boolean> pair) {
        // The query runs on an IO thread and onSuccess runs on the main thread, where touching the
        // adapter is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GroupListEntity>() {
            @Override
            public GroupListEntity doInBackground() throws Throwable {
                return DbManager.getInstance().getGroupListManager()
                        .queryGroup(pair.first);
            }

            @Override
            public void onSuccess(GroupListEntity result) {
                // A null result, or a group not already shown, is ignored, so this event can
                // change an existing row but never add one.
                if (groupList == null || !groupList.contains(result)) {
                    return;
                }
                int position = groupList.indexOf(result);
                // The fresh database copy replaces the stale entry at the index found by equals.
                groupList.set(position, result);
                // The adapter keeps its own copy of the rows, so the changed list is handed to it
                // (re-sorted first when asked).
                if (pair.second) {
                    // 需要重新排序
                    if (comparator == null) {
                        comparator = new SortComparator();
                    }
                    Collections.sort(groupList, comparator);
                }
                adapter.setList(groupList);
            }
        });
    }

    /**
     * 将新建的群加入列表并重新排序。
     *
     * @param groupList 新增群实体（可能为 null）
     */
    public final void addSortedGroup(GroupListEntity groupList) {
        // A null event is ignored; no duplicate check is made, so the same group sent twice gives
        // two rows.
        if (groupList == null) {
            return;
        }
        this.groupList.add(groupList);
        if (comparator == null) {
            comparator = new SortComparator();
        }
        // The list plus the new group is sorted as an ArrayList copy and written back in
        // comparator order, e.g. shown [A, C] plus B becomes [A, B, C] when the comparator places
        // B between them.
        List<GroupListEntity> sortedGroup = new ArrayList<>(this.groupList);
        Collections.sort(sortedGroup, comparator);
        this.groupList.clear();
        this.groupList.addAll(sortedGroup);
        adapter.setList(this.groupList);
    }

    private void setupRecyclerView() {
        adapter = new GroupListAdapter(R.layout.item_contact_group);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvGroup.setAdapter(adapter);
        // The tag tells this tab's inner list apart from those of other tabs.
        binding.rvGroup.setTag("inner_" + tabIndex);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // The list gets its own pool holding up to 20 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 20);
        binding.rvGroup.setRecycledViewPool(viewPool);

        binding.rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                // A detached fragment has no activity to give the image loader, so scroll changes
                // are ignored then.
                if (activity == null || !isAdded()) {
                    return;
                }
                // 按滚动状态切换图片加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Images load only while the list is idle and are paused during drags and
                    // flings.
                    ImageLoader.getInstance().resumeAll(activity);
                } else {
                    ImageLoader.getInstance().pause(activity);
                }
            }
        });

        // Inflated without a parent; the adapter shows it whenever its data is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tvTip = emptyView.findViewById(R.id.tv);
        ImageView iv = emptyView.findViewById(R.id.iv);
        if (tvTip != null) {
            tvTip.setText(getStringRes(R.string.contact_group_list_empty_tip));
        }
        if (iv != null) {
            iv.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);

        loadGroups();
    }

    private void loadGroups() {
        // When the view is not built yet, setupRecyclerView builds it and starts the load itself,
        // so returning here keeps the load from running twice.
        if (adapter == null) {
            setupRecyclerView();
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                // 步骤 1：从数据库读取完整列表
                List<GroupListEntity> result = DbManager.getInstance().getGroupListManager().queryAll();

                // 步骤 2：排序
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                // The database result is sorted in place before groupList is refilled, so the
                // shared list is replaced only once it is fully ordered.
                Collections.sort(result, comparator);

                // 步骤 3：更新内存中的列表
                groupList.clear();
                groupList.addAll(result);
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // 步骤 4：交给 adapter 刷新
                adapter.setList(groupList);
                // Every row is redrawn after the data is replaced.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the field adapter rather than the listener's parameter; a null
        // item means the tap is ignored.
        GroupListEntity entity = this.adapter.getItem(position);
        if (entity == null) {
            return;
        }
        // The chat screen is reached through an action name built by IntentUtil, not a class
        // reference; the extras carry the group's id, name and avatar.
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatActivity");
        intent.putExtra("chatId", entity.getGroupId());
        intent.putExtra("chatName", entity.getGroupName());
        intent.putExtra("chatAvatar", entity.getGroupAvatar());
        startActivity(intent);
    }
}
