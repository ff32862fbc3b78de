/*
 * Loads a group's member list for a listener, mixing the local database with an incremental server
 * sync. run() can post the cached members first. It then pages through member changes since the
 * last saved sync time, writing deletions and upserts into the local table, and saves the group's
 * robots as role-3 members. It reloads and posts from the database afterward unless the cache was
 * already shown and no member records arrived. Each load with members also triggers a throttled,
 * paged pull of activity scores, whose last run time is kept in SDKSPUtils; listener callbacks are
 * marshalled onto the UI thread.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberActivePointsListApi;
import com.owen.im.internal.connect.http.api.RobotListApi;
import com.owen.im.internal.connect.http.api.SyncGroupMembersApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.BootInfoSpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupGetMemberListTask implements Runnable {
    public GroupGetMemberListener listener;
    public IMCore imCore;
    public String      groupId;
    public boolean     syncFirst;        // 是否先加载缓存数据
    /**
     * Current page of the activity-points pull; syncActivePoints advances it as it recurses,
     * starting from 1 for a new task.
     */
    public int pageNumber = 1;

    public GroupGetMemberListTask(IMCore imCore, String groupId, boolean syncFirst, GroupGetMemberListener listener) {
        this.imCore   = imCore;
        this.groupId  = groupId;
        this.syncFirst = syncFirst;
        this.listener   = listener;
    }

    @Override
    public void run() {
        // A missing group id posts failure code 1401 and stops before any database or network
        // access.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }

        if (syncFirst) {
            // 先加载本地缓存的群成员
            loadLocalMembers();
        }

        // The member sync runs whether or not the cache was shown, and the robot pull runs after
        // it regardless of its result.
        boolean isSuccess = syncMembers();
        syncRobots();       // 无需关心结果

        // 已先展示过缓存且未拉取到新数据时，无需再次加载
        if (syncFirst && !isSuccess) {
            // Example: with syncFirst true and no new member records, the listener already has the
            // cache and nothing is reloaded; with syncFirst false, the database is loaded and
            // posted exactly once, below.
            return;
        }

        // 先拉取，再加载，实现数据更新。
        loadLocalMembers();
    }

    /**
     * An empty local list is posted too, so the listener always hears of the group; it skips the
     * active-points refresh.
     */
    public final void loadLocalMembers() {
        // 查询本地群成员
        List<com.owen.im.internal.connect.db.model.GroupMember> members = imCore.getDbManager().getGroupMemberSql().getGroupMembers(groupId);
        // The list is posted before the activity check, so the listener does not wait on that
        // network pull; an empty list is posted the same way.
        postSuccess(members);
        if (!members.isEmpty()) {
            //群成员活跃度定时更新
            String syncFlag = "GroupMemberListActivity_" + imCore.getToken()+groupId;
            long lastTime = SDKSPUtils.getInstance().getLong(syncFlag, 0);
            String bootInfo = BootInfoSpUtil.getInstance().getBootInfo();
            try {
                JSONObject jsonObject = new JSONObject(bootInfo).getJSONObject("mConfigInfo");
                // The interval is in seconds: boot config can override the 300-second default, and
                // a value of 0 or less disables the refresh.
                long interval = jsonObject.has("member_active_points_interval") ? jsonObject.getLong("member_active_points_interval") : 300;
                //判断活跃度同步周期：默认5分钟
                if (interval > 0 && (TimeUtils.getServerTime() - lastTime) / (1000) > interval) {
                    // syncActivePoints runs synchronously on this thread, and
                    // onRefreshLocalMessage fires after it returns even if its request failed.
                    syncActivePoints(syncFlag, lastTime, members);
                    //从服务端拉取列表通知更新群详情
                    imCore.getEventCallback().onRefreshLocalMessage();
                }
            } catch (JSONException e) {
                // Malformed boot info, or JSON without an mConfigInfo object, skips the refresh;
                // the member list has already been posted by then.
                e.printStackTrace();
            }
        }
    }

    /**
     * 同步群成员
     * 增量分页拉取群成员列表
     *
     * @return 是否拉取到群成员数据
     */
    public final boolean syncMembers() {
        boolean isSuccess = false;
        boolean noError = true;
        // The sync cursor is kept per token and group; a missing or unreadable value leaves
        // lastTime at 0.
        String syncFlag = "GMList_lastTime_" + imCore.getToken()+groupId;
        long lastTime = 0;
        try {
            lastTime = SDKSPUtils.getInstance().getLong(syncFlag, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the latest update time of the first record on page 1 becomes the next cursor; later
        // pages never change it.
        long latestUpdateTimeForFirst = 0;
        //分页拉取
        boolean hasMoreDatas = true;
        int tempPageNumber=1;
        while (hasMoreDatas) {
            // 远端获取数据
            try {
                SyncGroupMembersApi api = new SyncGroupMembersApi();
                // Every page request sends the same lastTime and a fixed page size of 500; only
                // the page number advances.
                api.setUserUid(imCore.getToken()).setGroupId(groupId).setPageNumber(tempPageNumber).setPageSize(500).setLastSyncTime(lastTime);
                SyncGroupMembersApi.Response response = HttpClient.postSync(api, new TypeToken<SyncGroupMembersApi.Response>() {});
                // A null or empty page ends the loop, and if page 1 was empty, isSuccess stays
                // false.
                if (response != null && response.getRecords() != null && !response.getRecords().isEmpty()) {
                    isSuccess=true;
                    //同步请求结果
                    List<GroupMember> listSyncRequestResultTemp = response.getRecords();
                    //首页第一条的更新时间，用于更新"lastSyncTime"
                    if (tempPageNumber==1 && !listSyncRequestResultTemp.isEmpty()){
                        latestUpdateTimeForFirst = response.getRecords().get(0).getLatestUpdateTime();
                    }
                    SDKLogger.d("获取群聊成员列表成功");
                    //分页每页新增或更新的群成员
                    List<GroupMember> memberList = response.getRecords();
                    for (GroupMember member : response.getRecords()) {
                        // isDel equal to 1 removes the local row; any other value is saved through
                        // saveMember with true.
                        if (1 == member.getIsDel()) {
                            imCore.getDbManager().getGroupMemberSql().deleteMember(groupId, member.getUserUid());
                        } else {
                            imCore.getDbManager().getGroupMemberSql().saveMember(groupId, member, true);
                        }
                    }
                    // A full page means more may follow: 1200 changes arrive as pages of 500, 500
                    // and 200, and the 200-record page stops the loop, while exactly 500 changes
                    // end on an extra empty page.
                    hasMoreDatas = (memberList.size() >= 500);
                    if (hasMoreDatas){
                        tempPageNumber = tempPageNumber+1;
                    }
                }else {
                    hasMoreDatas= false;
                }
            } catch (Exception e) {
                // Any exception ends paging and blocks the cursor save, so the next sync requests
                // from the old time again; rows already written stay in the database.
                e.printStackTrace();
                hasMoreDatas = false;
                noError = false;
            }
        }
        // The cursor is saved only when no page threw and page 1 gave a positive update time.
        if (noError){
            try {
                long timeToSave = latestUpdateTimeForFirst;
                if (timeToSave > 0) {
                    SDKSPUtils.getInstance().put(syncFlag, timeToSave);
                }
            } catch (Exception e) {
                SDKLogger.e("保存同步时间失败: " + e.getMessage());
            }
        }
        return isSuccess;
    }

    // 拉取机器人
    public final void syncRobots() {
        try {
            // Robots come from a separate request through requestSync; errors are swallowed
            // because run() ignores this step.
            RobotListApi api = new RobotListApi().setGroupId(groupId);
            List<RobotListApi.RobotModel> models = HttpClient.requestSync(api, new TypeToken<List<RobotListApi.RobotModel>>() {
            });
            if (models != null) {
                for (RobotListApi.RobotModel m : models) {
                    GroupMember gm = new GroupMember();
                    // Appending "" turns the robot uid into a string whatever its declared type.
                    gm.setUserUid(m.getUserUid() + "");
                    gm.setUserNickname(m.getRobotName());
                    gm.setUserAvatar(m.getHeadPhoto());
                    // Robots are stored with role 3 and saved with false, unlike the true used for
                    // members synced from the server.
                    gm.setRole(3);
                    imCore.getDbManager().getGroupMemberSql().saveMember(groupId, gm, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null listener, success and failure posts are dropped; the notify methods are only
     * reached here after that check.
     */
    public final void postSuccess(List<GroupMember> members) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifySuccess(members));
        }
    }

    public final void postFail(int code, String info) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, info));
        }
    }

    public final void notifySuccess(List<GroupMember> members) {
        listener.onSuccess(members);
    }

    public final void notifyFail(int code, String info) {
        listener.onFail(code, info);
    }

    /**
     * 同步活跃度，有分页，递归调用即可
     */
    public final void syncActivePoints(String syncFlag, long lastTime, List<GroupMember> members) {
        // Each call requests the page held in the pageNumber field with 500 items, and sends
        // lastTime only when it is non-zero.
        GroupGetMemberActivePointsListApi api = new GroupGetMemberActivePointsListApi();
        api.setPageNumber(this.pageNumber).setGroupId(this.groupId).setPageSize(500);
        if (0 != lastTime) {
            api.setLastSyncTime(lastTime);
        }
        try {
            GroupGetMemberActivePointsListApi.Response response = HttpClient.postSync(api, new TypeToken<GroupGetMemberActivePointsListApi.Response>() {
            });
            if (response != null && response.getItems() != null) {
                for (GroupGetMemberActivePointsListApi.Response.Records records : response.getItems()) {
                    imCore.getDbManager().getGroupMemberSql().updateMemberScore(groupId, records.getMemberUid(), records.getActivityScore(), records.getDailyScore());
                }
                //还有下一页则继续拉取，否则保存本次更新时间
                if (response.getCurrentPage() < response.getPages()) {
                    // Example: a response for page 1 of 3 recurses twice, for pages 2 and 3, and
                    // the server time is saved only after page 3; a null response or null items
                    // stops without saving.
                    this.pageNumber = this.pageNumber + 1;
                    syncActivePoints(syncFlag, lastTime, members);
                } else {
                    SDKSPUtils.getInstance().put(syncFlag, TimeUtils.getServerTime());
                }
            }
        } catch (Exception e) {
            // 出错时终止请求，不做处理
        }
    }
}
