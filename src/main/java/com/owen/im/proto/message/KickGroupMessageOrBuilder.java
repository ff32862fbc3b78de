package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface KickGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    String getUid();

    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    ByteString getUidBytes();

    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    String getNick();

    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    ByteString getNickBytes();

    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @return The operateUid.
     */
    String getOperateUid();

    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @return The bytes for operateUid.
     */
    ByteString getOperateUidBytes();

    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @return The operateNick.
     */
    String getOperateNick();

    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @return The bytes for operateNick.
     */
    ByteString getOperateNickBytes();

    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @return The gid.
     */
    String getGid();

    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @return The bytes for gid.
     */
    ByteString getGidBytes();

    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @return The reason.
     */
    String getReason();

    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @return The bytes for reason.
     */
    ByteString getReasonBytes();

    /**
     * <pre>
     *是否要清除所有群成员的该群的历史消息
     * </pre>
     *
     * <code>bool msgDel = 7;</code>
     * @return The msgDel.
     */
    boolean getMsgDel();

    /**
     * <pre>
     *业务自己通过该字段来处理不同的逻辑
     * </pre>
     *
     * <code>int32 type = 8;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     *是否有通知
     * </pre>
     *
     * <code>int32 informSwitch = 9;</code>
     * @return The informSwitch.
     */
    int getInformSwitch();

    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @return A list containing the informUid.
     */
    List<String> getInformUidList();

    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @return The count of informUid.
     */
    int getInformUidCount();

    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    String getInformUid(int index);

    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    ByteString getInformUidBytes(int index);
}
