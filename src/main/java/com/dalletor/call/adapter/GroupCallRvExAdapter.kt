/*
 * Lays out one square grid cell per group-call member, showing name, avatar and overlays chosen by
 * the member's status code. In video mode it also moves the member's own TextureView into the
 * cell's renderer container. The cell size comes from reSetItemSize. Until that is called,
 * itemSize stays 0 and every bound cell gets zero width and height. Status codes come from
 * CallMemberExEntity and decide which of the status, waiting-animation and error areas are gone.
 */
package com.dalletor.call.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalletor.call.R
import com.dalletor.call.entity.CallMemberExEntity
import com.dalletor.call.entity.CallMemberExEntity.Companion.STATUS_LEAVE
import com.dalletor.call.entity.CallMemberExEntity.Companion.STATUS_MUTE
import com.dalletor.call.entity.CallMemberExEntity.Companion.STATUS_NORMAL
import com.dalletor.call.entity.CallMemberExEntity.Companion.STATUS_TIMEOUT
import com.dalletor.call.entity.CallMemberExEntity.Companion.STATUS_WAITING
import com.dalletor.call.util.removeSelfFromParent
import com.dalletor.jimsdk.imageloader.ImageLoader

class GroupCallRvExAdapter(private val isVideo: Boolean = false) :
    BaseQuickAdapter<CallMemberExEntity, BaseViewHolder>(R.layout.item_rv_group_call) {
    private var itemSize = 0    //item大小
    /**
     * This only stores the value. Cells that are already bound keep their old size until they are
     * bound again.
     */
    fun reSetItemSize(itemSize: Int) {
        this.itemSize = itemSize
    }

    override fun convert(holder: BaseViewHolder, item: CallMemberExEntity) {
        //重设size
        val layoutParams1 = holder.itemView.layoutParams
        // Width and height both take itemSize, so every cell is a square of that many pixels.
        layoutParams1.height = itemSize
        layoutParams1.width = itemSize
        holder.itemView.layoutParams = layoutParams1
        // 渲染基本内容
        holder.setText(R.id.tv_name, item.name ?: "")
        // The old bitmap is cleared first, so a reused holder starts blank before the new avatar
        // load runs.
        holder.getView<ImageView>(R.id.iv_head).setImageBitmap(null)
        ImageLoader.getInstance().load(item.avatar ?: "")
            .setPlaceholderResId(R.drawable.default_avatar)
            .setErrorResId(R.drawable.default_avatar)
            .into(holder.getView(R.id.iv_head))
        //展示用户昵称 只在视频的正常状态且有画面时隐藏
        holder.setGone(R.id.area_user_info, isVideo && item.status == STATUS_NORMAL)
        // The status area is shown only for WAITING, TIMEOUT and LEAVE. It is hidden for NORMAL
        // and MUTE.
        holder.setGone(R.id.area_status, item.status == STATUS_NORMAL || item.status == STATUS_MUTE)
        // The animation is visible only while the member is still WAITING to join.
        holder.setGone(R.id.animation_view, item.status != STATUS_WAITING)
        //异常提示区域
        holder.setGone(
            R.id.area_status_error,
            !(item.status == STATUS_LEAVE || item.status == STATUS_TIMEOUT)
        )
        //模式图标
        holder.setBackgroundResource(
            R.id.iv_mode,
            if (isVideo) R.drawable.icon_pop_call_video_red else R.drawable.icon_pop_call_audio_red
        )
        // LEAVE gives the hang-up text and TIMEOUT gives the busy text. Every other status gets an
        // empty string, which matches the error area being gone for those statuses.
        holder.setText(
            R.id.tv_status_error,
            when (item.status) {
                //对方挂断
                STATUS_LEAVE -> StringUtils.getString(R.string.call_tips_hangup_simple)
                //对方在忙
                STATUS_TIMEOUT -> StringUtils.getString(R.string.call_tips_busy_simple)
                else -> ""
            }
        )
        //视频渲染View
        initVideoRenderer(holder, item)
    }

    //初始画面的渲染区域
    private fun initVideoRenderer(holder: BaseViewHolder, item: CallMemberExEntity) {
        // Audio calls leave the renderer container untouched.
        if (!isVideo) return
        val renderContainer = holder.getView<ViewGroup>(R.id.renderer)
        // Clearing the container stops a reused cell from still holding another member's renderer.
        renderContainer.removeAllViews()
        // Android's addView throws if the child already has a parent, so the member's TextureView
        // must be detached from any earlier cell before it is added here.
        item.videoTextureRenderer.removeSelfFromParent()
        renderContainer.addView(item.videoTextureRenderer)
    }
}
