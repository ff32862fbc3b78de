/*
 * Lays out the member tiles of a group call and lets one member be pulled out of the list into a
 * large area above it. Member add, delete and status callbacks change the adapter's data, then
 * call resolveGroupMemberRvLayoutManager to pick a layout: a 2-column grid, a 3-column grid, or a
 * horizontal strip while a member is shown large. largeMember is shared state: while set, that
 * member is held outside the adapter's list, and each path that changes it puts the member back or
 * drops it. Deleted members stay visible for one second before they are removed.
 */
package com.dalletor.call.activityex

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.dalletor.base.utils.ToastUtil
import com.dalletor.base.view.custom.GridSpaceItemExDecoration
import com.dalletor.base.view.custom.RecycleViewDivider
import com.dalletor.call.CallManager
import com.dalletor.call.R
import com.dalletor.call.adapter.GroupCallRvExAdapter
import com.dalletor.call.databinding.ActivityCallParentBinding
import com.dalletor.call.databinding.ActivityCallParentGroupBinding
import com.dalletor.call.entity.CallMemberExEntity
import com.dalletor.jimsdk.imageloader.ImageLoader
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OnHttpListenerDispatcher

abstract class CallParentGroupActivity<T : ViewBinding> : CallParentActivity<T>() {
    /**
     * Inflated in initView and added to the parent layout's areaGroup; it stays null until then,
     * so every use goes through safe calls.
     */
    @JvmField
    protected var mBindingGroupParent: ActivityCallParentGroupBinding? = null

    /**
     * Lazy values are computed once, on first access, from the screen width at that moment. For
     * example, on a 1080px-wide screen where dp2px(8f) returns 24, this is 1056.
     */
    val rvTotalSize: Int by lazy {
        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f)
    }

    val rvDividerSize: Int by lazy {
        SizeUtils.dp2px(4f)
    }

    /**
     * Two tiles and one gap fill the row. With the numbers above and a 12px gap, (1056 - 12) / 2 =
     * 522.
     */
    val itemSizeGridLarge: Int by lazy {
        (rvTotalSize - rvDividerSize) / 2
    }

    /**
     * Three tiles and two gaps fill the row: (1056 - 24) / 3 = 344.
     */
    val itemSizeGridSmall: Int by lazy {
        (rvTotalSize - rvDividerSize * 2) / 3
    }

    val itemSizeLinear: Int by lazy {
        SizeUtils.dp2px(84f)
    }

    /**
     * The member shown in the large area. While it is set, it is not in groupRvAdapter's data.
     */
    var largeMember: CallMemberExEntity? = null

    var groupRvAdapter: GroupCallRvExAdapter? = null

    override fun onCallStart() {
        // mBinding must really be an ActivityCallParentBinding, or this cast throws at runtime.
        super.onCallStart()
        (mBinding as ActivityCallParentBinding).btAdd.visibility = View.VISIBLE
    }

    override fun onEvent() {
        super.onEvent()
        (mBinding as ActivityCallParentBinding).btAdd.click {
            jump2AddGroupMemberPage()
        }
        // groupRvAdapter is null until initAdapter has run, so the listener is attached only if
        // initView ran first.
        groupRvAdapter?.setOnItemClickListener { _, _, position ->
            groupRvAdapter?.data?.getOrNull(position)?.let {
                showLargeMemberArea(position, it)
            }
        }
        mBindingGroupParent?.areaLarge?.btArea?.click {
            hideLargeMemberArea()
        }
    }

    override fun onCallMemberAdd(members: List<CallMemberExEntity>) {
        onActiveMembersAdd(members)
    }

    override fun onCallMemberDel(member: CallMemberExEntity) {
        onActiveMembersDel(member)
    }

    private fun onActiveMembersAdd(members: List<CallMemberExEntity>) {
        // The count before the change lets the layout step skip a rebuild when the grid style
        // stays the same.
        val preCount = groupRvAdapter?.data?.size ?: 0
        groupRvAdapter?.addData(members)

        resolveGroupMemberRvLayoutManager(preCount)
    }

    private fun onActiveMembersDel(member: CallMemberExEntity) {
        // A departing member who is shown large is refreshed in place, then the large area is
        // closed after the delay.
        if (largeMember != null && largeMember == member) {
            // 更新大屏
            freshLargeMember()
            removeActiveMembersDelay(largeMember!!)
        } else {
            // Each matching row is redrawn to show its new state, then queued for removal.
            groupRvAdapter?.data?.forEachIndexed { index, item ->
                if (item == member) {
                    groupRvAdapter?.notifyItemChanged(index)
                    removeActiveMembersDelay(item)
                }
            }
        }
    }

    private fun removeActiveMembersDelay(member: CallMemberExEntity) {
        // The delay runs off the main thread, and the view work switches back to Main.
        // lifecycleScope cancels the job if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)

            withContext(Dispatchers.Main) {
                // This is checked again after the delay, since the member may have been moved into
                // or out of the large area during that second.
                if (largeMember != null && largeMember == member) {
                    // The forced hide drops the member instead of putting it back into the list.
                    hideLargeMemberArea(true)
                } else {
                    val preCount = groupRvAdapter?.data?.size ?: 0
                    groupRvAdapter?.remove(member)

                    resolveGroupMemberRvLayoutManager(preCount)
                }
            }
        }
    }

    private fun jump2AddGroupMemberPage() {
        // 跳转到添加群成员页面
        val members = CallManager.callMembers
        // The list holds the ids of all current call members, including those already invited.
        val invitedContactIds = ArrayList(members.map { it.id })

        // With 20 or more members, a toast is shown and no page opens.
        if (invitedContactIds.size >= 20) {
            ToastUtil.showUpperText(StringUtils.getString(R.string.contact_group_call_num))
            return
        }

        val intent = Intent("com.dalletor.imsdk.contact.activity.ContactRemoveActivity")
        // setPackage keeps the implicit intent inside this app.
        intent.setPackage(packageName)
        intent.putExtra("mChatId", CallManager.chatId)
        intent.putExtra("mCallId", CallManager.callId)
        intent.putExtra("isGroupCall", true)
        intent.putExtra("isGroupCallAddMember", true)
        intent.putExtra("invitedContactIds", invitedContactIds)
        startActivity(intent)
    }

    override fun onCallMemberStatusUpdate(member: CallMemberExEntity) {
        freshMemberStatus(member)
    }

    private fun freshMemberStatus(member: CallMemberExEntity) {
        // Status changes for the large member update the large area; other members update only
        // their own rows.
        if (largeMember != null && largeMember == member) {
            freshLargeMember()
        } else {
            groupRvAdapter?.data?.forEachIndexed { index, o ->
                if (o == member) {
                    groupRvAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        (mBinding as ActivityCallParentBinding).btAdd.visibility = View.GONE
        // Inserting at index 0 places the group layout first among areaGroup's children.
        mBindingGroupParent = ActivityCallParentGroupBinding.inflate(layoutInflater)
        (mBinding as ActivityCallParentBinding?)?.areaGroup?.addView(mBindingGroupParent?.root, 0)

        initAdapter()
    }

    fun resolveGroupMemberRvLayoutManager(preCount: Int) {
        // While a member is large, the list becomes a horizontal strip of 84dp items. If it is
        // already a strip (not a GridLayoutManager), nothing changes. Either way, the method
        // returns before the grid logic.
        if (largeMember != null) {
            if (mBindingGroupParent?.rv?.layoutManager !is GridLayoutManager) {
                return
            } else {
                // 更新为大屏样式
                groupRvAdapter?.reSetItemSize(itemSizeLinear)
                mBindingGroupParent?.rv?.let {
                    it.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
                    // Only one decoration is kept: the old one at index 0 is removed before the
                    // new one is added.
                    if (it.itemDecorationCount > 0) {
                        it.removeItemDecorationAt(0)
                    }
                    val divider = RecycleViewDivider(
                        applicationContext,
                        LinearLayoutManager.HORIZONTAL,
                        R.drawable.divider_group_call_linear,
                        false
                    )
                    it.addItemDecoration(divider)
                }
                mBindingGroupParent?.areaGroup?.gravity = Gravity.TOP
                return
            }
        }

        // 根据实际宫格数量设置样式
        val size = groupRvAdapter?.data?.size ?: 0
        // Rebuilding is skipped when the layout is already a grid and both counts fall in the same
        // band. For example, 5 to 6 members skips, while 3 to 4 rebuilds even though both use 2
        // columns. A preCount of 0 always rebuilds.
        if (preCount > 0) {
            // 前后样式相同时无需重新设置
            if (mBindingGroupParent?.rv?.layoutManager is GridLayoutManager &&
                (preCount <= 3 && size <= 3 || preCount > 4 && size > 4)
            ) {
                return
            }
        }

        // Up to 4 members give 2 columns of itemSizeGridLarge; 5 or more give 3 columns of
        // itemSizeGridSmall.
        val spanCount = if (groupRvAdapter?.data?.size in 0..4) {
            2
        } else {
            3
        }

        groupRvAdapter?.reSetItemSize(
            if (spanCount == 2) {
                itemSizeGridLarge
            } else {
                itemSizeGridSmall
            }
        )
        mBindingGroupParent?.rv?.let {
            it.layoutManager = GridLayoutManager(applicationContext, spanCount)
            if (it.itemDecorationCount > 0) {
                it.removeItemDecorationAt(0)
            }
            val divider = if (spanCount == 2) {
                GridSpaceItemExDecoration(rvTotalSize, itemSizeGridLarge, rvDividerSize)
            } else {
                GridSpacingItemDecoration(spanCount, rvDividerSize, false)
            }
            it.addItemDecoration(divider)
        }

        // The 2-column grid is centred vertically, and the 3-column grid starts at the top.
        mBindingGroupParent?.areaGroup?.gravity = if (spanCount == 2) {
            Gravity.CENTER
        } else {
            Gravity.TOP
        }
    }

    private fun initAdapter() {
        // 初始化适配器
        groupRvAdapter = GroupCallRvExAdapter(CallManager.isVideo)
        mBindingGroupParent?.rv?.adapter = groupRvAdapter
    }

    private fun showLargeMemberArea(position: Int, memberItem: CallMemberExEntity) {
        // 上一次待展示到大屏的用户进行恢复
        if (largeMember != null) {
            // The previous large member is inserted at the clicked position, which pushes the
            // clicked member to position + 1. The clicked member is then removed by equality, so
            // the previous member takes its slot.
            groupRvAdapter?.data?.add(position, largeMember!!)
            groupRvAdapter?.data?.remove(memberItem)
            groupRvAdapter?.notifyItemChanged(position)
        } else {
            groupRvAdapter?.remove(memberItem)
        }
        largeMember = memberItem

        // 刷新数据
        freshLargeMember()

        mBindingGroupParent?.areaLarge?.root?.visibility = View.VISIBLE

        // The large area is shrunk if it would leave no room for one small row under it. For
        // example, with a measured areaGroup height of 1200, a small tile of 344 and a gap of 12,
        // any height above 844 is set to 844.
        if ((mBindingGroupParent?.areaLarge?.root?.layoutParams?.height ?: 0)
            + rvDividerSize + itemSizeGridSmall > (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0)) {
            mBindingGroupParent?.areaLarge?.root?.layoutParams?.let {
                it.height = (mBindingGroupParent?.areaGroup?.measuredHeight ?: 0) -
                    itemSizeGridSmall - rvDividerSize
                mBindingGroupParent?.areaLarge?.root?.layoutParams = it
            }
        }

        // The current size is passed as preCount; with largeMember set, the strip branch decides
        // the layout anyway.
        resolveGroupMemberRvLayoutManager(groupRvAdapter?.data?.size ?: 0)
    }

    open fun freshLargeMember() {
        if (largeMember == null) {
            return
        }

        // The large area shows the member's name and avatar, falling back to default_avatar while
        // the image loads or if it fails.
        mBindingGroupParent?.areaLarge?.tvName?.text = largeMember?.name ?: ""
        mBindingGroupParent?.areaLarge?.ivHead?.let {
            ImageLoader.getInstance()
                .load(largeMember?.avatar ?: "")
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(it)
        }

        // The name and avatar panel is hidden only in a video call when the status is 2.
        mBindingGroupParent?.areaLarge?.areaUserInfo?.visibility =
            if (!CallManager.isVideo || (largeMember?.status ?: 0) != 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Status 2 or 3 hides the status panel. Status 1 also shows the animation, and status 4 or
        // 5 shows the error panel, with the busy or hangup text set below.
        mBindingGroupParent?.areaLarge?.areaStatus?.visibility =
            if (largeMember?.status != 2 && largeMember?.status != 3) {
                View.VISIBLE
            } else {
                View.GONE
            }

        mBindingGroupParent?.areaLarge?.animationView?.visibility =
            if (largeMember?.status == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

        mBindingGroupParent?.areaLarge?.areaStatusError?.visibility =
            if (largeMember?.status == 5 || largeMember?.status == 4) {
                View.VISIBLE
            } else {
                View.GONE
            }

        mBindingGroupParent?.areaLarge?.ivMode?.setBackgroundResource(
            if (CallManager.isVideo) {
                R.drawable.icon_pop_call_video_red
            } else {
                R.drawable.icon_pop_call_audio_red
            }
        )

        mBindingGroupParent?.areaLarge?.tvStatusError?.text = when (largeMember?.status) {
            5 -> StringUtils.getString(R.string.call_tips_hangup_simple)
            4 -> StringUtils.getString(R.string.call_tips_busy_simple)
            else -> ""
        }
    }

    fun hideLargeMemberArea(isRemoveForce: Boolean = false) {
        // By default, the large member goes back to the end of the list; with isRemoveForce, it is
        // discarded.
        if (!isRemoveForce) {
            largeMember?.let {
                groupRvAdapter?.addData(it)
            }
        }
        largeMember = null
        mBindingGroupParent?.areaLarge?.root?.visibility = View.GONE
        resolveGroupMemberRvLayoutManager(groupRvAdapter?.data?.size ?: 0)
    }

    override fun onSucceed(result: Any?, succeed: Boolean) {
        // Results are forwarded to OnHttpListenerDispatcher together with this activity.
        OnHttpListenerDispatcher.notifySucceed(this, result, succeed)
    }
}
