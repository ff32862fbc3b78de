/*
 * Drives a two-level pick list of groups (FirstNode) and their members (SecondNode) for
 * forwarding. The providers render each level and pass clicks to one outer listener. Selection is
 * a flag kept on the node objects themselves. onSelectChanged and selectChildrenLimited set that
 * flag on every equal node across the groups registered through addFirstNodes. notifyResult then
 * gathers the selected members from the adapter's data, de-duplicated by peer uid and minus
 * excluded nodes, reports them and redraws. Mirroring only reaches groups passed to addFirstNodes,
 * so it must be called with the same groups that are shown.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.provider.RootNodeProvider;
import com.dalletor.imsdk.contact.adapter.provider.SecondNodeProvider;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.drasano.Logger;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class ForwardNodeAdapter extends BaseNodeAdapter {
    /**
     * Groups searched when mirroring a selection; this is separate from the adapter's displayed
     * data.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();
    /**
     * Reused result list, refilled in place by collectSelectedNodes.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();
    /**
     * Selected nodes in this set are left out of the reported selection.
     */
    public Set<SecondNode> excludedNodes = new HashSet<>();

    public onClickListener clickListener;
    public int language;

    public ForwardNodeAdapter() {
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setClickListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(FirstNode rootNode) {
                if (clickListener != null) {
                    clickListener.onRootClicked(rootNode);
                }
            }
        });
        // The full-span provider makes group header rows take the whole width when a grid layout
        // is used.
        addFullSpanNodeProvider(rootNodeProvider);

        language = MultiLanguageUtil.getInstance().getLanguageType();
        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(language);
        secondNodeProvider.setClickListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(BaseNode rootNode) {
                if (clickListener != null) {
                    clickListener.onNodeClicked(rootNode);
                }
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        return -1;
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setExcludedNodes(Set<SecondNode> excludedNodes) {
        this.excludedNodes = excludedNodes;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same groups lists them twice.
     */
    public void addFirstNodes(List<FirstNode> firstNodes) {
        this.firstNodes.addAll(firstNodes);
    }

    public interface onClickListener {
        void onRootClicked(FirstNode rootNode);

        void onNodeClicked(BaseNode node);

        void onSelectedListChanged(List<SecondNode> selectedNodes);
    }

    public List<SecondNode> getSelectedNodes() {
        return selectedNodes;
    }

    public void onSelectChanged(SecondNode secondNode, boolean isSelect, boolean reFresh) {
        // A node without a peer uid cannot be matched, so it is ignored and no refresh happens.
        if (TextUtils.isEmpty(secondNode.getPeerUid())) {
            return;
        }

        long startMillis = System.currentTimeMillis();
        firstNodes.stream()
                .filter(firstNode -> firstNode != null && firstNode.getChildNode() != null
                        && !firstNode.getChildNode().isEmpty())
                .forEach(firstNode -> {
                    // indexOf finds the first child equal to secondNode, so a contact listed in
                    // several groups is flagged in each of them, once per group.
                    int index = firstNode.getChildNode().indexOf(secondNode);
                    if (index >= 0) {
                        ((SecondNode) firstNode.getChildNode().get(index)).setSelected(isSelect);
                    }
                });
        long endMillis = System.currentTimeMillis();
        Logger.logDiscarded("选择耗时: selectChange timeMillis = " + (endMillis - startMillis));
        // Passing false lets a caller change several nodes and then call notifyResult once.
        if (reFresh) {
            notifyResult();
        }
    }

    public void notifyResult() {
        // Without a listener nothing is reported and the list is not redrawn either.
        if (clickListener != null) {
            long startMillis = System.currentTimeMillis();
            // The listener gets the same list object each time, refilled by collectSelectedNodes.
            clickListener.onSelectedListChanged(collectSelectedNodes());
            notifyDataSetChanged();
            long endMillis = System.currentTimeMillis();
            Logger.logDiscarded("选择耗时: reFresh onSuccess timeMillis = " + (endMillis - startMillis));
        }
    }

    public void selectChildrenLimited(FirstNode rootNode, boolean isAll, int limitNums) {
        // A group with no children changes nothing and sends no notification.
        if (rootNode.getChildNode() == null || rootNode.getChildNode().isEmpty())
            return;
        Set<SecondNode> changedNodes = new HashSet<>();
        // Only children that are enabled and not status-disabled are touched.
        Stream<SecondNode> stream = rootNode.getChildNode().stream()
                .filter(node -> node instanceof SecondNode)
                .map(node -> (SecondNode) node)
                .filter(node -> node.isEnabled() && !node.isStatusDisabled());
        // A limit of -1 means no limit; otherwise the first limitNums eligible children in list
        // order change. For example, with a limit of 3 and 5 eligible children, only the first 3
        // are set.
        if (limitNums != -1) {
            stream.limit(limitNums).forEach(node -> {
                node.setSelected(isAll);
                changedNodes.add(node);
            });
        } else {
            stream.forEach(node -> {
                node.setSelected(isAll);
                changedNodes.add(node);
            });
        }
        // mirror the new selection onto the same nodes in the other groups of the same kind
        switch (rootNode.getType()) {
            // Type 0 groups mirror only into other type 0 groups, and every other type mirrors
            // into all groups whose type is not 0; changedNodes matches by equality, so equal
            // member objects elsewhere get the same flag.
            case 0:
                firstNodes.stream()
                        .filter(firstNode -> firstNode != null && firstNode.getType() == 0
                                && firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty())
                        .forEach(firstNode -> firstNode.getChildNode().stream()
                                .filter(changedNodes::contains)
                                .forEach(node -> ((SecondNode) node).setSelected(isAll)));
                notifyResult();
                break;
            default:
                firstNodes.stream()
                        .filter(firstNode -> firstNode != null && firstNode.getType() != 0
                                && firstNode.getChildNode() != null && !firstNode.getChildNode().isEmpty())
                        .forEach(firstNode -> firstNode.getChildNode().stream()
                                .filter(changedNodes::contains)
                                .forEach(node -> ((SecondNode) node).setSelected(isAll)));
                notifyResult();
                break;
        }
    }

    private List<SecondNode> collectSelectedNodes() {
        // Clearing first keeps nodes that were deselected out of the result.
        selectedNodes.clear();
        // peer uids already collected, so each peer is listed once
        Set<String> addedNodes = new HashSet<String>();
        // Walks the displayed data, not firstNodes, so only groups held in the adapter's data are
        // counted.
        getData().stream()
                .filter(node -> node != null && node.getChildNode() != null && !node.getChildNode().isEmpty())
                .flatMap(node -> node.getChildNode().stream())
                .filter(node -> node instanceof SecondNode)
                .map(node -> (SecondNode) node)
                .filter(node -> !excludedNodes.contains(node) && node.isSelected()
                        && !addedNodes.contains(node.getPeerUid()))
                .forEach(node -> {
                    selectedNodes.add(node);
                    addedNodes.add(node.getPeerUid());
                });
        return selectedNodes;
    }

}
