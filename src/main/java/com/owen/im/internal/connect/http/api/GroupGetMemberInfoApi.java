/*
 * Builds a JSON request that looks up one member of one group: the constructor fixes the path and
 * type, and setUserUid and setGroupId add the two keys, each returning this instance; no reply
 * type is declared here.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

public class GroupGetMemberInfoApi extends RequestParams {
    public GroupGetMemberInfoApi setUserUid(String userUid) {
        addParam("userUid",userUid);
        return this;
    }
    public GroupGetMemberInfoApi() {
        setPath("/biz/groupMember/getMemberByGidUid");
        setParaType(ParamType.JSON);
    }
    public GroupGetMemberInfoApi setGroupId(String groupId) {
        addParam("groupId",groupId);
        return this;
    }
}
