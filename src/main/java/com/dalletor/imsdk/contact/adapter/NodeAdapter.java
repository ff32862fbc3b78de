/*
 * Shows a two-level tree in which FirstNode groups hold SecondNode members. First nodes render
 * full width through RootNodeProvider and second nodes through SecondNodeProvider, and clicks on
 * either are forwarded to the listener. Selection is a flag on each SecondNode, and one member can
 * appear under several first nodes, so selectNode and selectChildren copy changes onto equal
 * children in firstNodes, which the caller fills through addFirstNodes. Each change ends in
 * reFresh, which reports a selection list deduplicated by peer uid and redraws.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.imsdk.contact.adapter.provider.RootNodeProvider;
import com.dalletor.imsdk.contact.adapter.provider.SecondNodeProvider;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

public class NodeAdapter extends BaseNodeAdapter {
    public NodeAdapter(boolean isMultiple) {
        super();
        RootNodeProvider rootNodeProvider = new RootNodeProvider();
        rootNodeProvider.setClickListener(new RootNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(FirstNode node) {
                if(listener!=null){
                    listener.onFirstNodeClick(node);
                }
            }
        });
        addFullSpanNodeProvider(rootNodeProvider);

        // Read once here and passed to SecondNodeProvider, so later language changes need a new
        // adapter.
        language =  MultiLanguageUtil.getInstance().getLanguageType();

        SecondNodeProvider secondNodeProvider = new SecondNodeProvider(language);
        secondNodeProvider.setClickListener(new SecondNodeProvider.onClickListener() {
            @Override
            public void onNodeClick(BaseNode node) {
                if(listener!=null){
                    listener.onSecondNodeClick(node);
                }
            }
        });
        addNodeProvider(secondNodeProvider);
    }

    public interface onClickListener {
        void onFirstNodeClick(FirstNode node); // 点击一级节点的回调

        void onSecondNodeClick(BaseNode node); // 点击二级节点的回调

         void onSelectionChanged(List<SecondNode> selectedSecondNode);
    }

    /**
     * firstNodes serves only to propagate selection and is separate from the displayed data.
     * secondNodes is rebuilt by recomputeSelected and handed out as the same list each time.
     */
    public List<FirstNode> firstNodes = new ArrayList<>();
    public List<SecondNode> secondNodes = new ArrayList<>();

    public onClickListener listener;// 回调接口

    public int language;

    // 排除不可选的节点集合
    public Set<SecondNode> excludedNodes = new HashSet<>();

    public List<SecondNode> getSecondNodes() {
        return secondNodes;
    }


    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty peer uid ends the call before anything changes or is reported. Otherwise every
     * first node with children has its matching child set, so a member listed in three groups
     * changes in all three.
     */
    public void selectNode(SecondNode secondNode, boolean isSelected) {

        if (TextUtils.isEmpty(secondNode.getPeerUid())) {
            return;
        }

        long start = System.currentTimeMillis();
        // 遍历所有有子节点的一级节点，设置对应二级节点的选中状态
        firstNodes.stream().filter(NodeAdapter::hasChildNodes)
                .forEach(firstNode -> setChildSelected(secondNode, isSelected, firstNode));

        long end = System.currentTimeMillis();
        Logger.d("选择耗时: selectChange timeMillis = " + (end - start));

        reFresh();
    }

    /**
     * 是否为二级节点
     */
    private static boolean isSecondNode(BaseNode second) {
        return second instanceof SecondNode;
    }

    /**
     * 转换 SecondNode
     */
    private static SecondNode transSecondNode(BaseNode baseNode) {
        return (SecondNode) baseNode;
    }

    /**
     * 添加第一级节点（RootNode）
     */
    public void addFirstNodes(List<FirstNode> nodes) {
        this.firstNodes.addAll(nodes);
    }

    /**
     * 根据节点类型返回条目类型
     */
    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        // FirstNode maps to type 0 and SecondNode to type 1; any other node gets -1.
        if (node instanceof FirstNode) return 0;
        if (node instanceof SecondNode) return 1;
        return -1;
    }

    /**
     * 判断根节点是否有子节点
     */
    private static boolean isRootWithChildren(FirstNode rootNode) {
        // This and isNodeWithChildren split first nodes into type 0 and any other type, which
        // keeps selectChildren's propagation within first nodes of the same kind.
        return rootNode != null && rootNode.getType() == 0 &&
                rootNode.getChildNode() != null && !rootNode.getChildNode().isEmpty();
    }

    /**
     * 判断非根节点是否有子节点
     */
    private static boolean isNodeWithChildren(FirstNode node) {
        return node != null && node.getType() != 0 &&
                node.getChildNode() != null && !node.getChildNode().isEmpty();
    }

    private static boolean isSecondNodeType(BaseNode second) {
        return second instanceof SecondNode;
    }

    /**
     * A node counts only if it is flagged selected, is not in excludedNodes and its peer uid is
     * not yet taken. The first occurrence in data order wins, so a uid selected under two groups
     * is reported once.
     */
    private boolean isSecondNodeValid(Set<String> uids, SecondNode vo) {
        return !excludedNodes.contains(vo) &&
                vo.isSelected() && !uids.contains(vo.getPeerUid());
    }


    /**
     * Changes only children that are enabled, not status-disabled and not already in the requested
     * state.
     */
    public void selectChildren(FirstNode rootNode, boolean isSelected, int index) {
        if (rootNode.getChildNode() == null || rootNode.getChildNode().isEmpty()) {
            return; // 如果没有子节点，直接返回
        }

        // Collects the changed children so equal members can be found under other first nodes.
        Set<SecondNode> changedNodes = new HashSet<>(); // 用于存储已处理的节点

        // 获取当前根节点下需要改变选择状态的二级节点
        Stream<SecondNode> nodeStream = rootNode.getChildNode().stream()
                .filter(NodeAdapter::isSecondNode) // 过滤出二级节点
                .map(NodeAdapter::transSecondNode) // 转换为SecondNode类型
                .filter(node -> needChangeSelect(isSelected, node));

        // 如果 index 有效，限制子节点数量
        if (index != -1) {
            // An index other than -1 caps the count: with ten unselected enabled children and
            // index 3, only the first three become selected.
            nodeStream = nodeStream.limit(index);
        }
        nodeStream.forEach(vo -> selectAndAdd(isSelected, changedNodes, vo)); // 选择并添加到集合

        // 同步其他一级节点下相同二级节点的选择状态
        if (rootNode.getType() == 0) { // 判断是根节点
            firstNodes.stream()
                    .filter(NodeAdapter::isRootWithChildren) // 过滤出有子节点的根节点
                    .forEach(rootNodeToSelect -> {
                        selectNodeInto(changedNodes, isSelected, rootNodeToSelect);
                    });
        } else {
            firstNodes.stream()
                    .filter(NodeAdapter::isNodeWithChildren) // 过滤出有子节点的节点
                    .forEach(nodeToSelect -> {
                        setNodeSelected(changedNodes, isSelected, nodeToSelect);
                    });
        }
        reFresh();
    }

    /**
     * 将给定节点下包含在集合中的子节点设置为指定的选择状态
     *
     * @param nodes        已处理的二级节点集合
     * @param isSelected   是否选中
     * @param selectedNode 要处理的一级节点
     */
    private static void selectNodeInto(Set<SecondNode> nodes, boolean isSelected, FirstNode selectedNode) {
        Stream<BaseNode> nodeStream = selectedNode.getChildNode().stream();


        nodeStream.filter(nodes::contains)
                .forEach(node -> setSelectedValue(isSelected, node));
    }

    /**
     * 将给定节点下包含在集合中的子节点设置为指定的选择状态
     *
     * @param nodes        已处理的二级节点集合
     * @param isSelected   是否选中
     * @param nodeToSelect 要处理的一级节点
     */
    private static void setNodeSelected(Set<SecondNode> nodes, boolean isSelected, FirstNode nodeToSelect) {
        nodeToSelect.getChildNode().stream()
                .filter(nodes::contains)
                .forEach(node -> applySelectedValue(isSelected, node));
    }

    /**
     * 判断该二级节点的选择状态是否需要更新
     *
     * @param isSelect 是否选中该节点
     * @param vo       二级节点数据
     * @return 是否需要更新选中状态
     */
    public static boolean needChangeSelect(boolean isSelect, SecondNode vo) {

        // Disabled or status-disabled nodes never change; otherwise a change is needed only when
        // the current flag differs from the request.
        if (!vo.isEnabled()) return false;
        if (vo.isStatusDisabled()) return false;

        return isSelect != vo.isSelected();
    }

    /**
     * 在给定一级节点下查找该二级节点并设置其选择状态
     */
    private static void setChildSelected(SecondNode vo, boolean isSelected, FirstNode node) {
        // indexOf uses equality, so only the first matching child in each first node is updated.
        int index = node.getChildNode().indexOf(vo);
        if (index >= 0) {
            SecondNode toSelect = (SecondNode) node.getChildNode().get(index);
            toSelect.setSelected(isSelected); // 设置选中状态
        }
    }


    /**
     * 设置排除不可选的节点集合
     */
    public void setExcludedNodes(Set<SecondNode> excludedNodes) {
        // Stores the given set itself, so later edits by the caller apply at the next recompute.
        // Exclusion affects only the reported list, not the selected flags.
        this.excludedNodes = excludedNodes;
    }

    /**
     * 重新计算选择的二级节点，并通知回调
     */
    public void reFresh() {
        // With no listener set, nothing is recomputed and the list is not redrawn, even though
        // node flags have changed.
        if (listener != null) {

            long start = System.currentTimeMillis();

            listener.onSelectionChanged(recomputeSelected());// 回调选中的二级节点

            notifyDataSetChanged();

            long end = System.currentTimeMillis();
            Logger.d("选择耗时: reFresh onSuccess timeMillis = " + (end - start));
        }

    }

    /**
     * 重新计算并获取选中的二级节点
     *
     * @return 用户数据
     */
    private List<SecondNode> recomputeSelected() {
        // 1. 清空旧的选中节点
        secondNodes.clear();

        // 2. 创建已添加 UID 集合，用于去重
        Set<String> setUids = new HashSet<>();

        // 3. 使用 Stream API 进行选中用户计算
        getData().stream()
                .filter(NodeAdapter::hasChildren) // 过滤有子节点的 BaseNode
                .flatMap(NodeAdapter::streamChildren) // 展开所有子节点
                .filter(NodeAdapter::isSecondNodeType) // 过滤出二级节点
                .map(NodeAdapter::castSecond)
                .filter(vo -> isSecondNodeValid(setUids, vo)) // 筛选出可选择的二级节点
                .forEach(vo -> addNodeUid(setUids, vo)); // 添加有效的二级节点


        // The result is the secondNodes field, cleared at the start of every recompute. It is
        // built from the children of each current data item that has children.
        return secondNodes;

    }

    /**
     * 将二级节点加入结果列表，并记录其 Uid
     */
    private void addNodeUid(Set<String> uids, SecondNode vo) {
        // Recording the uid with the node makes later nodes with the same peer uid fail
        // isSecondNodeValid.
        secondNodes.add(vo);
        uids.add(vo.getPeerUid());
    }

    private static boolean hasChildren(BaseNode baseNode) {
        return baseNode != null && baseNode.getChildNode() != null && !baseNode.getChildNode().isEmpty();
    }

    private static Stream<BaseNode> streamChildren(BaseNode baseNode) {
        return baseNode.getChildNode().stream();
    }

    private static void applySelectedValue(boolean isSelected, BaseNode n) {
        ((SecondNode) n).setSelected(isSelected);
    }

    /**
     * 应用选择状态到节点，并将其加入目标集合
     */
    private static void selectAndAdd(boolean isSelected, Set<SecondNode> targetSet, SecondNode vo) {
        vo.setSelected(isSelected);
        targetSet.add(vo);
    }

    private static void setSelectedValue(boolean isSelected, BaseNode node) {
        SecondNode vo = (SecondNode) node;
        vo.setSelected(isSelected);
    }

    private static boolean hasChildNodes(FirstNode childNode) {
        return childNode != null && childNode.getChildNode() != null && !childNode.getChildNode().isEmpty();
    }

    private static SecondNode castSecond(BaseNode n) {
        return (SecondNode) n;
    }

}
