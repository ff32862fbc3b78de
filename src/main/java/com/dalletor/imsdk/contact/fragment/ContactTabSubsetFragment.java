/*
 * Shows contacts grouped by subset as a node list: each ParentVO is one subset and its children
 * are ChildVO contacts. loadSubsets builds the tree through ContactUtil on an IO thread, uses
 * sortParent to split each subset's contacts into online, offline and status-disabled groups, then
 * hands the tree to the adapter on the main thread and swaps the loading view for the list. Loads
 * run on resume and on the "updateSubsetList" event. An online-status callback re-sorts only the
 * subset that holds the changed account. Long-pressing a subset opens a management popup; tapping
 * a contact opens its detail screen.
 */
package com.dalletor.imsdk.contact.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.activity.ContactDetailActivity;
import com.dalletor.imsdk.contact.activity.SubsetManagerActivity;
import com.dalletor.imsdk.contact.adapter.ContactSubsetAdapter;
import com.dalletor.imsdk.contact.databinding.FragmentContactTabSubsetBinding;
import com.dalletor.imsdk.contact.pop.SubsetManagerPop;
import com.dalletor.imsdk.contact.util.ContactUtil;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 通讯录 Tab —— 分组（子集）联系人列表
 */
public class ContactTabSubsetFragment extends BaseFragment<FragmentContactTabSubsetBinding> {

    /** 内部 ViewPager 中的位置，用于在 RecyclerView 的 tag 上作区分。 */
    public int tabIndex = 0;

    /**
     * Filled from the stored login info in initView.
     */
    public String userUid = "";
    public SortComparator comparator;
    public ContactSubsetAdapter adapter;

    /**
     * 新建 Tab 子集 Fragment。
     *
     * @param tab 内部 ViewPager 的位置
     */
    public static ContactTabSubsetFragment newInstance(int tab) {
        ContactTabSubsetFragment fragment = new ContactTabSubsetFragment();
        fragment.tabIndex = tab;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contact_tab_subset;
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // 数据加载完成前先显示加载视图
        binding.contentLoading.setVisibility(View.VISIBLE);
        // The list stays hidden until updateLoadingView shows it after a load.
        binding.rvGroup.setVisibility(View.GONE);
        comparator = new SortComparator();
        // setupRecyclerView does not load data here; the first load comes from onResume.
        setupRecyclerView();
    }

    @Override
    public void initData() {
        // The same callback instance is removed in onDestroy; until then each status change calls
        // reloadSubset.
        OnlineStatusHelper.getInstance().addCallback(statusCallback);
        // 监听“子集列表更新”(updateSubsetList) 通知
        LiveDataBus.getInstance().with("updateSubsetList", String.class)
                .observe(getViewLifecycleOwner(), this::refreshSubsets);
    }

    /**
     * 每次 Tab 可见时刷新数据。
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSubsets();
    }

    private void setupRecyclerView() {
        // The constructor receives the contact-click handler; long clicks on any row go to
        // onItemLongClick.
        adapter = new ContactSubsetAdapter(this::openContactDetail);
        adapter.setOnItemLongClickListener(this::onItemLongClick);

        binding.rvGroup.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGroup.setAdapter(adapter);
        // With nested scrolling off, this list does not pass its scroll events to an enclosing
        // scrolling parent.
        binding.rvGroup.setNestedScrollingEnabled(false);

        // 用 tag 区分各 Tab 的内层列表
        binding.rvGroup.setTag("inner_" + tabIndex);

        // 禁用 item 动画
        disableItemAnimator();

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tvTip = emptyView.findViewById(R.id.tv);
        ImageView iv = emptyView.findViewById(R.id.iv);
        if (tvTip != null) {
            tvTip.setText(getStringRes(R.string.contact_subset_list_empty_tip));
        }
        if (iv != null) {
            iv.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * 关闭列表的 item 动画。
     */
    private void disableItemAnimator() {
        // Removing the animator means notifyItemChanged in reloadSubset redraws a row without a
        // change animation; when none is set there is nothing to do.
        if (binding.rvGroup.getItemAnimator() == null) {
            return;
        }
        binding.rvGroup.setItemAnimator(null);
    }

    private void loadSubsets() {
        if (adapter == null) {
            // setupRecyclerView does not start a load, so this call only builds the view; data
            // comes on the next resume or update event.
            setupRecyclerView();
            return;
        }
        // With force false the loading view is hidden only when the adapter already holds rows,
        // e.g. on a later resume the old list stays visible during the rebuild.
        updateLoadingView(false);

        // 在 IO 线程构建并排序，回到主线程后更新列表
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactSubsetAdapter.ParentVO>>() {
            @Override
            public List<ContactSubsetAdapter.ParentVO> doInBackground() throws Throwable {
                long t0 = System.currentTimeMillis();
                // 步骤 1：构建父级 VO 树（子集 + 其联系人）
                List<ContactSubsetAdapter.ParentVO> parentNodes =
                        ContactUtil.getInstance().getParentNodes();
                new StringBuilder().append(System.currentTimeMillis() - t0).append("");

                // 步骤 2：确保 comparator 已初始化
                if (comparator == null) {
                    comparator = new SortComparator();
                }

                // 步骤 3：对每个父级的联系人重新分组排序
                for (ContactSubsetAdapter.ParentVO parent : parentNodes) {
                    // Children are ordered on the IO thread before the adapter sees the nodes.
                    sortParent(parent, comparator);
                }

                return parentNodes;
            }

            @Override
            public void onSuccess(List<ContactSubsetAdapter.ParentVO> result) {
                adapter.setList(result);
                adapter.notifyDataSetChanged();
                // force is true, so the loading view is hidden even for an empty result and the
                // empty view can show.
                updateLoadingView(true);
            }
        });
    }

    /**
     * This only hides the loading view; nothing here shows it again.
     */
    private void updateLoadingView(boolean force) {
        // “已填充”的判定为：adapter 中存在非空数据，或显式的 `force` 标志。
        boolean hasData = adapter != null && adapter.getData() != null && !adapter.getData().isEmpty();

        if (hasData || force) {
            binding.contentLoading.setVisibility(View.GONE);
            binding.rvGroup.setVisibility(View.VISIBLE);
        }
    }

    public final void openContactDetail(ContactSubsetAdapter.ChildVO childVO) {
        // A null child is ignored; the child's contact is then used without a null check.
        if (childVO == null) {
            return;
        }
        ContactEntity contactEntity = childVO.getContact();
        ContactDetailActivity.start(getActivity(), contactEntity.getFriendUserUID());
    }

    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's flat node list, which holds subset rows and visible
        // contact rows; only subset rows open the popup, and returning false leaves a long press
        // on a contact unconsumed.
        BaseNode node = this.adapter.getItem(position);
        if (!(node instanceof ContactSubsetAdapter.ParentVO)) {
            return false;
        }
        ContactSubsetAdapter.ParentVO parentVO = (ContactSubsetAdapter.ParentVO) node;
        SubsetEntity subsetEntity = parentVO.getSubset();
        showSubsetManagerPop(subsetEntity);
        return true;
    }

    public final void showSubsetManagerPop(SubsetEntity subsetEntity) {
        // The popup's action opens the subset manager screen.
        SubsetManagerPop popup = new SubsetManagerPop(
                getActivity()
        ).setActionListener(this::openSubsetManager);
        // The status bar is light outside dark mode, and the popup is shifted up by the navigation
        // bar inset.
        XPopup.Builder builder = new XPopup.Builder(getActivity())
                .isLightStatusBar(!UiModeUtil.isDarkMode(getActivity()))
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarInset());
        builder.isDarkTheme(UiModeUtil.isDarkMode(getActivity()))
                .asCustom(popup)
                .show();
    }

    /**
     * 打开子集管理界面。
     */
    public final void openSubsetManager() {
        SubsetManagerActivity.startForModify(context);
    }

    /**
     * 处理通过 updateSubsetList LiveData 接收到的子集更新，重新加载整个列表。
     *
     * @param ignored 通知负载（不使用，保留以维持监听器签名）
     */
    public final void refreshSubsets(String ignored) {
        loadSubsets();
    }

    /**
     * 将父级下的联系人按在线状态分组排序，拼接为 [online, offline, status-disabled] 三段，
     * 并更新父级的在线人数。
     */
    public final void sortParent(ContactSubsetAdapter.ParentVO parent, SortComparator comparator) {
        List<BaseNode> childNode = parent.getChildNode();
        // A subset without children is handled as empty and ends up with an empty child list and
        // an online count of 0.
        List children = childNode == null ? new ArrayList<>() : childNode;
        List disabledList = new LinkedList<>();
        List onlineList = new LinkedList<>();
        List offlineList = new LinkedList<>();
        OnlineStatusHelper helper = OnlineStatusHelper.getInstance();
        for (BaseNode node : (List<BaseNode>) children) {
            // Every child node is cast to ChildVO.
            ContactSubsetAdapter.ChildVO child = (ContactSubsetAdapter.ChildVO) node;
            ContactEntity contact = child.getContact();
            boolean isOnline = helper.isOnline(contact.getFriendUserUID());
            // The online flag is set on every child, including disabled ones.
            child.setOnline(isOnline);
            // The disabled check comes first, so a disabled contact lands last even when online,
            // e.g. A online, B offline, C disabled and online gives [A, B, C] with an online count
            // of 1.
            if (contact.isStatusDisabled()) {
                disabledList.add(child);
                continue;
            }
            if (isOnline) {
                onlineList.add(child);
                continue;
            }
            offlineList.add(child);
        }
        // Only the online and offline groups are sorted; disabled contacts keep their incoming
        // order.
        Collections.sort(onlineList, comparator);
        Collections.sort(offlineList, comparator);
        List sorted = new ArrayList<>(onlineList.size() + offlineList.size() + disabledList.size());
        sorted.addAll(onlineList);
        sorted.addAll(offlineList);
        sorted.addAll(disabledList);
        parent.setChildNode(sorted);
        // The subset's online count is the size of the online group, which leaves out disabled
        // contacts.
        parent.getSubset().setOnlineCount(onlineList.size());
    }

    /**
     * 监听来自 {@link OnlineStatusHelper} 的在线状态变化回调。
     */
    public final OnlineStatusCallback statusCallback = this::onOnlineStatusChanged;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same callback instance registered in initData is removed here.
        OnlineStatusHelper.getInstance().removeCallback(statusCallback);
    }

    public final void reloadSubset(String subsetId) {
        // A null or empty id is ignored.
        if (TextUtils.isEmpty(subsetId)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ContactSubsetAdapter.ParentVO>() {
            @Override
            public ContactSubsetAdapter.ParentVO doInBackground() throws Throwable {
                // The id passed in is the IM account from the status callback; the subset is the
                // one that contact belongs to.
                SubsetEntity entity = DbManager.getInstance().getSubsetManager().querySubsetByUserId(subsetId);
                if (entity == null) return null;
                // A fresh node is built only for the indexOf lookup below, so finding the shown
                // subset depends on ParentVO equality.
                return new ContactSubsetAdapter.ParentVO(entity);
            }

            @Override
            public void onSuccess(ContactSubsetAdapter.ParentVO parent) {
                if (parent == null) {
                    return;
                }
                int pos = adapter.getData().indexOf(parent);
                if (pos < 0) {
                    return;
                }
                // The shown node, not the fresh one, is re-sorted, so its current children are
                // reordered with the latest online state.
                ContactSubsetAdapter.ParentVO updated = (ContactSubsetAdapter.ParentVO) adapter.getData().get(pos);
                if (comparator == null) comparator = new SortComparator();
                // The shown node's children are reordered on the main thread.
                sortParent(updated, comparator);
                if (updated.getChildNode() == null) {
                    return;
                }
                // A copy is passed because the replace call empties the parent's current child
                // list before adding the new data; passing that same list would leave it empty.
                List<BaseNode> copy = new ArrayList<>(updated.getChildNode());
                // The row refreshed is the parent's position in the list.
                adapter.notifyItemChanged(pos);
                adapter.nodeReplaceChildData(updated, copy);
            }
        });
    }

    public final void onOnlineStatusChanged(boolean isOnline, String imAccount) {
        // The isOnline flag is not passed on; sortParent reads each contact's state from
        // OnlineStatusHelper.
        reloadSubset(imAccount);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ContactTabSubsetFragment() {
        super();
    }
}
