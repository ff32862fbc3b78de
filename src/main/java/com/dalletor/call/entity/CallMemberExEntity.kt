/*
 * Models one call participant with a mutable status and a TextureView created up front from the
 * application context. Equality and hashing use only id, so entries with the same id match in sets
 * and lists even if name, status or renderer differ.
 */
package com.dalletor.call.entity

import android.view.TextureView
import com.blankj.utilcode.util.Utils

class CallMemberExEntity(
    var id: String,    //接口中userUid为这个视图的id
    var name: String?,
    var avatar: String?,
    var status: Int = STATUS_WAITING, // 1：等待中；2：正常；3：麦克风关闭；4：请求超时；5：离开；
    //构造用于存放远端画面的TextureView，进行提前绑定，防止获取不到最初创建远端视频流的回调
    val videoTextureRenderer: TextureView = TextureView(Utils.getApp())   //视频画面
) {
    /**
     * Codes 1 to 5 drive which overlays the group-call adapter shows.
     */
    companion object {
         const val STATUS_WAITING = 1            // 待加入
         const val STATUS_NORMAL = 2             // 正常
         const val STATUS_MUTE = 3               // 静音
         const val STATUS_TIMEOUT = 4            // 占线
         const val STATUS_LEAVE = 5              // 离开
    }

    override fun toString(): String {
        return "CallMemberExEntity(id='$id', name='$name', avatar='$avatar', status=$status, videoTextureRenderer=$videoTextureRenderer)"
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because classes are compared exactly, a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false
        other as CallMemberExEntity
        if (id != other.id) return false
        return true
    }
}
