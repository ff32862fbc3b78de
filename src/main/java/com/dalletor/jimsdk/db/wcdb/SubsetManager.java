/*
 * Manages subset entities in the WCDB table subset behind an LRU cache of up to 100 entries keyed
 * by ugUuid. Writes go to the database and then through putCache, which also records the ugUuid of
 * any entity with ugType -1 as defaultUuid, and lookups by a null name resolve to that default
 * subset. One ReentrantLock guards the cache and most writes, and because it is reentrant putCache
 * and getCached can run while it is already held. getAllSubsets and the table delete in
 * clearSubsets run without the lock.
 */
package com.dalletor.jimsdk.db.wcdb;

import android.text.TextUtils;
import android.util.LruCache;

import com.dalletor.jimsdk.db.entity.DBSubsetEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.db.interfaces.ISubsetManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SubsetManager implements ISubsetManager {

    //缓存key为分组ugUuid
    public final LruCache<String, SubsetEntity> cache = new LruCache<>(100);
    //分组table
    public final Table<SubsetEntity> table;
    /**
     * ugUuid of the last cached entity with ugType -1; empty until such an entity passes through
     * putCache.
     */
    public String defaultUuid = "";
    public final Lock lock = new ReentrantLock();

    public SubsetManager(Database database) {
        table = database.getTable("subset", DBSubsetEntity.INSTANCE);
    }

    @Override
    public List<SubsetEntity> getAllSubsets() {
        long start = System.currentTimeMillis();
        try {
            // Reads straight from the table, neither using nor filling the cache.
            List<SubsetEntity> subsetBeans = table.getAllObjects(DBSubsetEntity.ugOrder.order(Order.Asc));// 按ugOrder升序
            String cost = (System.currentTimeMillis() - start) + "";
            return subsetBeans;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void insertSubset(SubsetEntity bean) {
        if (bean == null)
            return;
        lock.lock();
        try {
            table.insertOrReplaceObject(bean);
            putCache(bean.getUgUuid(), bean);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    //返回可能为空
    @Override
    public SubsetEntity getSubsetByName(String name) {
        // Only the cache probe is locked; the database query below runs outside the lock, so a
        // concurrent write may land between the two.
        lock.lock();
        try {
            SubsetEntity cacheModel = getCached(name);
            if (cacheModel != null) {
                return cacheModel;
            }
        } finally {
            lock.unlock();
        }
        try {
            Expression expression;
            // A null name selects the default subset, the first row with ugType -1, matching how
            // getCached maps null to defaultUuid.
            if (name == null) {
                expression = DBSubsetEntity.ugType.eq(-1);
            } else {
                expression = DBSubsetEntity.ugUuid.eq(name);
            }
            SubsetEntity subsetEntity = table.getFirstObject(expression);
            if (subsetEntity != null) {
                putCache(subsetEntity.getUgUuid(), subsetEntity);
            }
            return subsetEntity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 如果缓存没有 则返回null
     */
    public final SubsetEntity getCached(String name) {
        // With no name and no known default there is no key to look up, so the cache is skipped.
        if (name == null && TextUtils.isEmpty(defaultUuid)) {
            return null;
        }
        lock.lock();
        try {
            if (name == null) {
                name = defaultUuid;
            }
            SubsetEntity subsetEntity = cache.get(name);
            return subsetEntity;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void updateSubsetOrder(String uuid, long order) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        lock.lock();
        try {
            // The row is re-read from the table rather than taken from the cache, so a subset
            // missing from the database is left untouched even if it is cached.
            SubsetEntity cached = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if (cached != null) {
                cached.setUgOrder(order);
                // The cache is refreshed before the single-column update, and both happen under
                // the lock, so getCached cannot run between them.
                putCache(uuid, cached);
                //修改数据库
                table.updateValue(order, DBSubsetEntity.ugOrder, DBSubsetEntity.ugUuid.eq(uuid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void updateSubsetName(String uuid, String name) {
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(name)) {
            return;
        }
        lock.lock();
        try {
            SubsetEntity cached = table.getFirstObject(DBSubsetEntity.ugUuid.eq(uuid));
            if (cached != null) {
                cached.setUgName(name);
                putCache(uuid, cached);

                //修改数据库
                table.updateValue(name, DBSubsetEntity.ugName, DBSubsetEntity.ugUuid.eq(uuid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void insertSubsets(List<SubsetEntity> subsets) {
        if (subsets == null || subsets.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            // All rows are written first, and the cache is filled only if the batch insert did not
            // throw.
            table.insertOrReplaceObjects(subsets);
            for (int i = 0; i < subsets.size(); i++) {
                putCache(subsets.get(i).getUgUuid(), subsets.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isSubsetExists(String name) {
        // Goes through getSubsetByName, so a null name checks for the default subset and a hit
        // also fills the cache.
        return getSubsetByName(name) != null;
    }

    @Override
    public void deleteSubset(String uuid) {
        if (TextUtils.isEmpty(uuid))
            return;
        lock.lock();
        try {
            table.deleteObjects(DBSubsetEntity.ugUuid.eq(uuid));
            // The cache entry is dropped only after the delete succeeds.
            removeFromCache(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    public final void removeFromCache(String ugUuid) {
        if (TextUtils.isEmpty(ugUuid))
            return;
        lock.lock();
        try {
            cache.remove(ugUuid);
        } finally {
            lock.unlock();
        }
    }

    public void clearCache() {
        lock.lock();
        try {
            cache.evictAll();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void clearSubsets() {
        try {
            table.deleteObjects();
            clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void putCache(String ugUuid, SubsetEntity entity) {
        if (TextUtils.isEmpty(ugUuid) || entity == null)
            return;
        lock.lock();
        try {
            // For example, caching an entity with ugType -1 and ugUuid g1 makes a later
            // getSubsetByName(null) hit the cache under key g1.
            if (entity.getUgType() == -1) {
                defaultUuid = entity.getUgUuid();
            }
            cache.put(ugUuid, entity);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public SubsetEntity getSubsetByUuid(String uuid) {
        // An empty or null uuid returns null, so unlike getSubsetByName a null here never selects
        // the default subset.
        if (TextUtils.isEmpty(uuid))
            return null;
        try {
            // The uuid names the subset itself (its ugUuid).
            return getSubsetByName(uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
