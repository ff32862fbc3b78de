/*
 * Builds the protobuf auth and ping messages from IMCore state, each with a fresh ID from
 * IDGenerator. A null core yields empty strings for every core-derived field.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMPingMessage;

public class MessageFactory {

    public static IMAuthMessage buildAuthMessage(IMCore core) {
        // Field names differ from the getters used: token carries getAppId, userId carries
        // getToken, and loginIp carries getUserId, or is empty when that is empty.
        return IMAuthMessage.newBuilder()
                .setMsgId(IDGenerator.generateId())
                .setToken(core == null ? "" : core.getAppId())
                .setUserId(core == null ? "" : core.getToken())
                .setDeviceType("ANDROID")
                .setOrgName(core == null ? "":core.getProductId())
                .setDeviceUuid(core == null ? "" : core.getDeviceId())
                .setVersionNumber(AppUtils.getAppVersionName())
                .setLoginIp(core == null || TextUtils.isEmpty(core.getUserId()) ? "" : core.getUserId())
                .build();
    }

    public static IMPingMessage buildPingMessage(IMCore core) {
        return IMPingMessage.newBuilder()
                .setMsgId(IDGenerator.generateId())
                .setUserId(core == null ? "" : core.getToken())
                .build();
    }

}
