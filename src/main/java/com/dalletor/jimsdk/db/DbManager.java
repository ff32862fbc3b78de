/*
 * Owns the single WCDB database and the table managers built on it. Callers take the shared object
 * from getInstance and must call init before any getter, because init opens the database first and
 * only then creates the managers on it; until then every getter returns null. initDatabase places
 * the file under the app's database directory, sets the page size, the cipher key, exception
 * tracing, auto backup, corruption recovery and compression of the contact nickname column, then
 * creates six tables. Several getters return the same manager under a second, DAO-style name.
 */
package com.dalletor.jimsdk.db;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtil;
import com.dalletor.jimsdk.db.entity.DBContactEntity;
import com.dalletor.jimsdk.db.entity.DBFriendApplyEntity;
import com.dalletor.jimsdk.db.entity.DBGroupListEntity;
import com.dalletor.jimsdk.db.entity.DBMessageTempEntity;
import com.dalletor.jimsdk.db.entity.DBSensitiveWordEntity;
import com.dalletor.jimsdk.db.entity.DBSubsetEntity;
import com.dalletor.jimsdk.db.interfaces.IContactManager;
import com.dalletor.jimsdk.db.interfaces.IFriendApplyManager;
import com.dalletor.jimsdk.db.interfaces.IGroupListManager;
import com.dalletor.jimsdk.db.interfaces.IMessageTempManager;
import com.dalletor.jimsdk.db.interfaces.ISensitiveWordManager;
import com.dalletor.jimsdk.db.interfaces.ISubsetManager;
import com.dalletor.jimsdk.db.wcdb.ContactManager;
import com.dalletor.jimsdk.db.wcdb.FriendApplyManager;
import com.dalletor.jimsdk.db.wcdb.GroupListManager;
import com.dalletor.jimsdk.db.wcdb.MessageTempManager;
import com.dalletor.jimsdk.db.wcdb.SensitiveWordManager;
import com.dalletor.jimsdk.db.wcdb.SubsetManager;
import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Pragma;
import com.tencent.wcdb.winq.StatementPragma;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DbManager {
    public Database database;
    public ContactManager contactManager;
    public FriendApplyManager friendApplyManager;
    public MessageTempManager messageTempManager;
    public GroupListManager groupListManager;
    public SubsetManager subsetManager;
    public SensitiveWordManager sensitiveWordManager;
    public Context context;

    /**
     * Created lazily by getInstance.
     */
    public static DbManager instance;
    public  Map<String, String> properties  =new HashMap<>();
     /**
      * context is assigned before initDatabase because getDbFile reads it. Calling init again
      * opens a new Database and replaces every manager.
      */
     public  void init(Context context, String dbRoot, String dbName) {
         this.context =context;
         //create database
        initDatabase(dbRoot,dbName);
         contactManager= new ContactManager(database);
         friendApplyManager=new FriendApplyManager(database);
         messageTempManager=new MessageTempManager(database);
         groupListManager =new GroupListManager(database);
         subsetManager= new SubsetManager(database);
         sensitiveWordManager= new SensitiveWordManager(database);

    }
    public IContactManager getContactManager() {
        return contactManager;
    }

    /**
     * The outer check skips locking once the object exists; the inner check stops two threads that
     * both saw null from creating two instances.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }


    /**
     * Builds <app databases dir>/rootDir/dbName/dbFile, for example rootDir "im", dbName "u1",
     * dbFile "wcdb.db" gives .../databases/im/u1/wcdb.db. Only the rootDir folder is created here,
     * not the dbName subfolder.
     */
    public final File getDbFile(Context context, String rootDir,String dbName,String dbFile){

        File rootPath = context.getDatabasePath(rootDir);
        if(!rootPath.exists()){
            rootPath.mkdirs();
        }

        StringBuffer path = new StringBuffer();
        path.append(rootPath.getPath());
        path.append(java.io.File.separator);
        path.append(dbName);
        path.append(java.io.File.separator);
        path.append(dbFile);

        return new File(path.toString());
    }

    /**
     * Runs the retrieve on the calling thread and reports progress through wcdbRetrieve.
     */
    public final void startRetrieve() {
        database.retrieve((percentage, increment) -> {
            return wcdbRetrieve(percentage, increment);
        });
    }

    public final void startRetrieveThread() {
        new Thread(() -> {
            startRetrieve();
        }).start();
    }

    public IFriendApplyManager getFriendApplyManager() {
        return friendApplyManager;
    }

    public IMessageTempManager getMessageTempManager() {
        return messageTempManager;
    }

    /**
     * Progress callback for retrieve: it logs the percentage and increment, and returning true
     * every time lets the retrieve keep going.
     */
    public static boolean wcdbRetrieve(double percentage, double increment) {
        LogUtils.dTag("WCDB TRACE", "wcdbRetrieve", "percentage= " + percentage +
                ", increment= " + increment);
        return true;
    }

    /**
     * Logs the damaged database's path, then starts the retrieve on a new thread so the thread
     * delivering the notification is not blocked while it runs.
     */
    public final void onCorrupted(Database database) {
        LogUtils.dTag("WCDB TRACE", "setNotificationWhenCorrupted", database.getPath());
        startRetrieveThread();
    }

    public ISensitiveWordManager getSensitiveWordManager() {
        return sensitiveWordManager;
    }

    public static void setPageSize(Handle handle) throws WCDBException {
        // Sets SQLite page_size to 16384 bytes; SQLite only applies this to a file before it is
        // first written or when it is vacuumed.
        StatementPragma statement = new StatementPragma().pragma(Pragma.pageSize).toValue(16384);
        handle.execute(statement);
    }

    public static void configureCompression(Database.CompressionInfo info) {
        info.addZSTDNormalCompress(DBContactEntity.nickname);
    }

    public static void traceException(WCDBException error) {
        LogUtils.dTag("WCDB TRACE", "traceException", error.toStringForLog());
    }

    public ISubsetManager getSubsetManager() {
        return subsetManager;
    }

    public IGroupListManager getGroupListManager() {
        return groupListManager;
    }

    public final void initDatabase(String root,String userName) {
            database = new Database(getDbFile(context,root,userName,"wcdb.db").getPath());
            // Registered at the highest priority so that it runs ahead of other configs on each
            // new handle.
            database.setConfig("page_size", (Handle handle) -> {
                setPageSize(handle);
            }, Database.ConfigPriority.highest);
            // The cipher key is the preference string stored under "keyDao", turned into bytes in
            // the platform default charset; opening the same file later needs the same string.
            String decryptCode = SPUtil.getInstance().getString("keyDao");
            database.setCipherKey(decryptCode.getBytes());
        database.traceException((WCDBException error) -> { traceException(error); });
        // Keeps the backup data that retrieve works from when onCorrupted fires.
        database.enableAutoBackup(true);
        database.setNotificationWhenCorrupted((Database database) -> { onCorrupted(database); });
        // Compresses only the contact nickname column, using ZSTD.
        database.setCompression((Database.CompressionInfo info) -> {
            configureCompression(info);
        });
        // Each table is created if absent. The names are literal strings; "contact" matches
        // ContactEntity.WCDB_TABLE_NAME.
        database.createTable("contact", DBContactEntity.INSTANCE);
        database.createTable("friend_apply", DBFriendApplyEntity.INSTANCE);
        database.createTable("group_list", DBGroupListEntity.INSTANCE);
        database.createTable("message_temp", DBMessageTempEntity.INSTANCE);
        database.createTable("subset", DBSubsetEntity.INSTANCE);
        database.createTable("sensitive", DBSensitiveWordEntity.INSTANCE);
    }

    // The DAO names some callers use for the managers above

    public IContactManager getContactDao() {
        // Returns the same object as getContactManager.
        return contactManager;
    }

    public IFriendApplyManager getFriendApplyDao() {
        return friendApplyManager;
    }

    public IMessageTempManager getMessageTempDao() {
        return messageTempManager;
    }

    public IGroupListManager getGroupListDao() {
        return groupListManager;
    }

    /**
     * Same object as getGroupListDao.
     */
    public IGroupListManager getGroupDao() {
        return groupListManager;
    }

    public ISubsetManager getSubsetDao() {
        return subsetManager;
    }

    /**
     * Returns subsetManager, the same object as getSubsetDao.
     */
    public ISubsetManager getUserGroupDao() {
        return subsetManager;
    }
}
