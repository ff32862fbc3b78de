/*
 * Keeps one server's latest node list in memory on top of the database, with cachedServerId
 * recording which server the list belongs to. Writes go to memory and to the database through the
 * separate dbHelper. getNodes reloads from the database when memory is empty or holds another
 * server, then returns a copy.
 */
package com.dalletor.jimsdk.dynamic.cache;

import android.content.Context;
import android.text.TextUtils;

import com.dalletor.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 *     进行本地数据缓存管理
 */
public class IDNodeCacheManage extends IDNodeCacheDatabaseHelper {

    public IDNodeCacheDatabaseHelper dbHelper;

    //记录最新的内存中的节点表信息
    public List<NodeModel> nodeCache = new ArrayList<>();

    //内存缓存所属的服务器，未知时为null
    private String cachedServerId;

    public IDNodeCacheManage(Context context) {
        super(context);
        dbHelper = new IDNodeCacheDatabaseHelper(context);
    }

    public synchronized void saveNodes(List<NodeModel> nodes){
        nodeCache.clear();
        nodeCache.addAll(nodes);
        // The list is tagged with the first node's server id. An empty list clears the tag and
        // forces the next getNodes to read the database.
        cachedServerId = nodes.isEmpty() ? null : nodes.get(0).getServerId();
        dbHelper.insertOrUpdate(nodes);
    }

    public void removeByServerId(String serverId){
        // Clears the whole memory list even when serverId differs from the cached server, so the
        // next getNodes reloads.
        nodeCache.clear();
        dbHelper.deleteByServerId(serverId);
    }

    @Override
    public List<String> getDomains(String serverId){
        // Always reads the database and ignores the memory list.
        return dbHelper.getDomains(serverId);
    }

    @Override
    public synchronized List<NodeModel> getNodes(String serverId){
        //内存缓存为空或属于其他服务器时从数据库加载
        if(nodeCache!=null && (nodeCache.isEmpty() || cachedServerId == null
                || !TextUtils.equals(serverId, cachedServerId))){
            List<NodeModel> nodes = dbHelper.getNodes(serverId);
            nodeCache.clear();
            nodeCache.addAll(nodes);
            cachedServerId = serverId;
        }
        // A copy is returned so callers cannot resize nodeCache; the NodeModel objects inside are
        // still shared.
        List<NodeModel> nodes = new ArrayList<>();
        nodes.addAll(nodeCache);
        return nodes;
    }
}
