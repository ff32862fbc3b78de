/*
 * Renders a top-level group row in a node tree adapter. convert casts the item to FirstNode,
 * derives its check state from its SecondNode children, draws the check and arrow icons, and wires
 * the click handlers. The check icon hands the node to the listener given to setClickListener. The
 * arrow and the title both pass the node's adapter position to expandOrCollapseExt.
 */
package com.dalletor.imsdk.contact.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.BaseNodeAdapterExtKt;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    public onClickListener clickListener;


    @Override
    public int getItemViewType() {
        // Because convert casts every item to FirstNode, only FirstNode rows may be given type 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_create_group_new_list;
    }

    public void setClickListener(onClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        FirstNode firstNode = (FirstNode) item;
        helper.setText(R.id.tv_title, firstNode.getTitle());

        // A one-element array lets the lambda below raise the count, since captured locals must be
        // effectively final.
        final int[] num = {0};

        // Selection is recomputed only when children exist. With 3 children of which 2 are
        // selected, num ends at 2, so the group is marked unselected. A null or empty child list
        // leaves the stored flag untouched.
        if (firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty()) {
            firstNode.getChildNode().forEach((baseNode) -> {
                SecondNode secondNode = (SecondNode) baseNode;
                if (secondNode.isSelected()) {
                    num[0]++;
                }
            });
            firstNode.setSelected(firstNode.getChildNode().size() == num[0]);
        }


        if (firstNode.isSelected()) {
            helper.setImageResource(R.id.img_select, R.drawable.icon_selected);
        } else {
            helper.setImageResource(R.id.img_select, R.drawable.icon_unselected);
        }
        helper.setVisible(R.id.rec_list, firstNode.isShowChiled());
        if (firstNode.isShowChiled()) {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_up);
        } else {
            helper.setImageResource(R.id.img_arrow, R.drawable.icon_select_down);
        }


        // The handlers are set on each bind so that a recycled holder acts on the node it now
        // shows.
        helper.getView(R.id.img_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onNodeClick(firstNode);
            }
        });

        helper.getView(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode), false, true, null);
            }
        });

        helper.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseNodeAdapterExtKt.expandOrCollapseExt(getAdapter(), getAdapter().getData().indexOf(firstNode), false, true, null);
            }
        });

    }

    public interface onClickListener {
        void onNodeClick(FirstNode node);
    }
}
