/*
 * Stores per-server node statistics in a local SQLite table and reads them back. Each data method
 * takes the shared static lock, opens the database, runs its query or writes, and closes the
 * database in a finally block. Errors are printed and swallowed. A read that fails returns
 * whatever rows it collected before the failure, and a failed write is dropped. insertOrUpdate
 * upserts rows by the server id and domain pair, while deleteByServerId removes all of a server's
 * rows.
 */
package com.dalletor.jimsdk.dynamic.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.dalletor.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

/**
 *     持久化
 *     本地数据库的节点缓存历史
 */
class IDNodeCacheDatabaseHelper extends SQLiteOpenHelper implements IConstants {

    /**
     * Static, so one lock object is shared by every instance of this class and its subclass; the
     * manager and the helper it holds both lock on it.
     */
    public final static byte[] dbLock = new byte[1];

    public IDNodeCacheDatabaseHelper(Context context) {
        // The null name, null factory and version 0 passed here have no effect, because the
        // four-argument constructor ignores every argument except the context.
        this(context,null,null,0);
    }

    public IDNodeCacheDatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        // The file name and version are fixed here whatever arguments are given, so every instance
        // opens the same database at version 1.
        super(context, "id_node_info.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Inserts never set id, so SQLite fills it automatically. Nothing in the schema makes the
        // server_id and domain pair unique; only insertOrUpdate keeps that rule, by querying
        // before it writes.
        db.execSQL("CREATE TABLE node (id INTEGER PRIMARY KEY,server_id TEXT,domain TEXT,success_times INTEGER,total_time LONG);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored success counts and
        // times are discarded rather than migrated.
        if(oldVersion != newVersion){
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS node;");
            db.setTransactionSuccessful();
            db.endTransaction();
            onCreate(db);
        }
    }

    /**
     * Returns an empty list when the server has no rows, and after an exception returns the nodes
     * read so far.
     */
    public List<NodeModel> getNodes(String serverId) {
        synchronized (dbLock){
            SQLiteDatabase db = getReadableDatabase();
            List<NodeModel> nodes = new ArrayList<>();
            Cursor cursor = null;
            try {
                // Rows are ordered by most successes first, then the shortest accumulated time, so
                // index 0 is the preferred node. The filter is on server_id.
                cursor = db.query(TABLE_NAME, new String[]{SERVER_ID, DOMAIN, SUCCESS_TIMES, TOTAL_TIME},
                        SERVER_ID + " = ?", new String[]{serverId}, null, null,SUCCESS_TIMES + " DESC, " + TOTAL_TIME + " ASC");

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        NodeModel node = new NodeModel();
                        // recentAvailable is not stored in the table, so every node built here has
                        // it false.
                        node.setServerId(cursor.getString(cursor.getColumnIndexOrThrow("server_id")));
                        node.setNodeAddress(cursor.getString(cursor.getColumnIndexOrThrow("domain")));
                        node.setSuccessTimes(cursor.getInt(cursor.getColumnIndexOrThrow(SUCCESS_TIMES)));
                        node.setTotalTime(cursor.getLong(cursor.getColumnIndexOrThrow(TOTAL_TIME)));
                        nodes.add(node);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // Because the database is closed here, the next call through this helper opens it
                // again.
                db.close();
            }
            return nodes;
        }
    }


    /**
     * 只需要可用的域名地址即可
     */
    public List<String> getDomains(String serverId) {
        // Same open, lock and close pattern as getNodes, but returns only the domain strings, in
        // no particular order.
        synchronized (dbLock){
            SQLiteDatabase db = getReadableDatabase();
            List<String> nodes = new ArrayList<>();
            Cursor cursor = null;
            try {
                //不关心成功率，即使0次也属于可用的
                cursor = db.query(TABLE_NAME, new String[]{DOMAIN},
                        SERVER_ID + " = ?", new String[]{serverId}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String node = cursor.getString(cursor.getColumnIndexOrThrow(DOMAIN));
                        nodes.add(node);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
            return nodes;
        }
    }

    /**
     * 功能说明：将节点列表全量刷新至本地数据库
     * 场景： 要使用的多个域名都更新到持久化，已有的覆盖
     */
    public void insertOrUpdate(List<NodeModel> nodes) {
        // All nodes are written in one transaction. For each node, a query on its server id and
        // domain decides between updating that row and inserting a new one. Rows of the server
        // that are absent from the list are left as they are. If any step throws, the transaction
        // is never marked successful and endTransaction rolls back the whole batch: with three
        // nodes where the second fails, none is saved.
        synchronized (dbLock){
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            try {
                db.beginTransaction();
                for(NodeModel node : nodes){
                    // One ContentValues object is reused across the loop, so it must be cleared
                    // before each node's columns are put.
                    values.clear();
                    values.put(SERVER_ID,node.getServerId());
                    values.put(DOMAIN,node.getNodeAddress());
                    values.put(SUCCESS_TIMES,node.getSuccessTimes());
                    values.put(TOTAL_TIME,node.getTotalTime());
                    Cursor cursor = db.query(TABLE_NAME, null,SERVER_ID + " = ? AND " + DOMAIN + " = ?", new String[]{node.getServerId(),node.getNodeAddress()}, null, null, null);
                    if(cursor!=null && cursor.moveToFirst()){
                        db.update(TABLE_NAME,values,SERVER_ID + " = ? AND " + DOMAIN + " = ?", new String[]{node.getServerId(),node.getNodeAddress()});
                    }else{
                        db.insert(TABLE_NAME,null,values);
                    }
                    if(cursor!=null){
                        cursor.close();
                    }
                }
                db.setTransactionSuccessful();
                new StringBuilder().append("insertOrUpdate: 数据更新成功，原数据 ").append(nodes.toString());
            }catch (Exception e){
                e.printStackTrace();
                new StringBuilder().append("insertOrUpdate: 更新数据库异常 ").append(e.toString());
            }finally {
                // Runs even after an exception, and commits only when setTransactionSuccessful was
                // reached.
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * 根据服务id，删除对应的节点列表
     */
    public void deleteByServerId(String serverId){
        // Deletes every row for the server; an unknown id deletes nothing, and failures are only
        // printed.
        synchronized (dbLock){
            SQLiteDatabase db = getWritableDatabase();
            try{
                db.delete(TABLE_NAME,SERVER_ID + " = ?",new String[]{serverId});
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.close();
            }
        }
    }
}
