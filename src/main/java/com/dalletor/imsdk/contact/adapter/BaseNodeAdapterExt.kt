/*
 * Adds a toggle that collapses or expands a tree node in the adapter's flat data list. Collapsing
 * flattens the node's visible descendants to count the rows after it, removes that range, then
 * reports an item change plus a range removal, or a full refresh. Expanding goes to the adapter's
 * own expand. flatData walks the tree depth-first, adds each footer after its node's children, and
 * can force-set nested expand flags.
 */
package com.dalletor.imsdk.contact.adapter

import androidx.annotation.IntRange
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

private fun BaseNodeAdapter.collapseExt(
    @IntRange(from = 0) position: Int,
    isChangeChildCollapse: Boolean = false,
    animate: Boolean = true,
    notify: Boolean = true,
    parentPayload: Any? = null
): Int {
    val item = data[position]
    if (item is BaseExpandNode && item.isExpanded) {
        // Adapter rows are offset by header rows and data indices are not: position 3 with one
        // header is row 4, so its children start at row 5.
        val childOrItemPosition = position + headerLayoutCount
        var count = 0
        item.isExpanded = false
        val child = item.childNode
        if (child.isNullOrEmpty()) {
            notifyItemChanged(childOrItemPosition, parentPayload)
            return count
        }
        // Collapse the nested children too when requested, otherwise keep their state
        val allNode = flatData(
            item.childNode!!,
            if (isChangeChildCollapse) false else null
        )

        count = allNode.size
        // The visible descendants sit directly after the item in data, so collapsing index 2 with
        // 4 descendants clears indices 3 to 6.
        data.subList(position + 1, position + 1 + count).clear()
        if (notify) {
            if (animate) {
                notifyItemChanged(childOrItemPosition, parentPayload)
                notifyItemRangeRemoved(childOrItemPosition + 1, count)
            } else {
                notifyDataSetChanged()
            }
        }
        return count
    }
    return 0
}

fun BaseNodeAdapter.expandOrCollapseExt(
    @IntRange(from = 0) position: Int,
    animate: Boolean = true,
    notify: Boolean = true,
    parentPayload: Any? = null
): Int {
    val item = data[position] as? BaseExpandNode ?: return 0
    return if (item.isExpanded) {
        collapseExt(position, animate = animate, notify = notify, parentPayload = parentPayload)
    } else {
        expand(position, animate = animate, notify = notify, parentPayload = parentPayload)
    }
}

private fun flatData(list: Collection<BaseNode>, isExpanded: Boolean? = null): MutableList<BaseNode> {
    val allNode = ArrayList<BaseNode>()
    list.forEach { node ->
        allNode.add(node)
        if (node is BaseExpandNode) {
            // When isExpanded is true, the walk descends into every child. When it is null, each
            // node's own flag decides. When it is false, the walk descends only into nodes still
            // expanded and then marks them collapsed.
            if ((isExpanded == true || node.isExpanded)
                && !node.childNode.isNullOrEmpty()
            ) {
                allNode.addAll(flatData(node.childNode!!, isExpanded))
            }

            isExpanded?.let {
                node.isExpanded = it
            }
        } else {
            if (!node.childNode.isNullOrEmpty()) {
                allNode.addAll(flatData(node.childNode!!, isExpanded))
            }
        }
        if (node is NodeFooterImp) {
            if (node.footerNode != null) {
                allNode.add(node.footerNode!!)
            }
        }
    }
    return allNode
}
