/*
 * Stores and reads sensitive-word entries in the WCDB table sensitive, scoped by a server value.
 * One ReentrantLock serializes reads and batch saves so a lookup never interleaves with a save,
 * and failures are printed and become an empty list or a silent no-op.
 */
package com.dalletor.jimsdk.db.wcdb;

import com.dalletor.jimsdk.db.entity.DBSensitiveWordEntity;
import com.dalletor.jimsdk.db.entity.SensitiveWordEntity;
import com.dalletor.jimsdk.db.interfaces.ISensitiveWordManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SensitiveWordManager implements ISensitiveWordManager {

    public final Table<SensitiveWordEntity> table;
    public final Lock lock = new ReentrantLock();

    public SensitiveWordManager(Database database) {
        this.table = database.getTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }


    @Override
    public List<SensitiveWordEntity> getSensitiveWords(String server) {
        lock.lock();
        try {
            // Only rows whose server equals the argument and whose status is 0 are returned.
            return table.getAllObjects(DBSensitiveWordEntity.server.eq(server).and(DBSensitiveWordEntity.status.eq(0)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
        return new ArrayList<>();
    }

    @Override
    public void saveSensitiveWords(String server, List<SensitiveWordEntity> beans) {
        if (beans == null)
            return;
        lock.lock();
        try {
            for (SensitiveWordEntity word : beans) {
                // Each entity is stamped with the server before writing, so the caller's objects
                // are changed in place and later reads for that server find them.
                word.setServer(server);
            }
            table.insertOrReplaceObjects(beans);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }
    }
}
