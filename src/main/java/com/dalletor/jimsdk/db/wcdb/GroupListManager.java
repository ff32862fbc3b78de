/*
 * Keeps the user's group list in a WCDB table. Single and batch saves and deletes run under one
 * lock; reads go straight to the table. Each table call catches and prints its exceptions and
 * returns null or an empty list instead. Lookup by several ids, lookup by user and keyword search
 * are built on getGroup and getAllGroups, so search loads the whole table and filters in memory,
 * and updateGroups is the same insert-or-replace as insertGroups.
 */
package com.dalletor.jimsdk.db.wcdb;

import android.text.TextUtils;

import com.dalletor.jimsdk.db.entity.DBGroupListEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.db.interfaces.IGroupListManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The groups the user belongs to, in the "group_list" table keyed by groupId.
 */
public class GroupListManager implements IGroupListManager {

    /**
     * Bound in the constructor to the "group_list" table with the DBGroupListEntity column
     * mapping.
     */
    public final Table<GroupListEntity> table;
    /**
     * Orders the writes of this instance only; readers never take it.
     */
    public final Lock lock = new ReentrantLock();

    public GroupListManager(Database database) {
        table = database.getTable("group_list", DBGroupListEntity.INSTANCE);
    }

    @Override
    public void saveGroup(GroupListEntity entity) {
        // A group without an id is ignored, as every lookup and delete matches on groupId.
        if (entity == null || TextUtils.isEmpty(entity.getGroupId())) {
            return;
        }
        lock.lock();
        try {
            // Insert-or-replace: saving a group already stored overwrites the whole row with this
            // entity.
            table.insertOrReplaceObject(entity);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public GroupListEntity getGroup(String groupId) {
        // A null or empty id returns null without a query.
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        try {
            // Returns the first matching row, or null when none matches or the query fails.
            return table.getFirstObject(DBGroupListEntity.groupId.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void deleteGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        lock.lock();
        try {
            // Deletes every row with this id; an id not stored deletes nothing.
            table.deleteObjects(DBGroupListEntity.groupId.eq(groupId));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<GroupListEntity> getAllGroups() {
        try {
            // On error the caller gets a new empty list, never null.
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The table holds only the current user's groups, so every group is the user's.
     */
    @Override
    public List<GroupListEntity> getGroupsByUserId(String userId) {
        return getAllGroups();
    }

    @Override
    public List<GroupListEntity> getGroupsByIds(List<String> groupIds) {
        List<GroupListEntity> result = new ArrayList<>();
        // A null id list gives an empty result rather than an error.
        if (groupIds == null) {
            return result;
        }
        for (String id : groupIds) {
            // One query per id; ids not found are skipped, and an id listed twice yields its group
            // twice.
            GroupListEntity group = getGroup(id);
            if (group != null) {
                result.add(group);
            }
        }
        return result;
    }

    @Override
    public void updateGroups(List<GroupListEntity> entities) {
        // Groups missing from the list are left in the table, since this only inserts or replaces.
        insertGroups(entities);
    }

    @Override
    public void insertGroups(List<GroupListEntity> entities) {
        // Null or empty input returns before the lock is taken.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            table.insertOrReplaceObjects(entities);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public List<GroupListEntity> searchGroups(String keyword) {
        List<GroupListEntity> result = new ArrayList<>();
        // An empty keyword matches nothing, not everything.
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        // Lowercased once with Locale.ROOT, as each field is in contains, so matching does not
        // depend on the device language.
        String key = keyword.toLowerCase(Locale.ROOT);
        for (GroupListEntity group : getAllGroups()) {
            // A group matches if any of the three fields contains the key; for example, keyword
            // "ALP" becomes "alp" and matches a group named "Team Alpha".
            if (contains(group.getGroupName(), key) || contains(group.getPinyin(), key) || contains(group.getJianpin(), key)) {
                result.add(group);
            }
        }
        return result;
    }

    private static boolean contains(String text, String lowerKey) {
        // A null field never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }
}
