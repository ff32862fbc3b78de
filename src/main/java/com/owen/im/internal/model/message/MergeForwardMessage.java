/*
 * Holds a merged-forward chat record both as a ForwardMessage protobuf tree and as a title, type
 * and list of MsgBean. Sending builds the tree from MsgBeans through buildForwardMessage, which
 * recurses into any bean that itself carries a merged forward. Receiving parses bytes and turns
 * each child IMChatMessage into a MsgBean through IMMessageFactory, one level deeper. Whether
 * children are parsed on receipt depends on comparing the level passed in with the value of
 * OIM.getInstance().getConnectionState().
 */
package com.owen.im.internal.model.message;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.OIM;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

public class MergeForwardMessage extends MsgContent {

    private String title;
    private int type;
    private List<MsgBean> mMsgBeans;
    private ForwardMessage mForwardMessage;

    /**
     * Incremented once per buildForwardMessage call, nested calls included, and never reset. It is
     * read only for logging and toString, so a record with two sibling nested forwards ends at 3,
     * not 2.
     */
    private int mCurrentLevel = 0;//当前构造到第几层 从0开始

    /**
     * Uses level 0, so the children are decoded unless 0 is greater than the connection state
     * value.
     */
    public static MergeForwardMessage from(byte[] bytes) {
        return from(bytes, 0);
    }

    public static MergeForwardMessage from(byte[] bytes, int messageLevel) {
        return new MergeForwardMessage(bytes, messageLevel);
    }


    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    @Override
    public String
    toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }

    /**
     * Fills mBuilder's message list from msgBeans and returns the built ForwardMessage. Each bean
     * becomes an IMChatMessage with its sender set. If a bean holds a nested MergeForwardMessage,
     * that object's parsed ForwardMessage is unpacked into MsgBeans and rebuilt by a recursive
     * call, so the nested tree is regenerated rather than reused as is.
     */
    private ForwardMessage buildForwardMessage(ForwardMessage.Builder mBuilder, List<MsgBean> msgBeans) {
        mCurrentLevel++; //层级增加
        SDKLogger.d("当前构造层级----》" + mCurrentLevel);
        List<IMChatMessage> packChatMessages = new ArrayList<>();

        for (MsgBean msgBean : msgBeans) {
            IMChatMessage.Builder imChatMessage = IMMessageFactory.createBuilderWithSender(msgBean);
            //开始递归聊天记录消息
            MergeForwardMessage mergeForwardMessage = msgBean.getMergeForwardMessage();
            if (mergeForwardMessage != null) {
                ForwardMessage.Builder messageBuilder = ForwardMessage.newBuilder();
                // Title and type are read from the nested protobuf, not from the nested object's
                // own fields, so calling setTitle or setType on that object has no effect here.
                ForwardMessage forwardMessages = msgBean.getMergeForwardMessage().getForwardMessage();
                messageBuilder.setTitle(forwardMessages.getTitle());
                messageBuilder.setType(forwardMessages.getType());
                /**
                 * 递归执行
                 */
                List<MsgBean> beans = new ArrayList<>();
                if (forwardMessages.getMessageListList() != null) {
                    for (IMChatMessage chatMessage : forwardMessages.getMessageListList()) {
                        beans.add(IMMessageFactory.toMsgBean(chatMessage));
                    }
                }
                imChatMessage.setForwardMessage(buildForwardMessage(messageBuilder, beans));
            }
            packChatMessages.add(imChatMessage.build());
        }
        return mBuilder.addAllMessageList(packChatMessages).build();
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setMsgBeans(List<MsgBean> msgBeans) {
        this.mMsgBeans = msgBeans;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setForwardMessage(ForwardMessage forwardMessage) {
        this.mForwardMessage = forwardMessage;
    }

    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    /**
     * msgs must be non-null because buildForwardMessage iterates it directly. The list is kept as
     * given in mMsgBeans and is also encoded into mForwardMessage right away.
     */
    public MergeForwardMessage(String title, int mergeType, List<MsgBean> msgs) {
        this.title = title;
        this.type = mergeType;
        this.mMsgBeans = msgs;

        ForwardMessage.Builder builder = ForwardMessage.newBuilder();
        builder.setType(mergeType).setTitle(title);
        mForwardMessage = buildForwardMessage(builder, msgs);
    }


    /**
     * Chooses the level so that the byte constructor's skip test fires only when hasNext is true.
     * With a connection state of 2, hasNext gives level 3; since 3 > 2, only title and type are
     * read and getMsgBeans returns null. Without hasNext the level is 2, which is not greater, so
     * the children are decoded.
     */
    public static MergeForwardMessage fromNotParseAll(byte[] bytes, boolean hasNext) {
        return new MergeForwardMessage(bytes, hasNext ? OIM.getInstance().getConnectionState()+1 : OIM.getInstance().getConnectionState());
    }

    /**
     * childLength is the nesting level of this record, and children are converted at one level
     * deeper. On malformed bytes the exception is printed and the object is left with null
     * mForwardMessage, title and mMsgBeans, and type 0.
     */
    public MergeForwardMessage(byte[] body, int childLength) {
        try {
            mForwardMessage = ForwardMessage.parseFrom(body);
            title = mForwardMessage.getTitle();
            type = mForwardMessage.getType();
            if (childLength > OIM.getInstance().getConnectionState()) {
                return;
            }
            List<IMChatMessage> chatMessages = mForwardMessage.getMessageListList();
            mMsgBeans = new ArrayList<>();
            for (IMChatMessage chatMessage : chatMessages) {
                MsgBean msgBean = IMMessageFactory.convertToMsgBean(chatMessage,childLength+1);
                mMsgBeans.add(msgBean);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public static MergeForwardMessage obtain(int mergeType, String title, List<MsgBean> msgs) {
        return new MergeForwardMessage(title, mergeType, msgs);
    }

    public String getTitle() {
        return title;
    }
}
