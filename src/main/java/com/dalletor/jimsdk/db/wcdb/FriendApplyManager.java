/*
 * Stores friend requests in a WCDB table and answers queries about their read state. The three
 * writes (single insert, batch insert, status update) run under one ReentrantLock, while reads go
 * to the table without it. Every method catches and prints its own exceptions, so a failed read
 * returns 0 or an empty map and a failed write leaves the table as it was. Inserts use
 * insert-or-replace, so writing a request again overwrites the stored copy.
 */
package com.dalletor.jimsdk.db.wcdb;

import com.dalletor.jimsdk.db.entity.DBFriendApplyEntity;
import com.dalletor.jimsdk.db.entity.FriendApplyEntity;
import com.dalletor.jimsdk.db.interfaces.IFriendApplyManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Friend requests in the "friend_apply" table, keyed by hashKey; isRead 0 marks an unread request, a
 * request whose status is written back (it was shown in the list) is read, and -1 marks one the user ignored.
 */
public class FriendApplyManager implements IFriendApplyManager {

    /**
     * Bound once in the constructor; DBFriendApplyEntity.INSTANCE maps FriendApplyEntity fields to
     * the table's columns.
     */
    public final Table<FriendApplyEntity> table;
    /**
     * Shared by every write of this instance, so it orders writes made through this manager only,
     * not writes made through other handles to the same table.
     */
    public final Lock lock = new ReentrantLock();

    public FriendApplyManager(Database database) {
        table = database.getTable("friend_apply", DBFriendApplyEntity.INSTANCE);
    }

    @Override
    public int getUnreadApplyCount() {
        try {
            // Counts by loading every row with isRead 0 and taking the list size; a query error
            // counts as zero unread.
            return table.getAllObjects(DBFriendApplyEntity.isRead.eq(0)).size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void insertFriendApply(FriendApplyEntity apply) {
        // A request without a hashKey is dropped without notice, because updateFriendApplyStatus
        // and getFriendApplyMap both identify requests by it.
        if (apply == null || apply.getHashKey() == null) {
            return;
        }
        lock.lock();
        try {
            // Replaces any stored row that clashes on the table's key, so a repeated request
            // resets fields such as isRead to the incoming values.
            table.insertOrReplaceObject(apply);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void insertFriendApplies(List<FriendApplyEntity> applies) {
        // A null or empty list returns before the lock is taken.
        if (applies == null || applies.isEmpty()) {
            return;
        }
        lock.lock();
        try {
            // One batch call for the whole list; if it throws, the error is only printed.
            table.insertOrReplaceObjects(applies);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }

    /**
     * The requests the user ignored (isRead -1), which the new-friend list leaves out.
     */
    @Override
    public Map<String, FriendApplyEntity> getFriendApplyMap() {
        Map<String, FriendApplyEntity> map = new HashMap<>();
        try {
            for (FriendApplyEntity apply : table.getAllObjects(DBFriendApplyEntity.isRead.eq(-1))) {
                // Two rows with the same hashKey leave only the later one in the map.
                map.put(apply.getHashKey(), apply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void updateFriendApplyStatus(int status, String hashKey) {
        lock.lock();
        try {
            // Read, change and write back all happen under the lock, so another write through this
            // manager cannot land between the lookup and the replace.
            FriendApplyEntity apply = table.getFirstObject(DBFriendApplyEntity.hashKey.eq(hashKey));
            // An unknown hashKey leaves the table unchanged.
            if (apply != null) {
                apply.setBeStatus(status);
                // Setting isRead to 1 also takes a request out of the ignored set (-1) read by
                // getFriendApplyMap.
                apply.setIsRead(1);
                table.insertOrReplaceObject(apply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }
}
