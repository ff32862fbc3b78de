/*
 * Timer task that, on every run, hands a fixed copy of the node list to a ThreadPool built once at
 * construction with the cache manager.
 */
package com.dalletor.jimsdk.dynamic.schedule;

import com.dalletor.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.dalletor.jimsdk.dynamic.model.NodeModel;
import com.dalletor.jimsdk.dynamic.thread.pool.ThreadPool;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * 定时任务依赖线程池来进行节点验证与数据更新
 */
public class ScheduleTask extends TimerTask {

    public List<NodeModel> nodes = new ArrayList<>();
    public ThreadPool pool;

    public ScheduleTask(List<NodeModel> nodes, IDNodeCacheManage cacheManage) {
        if(nodes!=null){
            // Because the list is copied, later changes to the caller's list don't change which
            // nodes each run passes on. A null list leaves it empty, giving max(1, 0) = 1 thread.
            this.nodes.addAll(nodes);
        }
        // The pool size equals the node count, with at least one thread.
        pool = new ThreadPool(Math.max(1, this.nodes.size()),cacheManage);
    }

    @Override
    public void run() {
        // 用线程池对节点进行验证，然后更新数据
        pool.executeRequests(nodes);
    }
}
