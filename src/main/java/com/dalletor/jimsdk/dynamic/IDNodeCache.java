/*
 * Maps each server to node addresses through IDNodeCacheManage, hands out distinct usable nodes
 * ranked by past success, and runs a periodic Timer task over the nodes. setContext must be called
 * before the first getInstance, or the constructor throws. refreshNodes resets a server's cached
 * nodes when its host list has changed and reschedules the task, and addresses returned by
 * pickFreeNode stay reserved until releaseAll.
 */
package com.dalletor.jimsdk.dynamic;

import android.content.Context;

import com.dalletor.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.dalletor.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.dalletor.jimsdk.dynamic.model.ConcurrentHashSet;
import com.dalletor.jimsdk.dynamic.model.NodeModel;
import com.dalletor.jimsdk.dynamic.schedule.ScheduleTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.stream.Collectors;

public class IDNodeCache {
    public static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static volatile IDNodeCache instance;

    public IDNodeCacheManage cacheManage = null;
    public Timer timer;

    /**
     * Addresses handed out by pickFreeNode, shared across all servers; pickFreeNode skips them
     * until releaseAll empties the set.
     */
    public ConcurrentHashSet<String> usedIds;

    public RefreshNodeCallback refreshCallback;

    public IDNodeCache() {
        usedIds = new ConcurrentHashSet<>();
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        cacheManage = new IDNodeCacheManage(context);
    }

    public void setRefreshCallback(RefreshNodeCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /**
     * 设置ID-host映射关系
     *
     * @param idc  服务器ID
     * @param hosts 服务器地址
     */
    public void refreshNodes(String idc, List<String> hosts, int period) {
        List<String> tempHosts = cacheManage.getDomains(idc);
        // Order is ignored: cached [a,b] and new [b,a] count as the same, so the cached nodes for
        // this server are kept.
        if (!sameElements(tempHosts, hosts)) {
            cacheManage.removeByServerId(idc);
        }
        List<NodeModel> nodes = cacheManage.getNodes(idc);
        // Nodes are built from the given hosts only when nothing is cached, and they are handed to
        // the scheduled task rather than stored here.
        if (nodes.isEmpty()) {
            for (String host : hosts) {
                NodeModel node = new NodeModel();
                node.setServerId(idc);
                node.setNodeAddress(host);
                nodes.add(node);
            }
        }
        scheduleRefresh(nodes, period);
    }

    public String pickFreeNode(String idc, String excludeNode) {
        List<NodeModel> nodes = getSortedNodes(idc);
        if (nodes.isEmpty()) {
            return null;
        }
        for (NodeModel node : nodes) {
            String nodeStr = node.getNodeAddress();
            // Example: with A (5 successes, 200 total) and B (5, 100), B comes first; if B is
            // already used, A is returned, and if excludeNode is also A, null.
            if (usedIds.contains(nodeStr) || nodeStr.equals(excludeNode)) {
                continue;
            }
            usedIds.add(nodeStr);
            return nodeStr;
        }
        return null;
    }

    public static boolean isNodeUsable(NodeModel node) {
        return checkNodeUsable(node);
    }

    public static IDNodeCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new IDNodeCache();
                }
            }
        }
        return instance;
    }

    public void releaseAll() {
        usedIds.clear();
    }

    public static Object instanceLock = new Object();

    public final void scheduleRefresh(List<NodeModel> tempNodes, int period) {
        // Cancelling the previous timer keeps one schedule per instance.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        ScheduleTask task = new ScheduleTask(tempNodes, cacheManage);
        long delay = 0;
        long periodTime = 300000;
        // Period is in seconds: 30 gives 30000 ms, while 0 or less keeps the 300000 ms default;
        // the first run starts with no delay.
        if(period > 0) {
            periodTime = period * 1000;
        }
        timer.schedule(task, delay, periodTime);
    }

    public final <T> boolean sameElements(List<T> tempHosts, List<T> hosts) {
        if (tempHosts.size() != hosts.size()) {
            return false;
        }
        for (T host : tempHosts) {
            // Compares the lists as multisets: [a,a,b] and [a,b,b] have equal size, but a occurs 2
            // versus 1 times, so the result is false.
            if (Collections.frequency(tempHosts, host) != Collections.frequency(hosts, host)) {
                return false;
            }
        }
        return true;
    }

    public final List<NodeModel> getSortedNodes(String idc) {
        List<NodeModel> nodes = cacheManage.getNodes(idc);
        if (nodes.isEmpty()) {
            return Collections.emptyList();
        }
        // Drops nodes failing checkNodeUsable, then orders by successTimes descending and
        // totalTime ascending, so among equal successes the node with the lower total time comes
        // first.
        return nodes.stream()
                .filter(IDNodeCache::isNodeUsable)
                .sorted(Comparator.comparingInt(NodeModel::getSuccessTimes).reversed()
                        .thenComparingLong(NodeModel::getTotalTime))
                .collect(Collectors.toList());
    }

    public static boolean checkNodeUsable(NodeModel tmpNode) {
        // A node counts only if it has succeeded at least once and its recent-availability flag is
        // set.
        return tmpNode.getSuccessTimes() > 0 && tmpNode.getRecentAvailable();
    }
}
