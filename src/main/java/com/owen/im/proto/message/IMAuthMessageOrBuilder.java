package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IMAuthMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    String getMsgId();

    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    ByteString getMsgIdBytes();

    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    String getUserId();

    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    ByteString getUserIdBytes();

    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    String getToken();

    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    ByteString getTokenBytes();

    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    String getLoginIp();

    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    ByteString getLoginIpBytes();

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    String getDeviceType();

    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    ByteString getDeviceTypeBytes();

    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    String getDeviceUuid();

    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    ByteString getDeviceUuidBytes();

    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    String getOrgName();

    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    ByteString getOrgNameBytes();

    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    String getPlatform();

    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    ByteString getPlatformBytes();

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    String getVersionNumber();

    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    ByteString getVersionNumberBytes();
}
