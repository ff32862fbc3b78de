/*
 * Syncs the user's friends, groups and friend subsets from the server into the local database,
 * then tells the UI through LiveDataBus keys. State is kept in static fields: page counters, sync
 * keys, scratch lists and the set of online friend ids. startContactSync sets the friend and group
 * keys and then starts three fetches at once. Friend and group lists are read page by page, and
 * each page is written on an IO thread. When the friend sync ends, the online-id fetch runs, and
 * the online flag is then set on every stored contact. Each sync time is saved in SPUtil under a
 * key tied to the user, so a later run only asks for changes made since then.
 */
package com.dalletor.imsdk.contact;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.api.ContactListApi;
import com.dalletor.imsdk.contact.api.FriendDetailApi;
import com.dalletor.imsdk.contact.api.GroupListApi;
import com.dalletor.imsdk.contact.api.OnlineFriendIdsApi;
import com.dalletor.imsdk.contact.api.SubsetListApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.utils.TimeCutUtils;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactInitializer {

    /**
     * Must run before the friend and group finish steps, because they write to friendSyncKey and
     * groupSyncKey, and those keys are set only here.
     */
    public static void startContactSync(String userUid) {
        friendPage = 1;
        // For user "u1" the key is "ContactList_lastSyncTime_u1"; a missing key reads as 0, which
        // means a full sync.
        friendSyncKey = "ContactList_lastSyncTime_" + userUid;
        long lastSyncTime = SPUtil.getInstance().getLong(friendSyncKey, 0L);
        String.format("同步好友--------》key:%s，value:%s", friendSyncKey, Long.valueOf(lastSyncTime));
        // The friend, group and subset requests are not chained; each one goes through its own
        // async HttpEngine call.
        fetchFriendList(userUid, lastSyncTime);
        groupPage = 1;
        groupSyncKey = "GroupList_lastSyncTime_" + userUid;
        fetchGroupList(userUid, SPUtil.getInstance().getLong(groupSyncKey, 0L));
        fetchSubsetList(userUid);
    }

    public static void fetchFriendList(final String userUid, final long lastSyncTime) {
        // Only the first page records the start time, so finishFriendSync measures the whole run
        // and not just the last page.
        if (friendPage == 1) {
            friendSyncStartTime = System.currentTimeMillis();
        }
        ContactListApi contactListApi = new ContactListApi();
        // Offsets are based on 500 rows per page, so page 3 starts at 1000.
        contactListApi.setPageNumber(friendPage).setPageSize(500).setPageStart((friendPage - 1) * 500).setUserUid(userUid);
        // A time of 0 leaves the last-sync field unset; any other value is sent after TimeCutUtils
        // formats it.
        if (0 != lastSyncTime) {
            contactListApi.setLastSyncTime(TimeCutUtils.format(lastSyncTime));
        }
        final long currentTimeMillis = System.currentTimeMillis();
        HttpEngine.request(contactListApi, new SimpleHttpCallback<HttpData<ContactListApi.ContactsResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
               new StringBuilder().append("onFail: 获取好友信息失败-----》").append(e.toString());
                // On failure, if a user is logged in, the contact with id "100002" gets its
                // nickname from the contact_file_helper string.
                if (SpManager.getInstance().getLoginUser() != null) {
                    DbManager.getInstance().getContactDao().updateNickname("100002", StringUtils.getString(R.string.contact_file_helper));
                }
            }

            @Override
            public void onSucceed(HttpData<ContactListApi.ContactsResult> httpData) {
               new StringBuilder().append("onSucceed: 单页好友数据同步耗时：").append(System.currentTimeMillis() - currentTimeMillis);
                if (httpData.getData() != null) {
                    if (httpData.getData().getRows() != null && !httpData.getData().getRows().isEmpty()) {
                        // Rows are written on an IO thread; the callback's httpData is captured
                        // and read again later in onSuccess.
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            //子线程
                            @Override
                            public Object doInBackground() throws Throwable {
                                long t = System.currentTimeMillis();
                                List<ContactEntity> activeFriends = new ArrayList<>();
                                List<ContactEntity> deletedFriends = new ArrayList<>();

                                for (ContactEntity contact : httpData.getData().getRows()) {
                                    if (contact.isUserFileHelper()) {
                                        contact.setNickname(StringUtils.getString(R.string.contact_file_helper));
                                    }
                                    contact.generatePy();

                                    // In an incremental sync, a row with status 1 is stored, and a
                                    // row with any other status is deleted and marked as not a
                                    // friend in OIM. In a full sync every row is stored, whatever
                                    // its status.
                                    if (lastSyncTime > 0) {
                                        switch (contact.getStatus()) {
                                            case 1:
                                                activeFriends.add(contact);
                                                break;
                                            default:
                                                deletedFriends.add(contact);
                                                OIM.getInstance().getFriendManager().setFriendStatus(contact.getFriendUserUID(), false);
                                                break;
                                        }
                                    } else {
                                        activeFriends.add(contact);
                                    }
                                }

                                // Inserts and deletes run in the same background task, after the
                                // whole page has been sorted.
                                DbManager.getInstance().getContactDao().insertAll(activeFriends);
                                DbManager.getInstance().getContactDao().deleteAll(deletedFriends);
                               new StringBuilder().append("doInBackground: 每页数据处理耗时：").append(System.currentTimeMillis() - t);
                                return null;
                            }

                            //主线程
                            @Override
                            public void onSuccess(Object result) {
                                // the last page ends the sync (the list reloads on it) once its rows are stored
                                if (httpData.getData().getRows().size() < 100) {
                                    finishFriendSync(userUid, httpData.getData());
                                }
                            }
                        });

                        // The next page is asked for at once, while this page is still being
                        // written. With 500 rows, page 2 is fetched; with 80 rows no further page
                        // is fetched, and the task's onSuccess ends the sync.
                        if (httpData.getData().getRows().size() >= 100) {
                            //递归
                            nextFriendPage();
                            fetchFriendList(userUid, lastSyncTime);
                        }
                    } else {
                        //结束
                        finishFriendSync(userUid, httpData.getData());
                    }
                }
            }
        });
    }

    /**
     * Wall-clock time in milliseconds taken when page 1 is fetched.
     */
    public static long friendSyncStartTime;

    /**
     * One-based friend page number, shared by every call; startContactSync sets it back to 1.
     */
    public static int friendPage = 1;

    public static String friendSyncKey;

    /**
     * Post-increment, so the return value is the page just done, and friendPage now holds the next
     * one.
     */
    public static int nextFriendPage() {
        return friendPage++;
    }

    /**
     * Saves the server time as the new friend sync point, tells the friends list to reload, and
     * then starts the online-id fetch.
     */
    public static void finishFriendSync(String userUid, ContactListApi.ContactsResult contactsResult) {
        new StringBuilder().append("friendSyncFinished: 耗时：").append(System.currentTimeMillis() - friendSyncStartTime);

        // The saved value is the server's time when the sync ends, not the local start time.
        SPUtil.getInstance().put(friendSyncKey, TimeUtils.getServerTime());
        Long serverTime = TimeUtils.getServerTime();
        String.format("同步好友--------》key:%s，value:%s", friendSyncKey, serverTime);
        LiveDataBus.get().with("updateFriendsList").postValue("");
        fetchOnlineFriendIds(userUid);
    }

    public static void finishGroupSync(long syncTime) {
        saveGroupSyncTime(syncTime);
    }


    /**
     * Server time taken when a non-empty group page is processed; it stays at its old value if the
     * response has no rows.
     */
    public static long groupSyncTime = 0;

    public static int groupPage = 1;

    public static String groupSyncKey;

    /**
     * Scratch lists for one page; they are filled and emptied inside a single background task.
     */
    public static List<GroupListEntity> pendingGroups = new ArrayList<>();

    public static List<GroupListEntity> leftGroups = new ArrayList<>();

    public static void fetchGroupList(final String userUid, final long lastSyncTime) {
        GroupListApi groupListApi = new GroupListApi();
        groupListApi.setPageNumber(groupPage).setPageSize(500).setPageStart((groupPage - 1) * 500).setUserUid(userUid);
        if (0 != lastSyncTime) {
            groupListApi.setLastSyncTime(TimeCutUtils.format(lastSyncTime));
        }
        HttpEngine.request(groupListApi, new SimpleHttpCallback<HttpData<GroupListApi.GroupResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
               new StringBuilder().append("onFail: 获取群组列表失败---》").append(e.toString());
            }

            @Override
            public void onSucceed(HttpData<GroupListApi.GroupResult> httpData) {
                if (httpData.getData() != null) {
                    // An empty or missing row list ends the group sync with whatever groupSyncTime
                    // already holds.
                    if (httpData.getData().getRows() == null || httpData.getData().getRows().isEmpty()) {
                        finishGroupSync(groupSyncTime);
                    } else {
                        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                            @Override
                            public Object doInBackground() throws Throwable {
                                setGroupSyncTime(TimeUtils.getServerTime());

                                if (lastSyncTime > 0) {
                                    for (GroupListEntity groupListEntity : httpData.getData().getRows()) {

                                        // Group status 2 or leave status 1 marks a group the user
                                        // no longer has. An incremental sync deletes such a group
                                        // only if it is stored locally; a full sync just skips it.
                                        if (groupListEntity.getGroupStatus() == 2 || groupListEntity.getLeaveGroupStatus() == 1) {
                                            if (DbManager.getInstance().getGroupDao().queryById(groupListEntity.getGroupId()) != null) {
                                                leftGroups.add(groupListEntity);
                                            }
                                        } else {
                                            groupListEntity.generatePy();
                                            pendingGroups.add(groupListEntity);
                                        }
                                    }
                                } else {
                                    for (GroupListEntity groupListEntity : httpData.getData().getRows()) {
                                        if (groupListEntity.getGroupStatus() == 2 || groupListEntity.getLeaveGroupStatus() == 1) {
                                            continue;
                                        }
                                        groupListEntity.generatePy();
                                        pendingGroups.add(groupListEntity);
                                    }
                                }

                                // Each kept group's status is pushed to OIM's group manager before
                                // the rows are stored.
                                pendingGroups.forEach(group -> {
                                    OIM.getInstance().getGroupManager().updateGroupStatus(group.getGroupId(), group.getGroupStatus());
                                });
                                DbManager.getInstance().getGroupDao().insertAll(pendingGroups);
                                DbManager.getInstance().getGroupDao().deleteAll(leftGroups);
                                // The lists are static, so clearing them keeps this page's groups
                                // from being inserted or deleted again with the next page.
                                pendingGroups.clear();
                                leftGroups.clear();

                                return null;
                            }

                            @Override
                            public void onSuccess(Object result) {
                                // Unlike the friend sync, the next group page is fetched only
                                // after this page has been written; 500 or more rows means another
                                // page.
                                if (httpData.getData().getRows().size() >= 500) {
                                    nextGroupPage();
                                    fetchGroupList(userUid, lastSyncTime);
                                } else {
                                    finishGroupSync(groupSyncTime);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns its argument unchanged.
     */
    public static long setGroupSyncTime(long time) {
        groupSyncTime = time;
        return time;
    }

    public static int nextGroupPage() {
        return groupPage++;
    }

    /**
     * 保存上次同步的时间，下次只拿上次同步时间之后的数据，并通知群组列表更新。
     *
     * @param time 时间参数
     */
    public static void saveGroupSyncTime(long time) {
        // A time of 0 is not saved, so the stored sync point stays as it was; the list update
        // event is posted either way.
        if (time > 0) {
            SPUtil.getInstance().put(groupSyncKey, time);
        }
        notifyGroupListChangedOnUi("");
    }

    /**
     * postGroupListChanged uses LiveData.setValue, which must run on the main thread; this wrapper
     * moves the call there from the IO or HTTP thread.
     */
    public static void notifyGroupListChangedOnUi(String value) {
        ThreadUtils.runOnUiThread(() -> postGroupListChanged(value));
    }

    public static void postGroupListChanged(String value) {
        LiveDataBus.get().with("updateGroupList").setValue(value);
    }

    /**
     * One-based page number for the online-id fetch; shown code only ever increases it.
     */
    public static int onlineFriendPage = 1;

    /**
     * Ids of friends reported online; updateContactOnlineStatus reads this set.
     */
    public static Set<String> onlineFriendIds = new HashSet<>();

    public static void fetchOnlineFriendIds(String userUid) {
        OnlineFriendIdsApi onlineFriendIdsApi = new OnlineFriendIdsApi();
        onlineFriendIdsApi.setUserUid(userUid);
        onlineFriendIdsApi.setPageNumber(onlineFriendPage).setPageSize(500).setPageStart((onlineFriendPage - 1) * 500);
        HttpEngine.request(onlineFriendIdsApi, new SimpleHttpCallback<HttpData<OnlineFriendIdsApi.OnlineResult>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
               new StringBuilder().append("onFail: 获取当前在线好友标识集合---》").append(e.toString());
            }

            @Override
            public void onSucceed(HttpData<OnlineFriendIdsApi.OnlineResult> httpData) {
                if (httpData.getData() != null && httpData.getData().getRows() != null && !httpData.getData().getRows().isEmpty()) {
                    // The id set is cleared only on page 1, so later pages add to it; an empty
                    // later page keeps the ids already gathered.
                    if (getOnlineFriendPage() == 1) {
                        getOnlineFriendIds().clear();
                    }
                    getOnlineFriendIds().addAll(httpData.getData().getRows());

                    // A full page of 500 ids leads to another request; a shorter page ends the
                    // paging and applies the set.
                    if (httpData.getData().getRows().size() >= 500) {
                        nextOnlineFriendPage();
                        fetchOnlineFriendIds(userUid);
                    } else {
                        updateContactOnlineStatus();
                    }
                } else {
                    // An empty first page clears the set, so every stored contact is then marked
                    // offline.
                    if (getOnlineFriendPage() == 1) {
                        getOnlineFriendIds().clear();
                    }
                    updateContactOnlineStatus();
                }
            }
        });
    }

    public static void refreshOnlineStatus() {
        updateContactOnlineStatus();
    }

    /**
     * On an IO thread, each stored contact gets online 1 if its friend id is in onlineFriendIds
     * and 0 if not. The same flag is mirrored in OnlineStatusHelper. For example, with the set
     * {"a"}, contact "a" becomes 1 and contact "b" becomes 0.
     */
    public static void updateContactOnlineStatus() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                for (ContactEntity contactEntity : DbManager.getInstance().getContactDao().queryAll()) {
                    if (getOnlineFriendIds().contains(contactEntity.getFriendUserUID())) {
                        DbManager.getInstance().getContactDao().updateOnlineStatus(contactEntity.getFriendUserUID(), 1);
                        OnlineStatusHelper.getInstance().setOnline(true, contactEntity.getFriendUserUID());
                    } else {
                        DbManager.getInstance().getContactDao().updateOnlineStatus(contactEntity.getFriendUserUID(), 0);
                        OnlineStatusHelper.getInstance().setOnline(false, contactEntity.getFriendUserUID());
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }
        });
    }

    public static Set getOnlineFriendIds() {
        return onlineFriendIds;
    }

    public static int nextOnlineFriendPage() {
        return onlineFriendPage++;
    }

    public static List getPendingGroups() {
        return pendingGroups;
    }

    public static List getLeftGroups() {
        return leftGroups;
    }

    public static long getGroupSyncTime() {
        return groupSyncTime;
    }

    public static int getOnlineFriendPage() {
        return onlineFriendPage;
    }

    /**
     * Uses setValue, so callers must already be on the main thread; postSubsetChangedOnUi takes
     * care of that.
     */
    public static void postSubsetChanged(String value) {
        LiveDataBus.get().with("updateSubsetList").setValue(value);
    }

    /**
     * Fetches one friend, stores it with its pinyin and online flag, and then posts
     * updateFriendsList. Nothing is done on failure.
     */
    public static void fetchFriendDetail(String friendUserUid, String userUid) {
        FriendDetailApi friendDetailApi = new FriendDetailApi();
        friendDetailApi.setFriendUserUid(friendUserUid).setUserUid(userUid);
        HttpEngine.request(friendDetailApi, new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<ContactEntity> httpData) {
                if (httpData.getData() != null) {
                    ContactEntity contactEntity = httpData.getData();
                    contactEntity.generatePy();
                    OnlineStatusHelper.getInstance().setOnline(contactEntity.isOnline(), contactEntity.getFriendUserUID());
                    DbManager.getInstance().getContactDao().insertOrUpdate(contactEntity);
                    // A non-system friend whose subset id is not stored locally starts a new
                    // subset fetch, so that the subset exists.
                    if (!contactEntity.isUserTypeSystem() && !DbManager.getInstance().getSubsetDao().exists(contactEntity.getUgUuid())) {
                        refetchSubsetList(userUid);
                    }
                    LiveDataBus.get().with("updateFriendsList").postValue("");
                }
            }
        });
    }

    /**
     * Subsets come in a single request with no paging; the sync point is read from SPUtil on each
     * call, under a key tied to the user.
     */
    public static void fetchSubsetList(String userUid) {
        final String syncKey = "SubsetList_lastSyncTime_" + userUid;
        final long lastSyncTime = SPUtil.getInstance().getLong(syncKey, 0L);
        final SubsetListApi subsetListApi = new SubsetListApi();
        subsetListApi.setUserUid(userUid);
        // Unlike the friend and group requests, the last-sync time is passed here as the raw long.
        if (lastSyncTime != 0) {
            subsetListApi.setLastSyncTime(lastSyncTime);
        }
        HttpEngine.request(subsetListApi, new SimpleHttpCallback<HttpData<List<SubsetEntity>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
               new StringBuilder().append("onFail: 获取好友分组信息失败-----》").append(e.toString());
                // A failed request still posts the subset update event, so listeners are not left
                // waiting.
                onSubsetSyncFinished("");
            }

            @Override
            public void onSucceed(final HttpData<List<SubsetEntity>> httpData) {
                LogUtil.dTag("ContactInitializer", "onSucceed: " + httpData);
                if (httpData.getData() != null && !httpData.getData().isEmpty()) {
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            onSubsetSyncFinished("");
                        }

                        @Override
                        public Object doInBackground() throws Throwable {
                            // Incremental sync: delFlag 1 deletes a stored subset and removes it
                            // from contacts, and delFlag 0 inserts or updates it. Other flag
                            // values are ignored.
                            if (lastSyncTime != 0) {
                                for (SubsetEntity subsetEntity : httpData.getData()) {
                                    if (subsetEntity.getDelFlag() == 1 && DbManager.getInstance().getSubsetDao().exists(subsetEntity.getUgUuid())) {
                                        DbManager.getInstance().getSubsetDao().deleteById(subsetEntity.getUgUuid());
                                        DbManager.getInstance().getContactDao().clearSubset(subsetEntity.getUgUuid());
                                    }
                                    if (subsetEntity.getDelFlag() == 0) {
                                        DbManager.getInstance().getSubsetDao().insertOrUpdate(subsetEntity);
                                    }
                                }
                            } else {
                                // Full sync: the table is cleared and then refilled, and only this
                                // branch writes the new sync time.
                                DbManager.getInstance().getSubsetDao().clear();
                                DbManager.getInstance().getSubsetDao().insertAll(httpData.getData());
                                SPUtil.getInstance().put(syncKey, TimeUtils.getServerTime());
                            }
                            return null;
                        }
                    });
                } else {
                    // An empty answer writes nothing and is told at once; the task above tells once
                    // the rows are written.
                    onSubsetSyncFinished("");
                }
            }
        });
    }

    /**
     * Ends the friend sync directly; it calls finishFriendSync with the same arguments.
     */
    public static void onFriendPageDone(String userUid, ContactListApi.ContactsResult contactsResult) {
        finishFriendSync(userUid, contactsResult);
    }

    public static void postSubsetChangedOnUi(String value) {
        ThreadUtils.runOnUiThread(() -> postSubsetChanged(value));
    }

    public static void onSubsetSyncFinished(String value) {
        postSubsetChangedOnUi(value);
    }

    /**
     * The refetch methods below only pass their arguments on to the matching fetch method.
     */
    public static void refetchOnlineFriendIds(String userUid) {
        fetchOnlineFriendIds(userUid);
    }

    public static void refetchGroupList(String userUid, long lastSyncTime) {
        fetchGroupList(userUid, lastSyncTime);
    }

    /**
     * Runs on the caller's thread. A group not found in the database is left alone, and a null or
     * empty name or avatar keeps the stored value.
     */
    public static void updateGroupInfo(String groupId, String groupName, String groupAvatar) {
        GroupListEntity groupListEntity = DbManager.getInstance().getGroupDao().queryById(groupId);
        if (groupListEntity != null) {
            if (!TextUtils.isEmpty(groupName)) {
                groupListEntity.setGroupName(groupName);
            }
            if (!TextUtils.isEmpty(groupAvatar)) {
                groupListEntity.setGroupAvatar(groupAvatar);
            }
            DbManager.getInstance().getGroupDao().update(groupListEntity);
        }
    }

    public static void refetchSubsetList(String userUid) {
        fetchSubsetList(userUid);
    }

    public static void refetchFriendList(String userUid, long lastSyncTime) {
        fetchFriendList(userUid, lastSyncTime);
    }

    /**
     * Removes only the local row; no request is sent and no event is posted.
     */
    public static void deleteGroup(String groupId) {
        DbManager.getInstance().getGroupDao().deleteById(groupId);
    }

}
