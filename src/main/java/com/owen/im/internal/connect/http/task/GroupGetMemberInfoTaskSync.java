/*
 * Fetches one group member synchronously over HTTP, as a Callable for a worker thread whose Future
 * yields the member or null. call() first rejects a missing group id or member uid. It then posts
 * a GroupGetMemberInfoApi request naming that uid and group and returns the parsed GroupMember.
 * Every failure path, including a thrown request exception, ends in null rather than an exception,
 * so callers must null-check the Future's result.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetMemberInfoApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.concurrent.Callable;

public class GroupGetMemberInfoTaskSync implements Callable<GroupMember> {
    public IMCore imCore;
    public String     groupId;
    public String      ownerUid;

    public GroupGetMemberInfoTaskSync(IMCore imCore, String groupId, String ownerUid) {
        this.imCore  = imCore;
        this.groupId   = groupId;
        this.ownerUid  = ownerUid;
    }

    @Override
    public GroupMember call() throws Exception {
        //同步拉取
        SDKLogger.d("handleGroupComeInPerson:********* " + Thread.currentThread().getName());
        // TextUtils.isEmpty already treats null and "" alike; either case logs and returns null
        // before any request is made.
        if (this.groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            return null;
        }
        // The lookup names the member by ownerUid and the group by groupId.
        if (this.ownerUid == null || TextUtils.isEmpty(ownerUid)) {
            SDKLogger.e("新群主信息异常");
            return null;
        }
        try {
            GroupGetMemberInfoApi api = new GroupGetMemberInfoApi();
            api.setUserUid(ownerUid).setGroupId(groupId);
            // postSync blocks the current thread until the response body is parsed into a
            // GroupMember through Gson's TypeToken.
            GroupMember member = HttpClient.postSync(api, new TypeToken<com.owen.im.internal.connect.db.model.GroupMember>() {
            });
            if (member == null) {
                return null;
            } else {
                SDKLogger.d("获取群聊成员信息成功");
                return member;
            }
        } catch (Exception e) {
            // Swallowing the exception keeps the Future from completing exceptionally; callers
            // only ever see null.
            e.printStackTrace();
            return null;
        }
    }
}
