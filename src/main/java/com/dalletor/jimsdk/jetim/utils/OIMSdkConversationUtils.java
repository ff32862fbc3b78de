/*
 * Converts conversations between the stored ConversationEntity form and the ConversationInfoEx
 * form, which wraps a ConversationInfo holding a Conversation built from a dialog type and a peer
 * uid. toConversationInfoExList maps a list entry by entry through toConversationInfoEx, and
 * toConversationEntity goes the other way. Both directions translate between the peer-100002
 * one-to-one dialog and dialog type 50, so an entity converted out and back keeps its original
 * type and uid. The last message passes through OIMMsgBeanConverterUtils in each direction.
 */
package com.dalletor.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.conversation.Conversation;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfo;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;

import java.util.ArrayList;
import java.util.List;

public class OIMSdkConversationUtils {

    /**
     * Keeps the input order and returns a new list of the same size; an empty input gives an empty
     * list, while a null input throws NullPointerException from the for-each.
     */
    public static List<ConversationInfoEx> toConversationInfoExList(List<ConversationEntity> conversations){

        List<ConversationInfoEx> list=new ArrayList<>();
        for(ConversationEntity entity:conversations){
            list.add(toConversationInfoEx(entity));
        }
        return list;
    }

    public static ConversationInfoEx toConversationInfoEx(ConversationEntity conversation){

        ConversationInfoEx conversationInfoEx=new ConversationInfoEx();
        ConversationInfo conversationInfo=new ConversationInfo();

        // The peer uid becomes the conversation key; when the dialog type is 0 it must be
        // non-null, since equals is called on it.
        final String entityKey=conversation.getPeerUid();
        // A one-to-one dialog with peer uid 100002 is shown as dialog type 50
        final int entityType = conversation.getDialogType() == 0 && entityKey.equals("100002")
                ? 50 : conversation.getDialogType();


        // Built with the mapped type, so the Conversation and the Ex's dialog type agree, e.g.
        // both hold 50 for the special peer.
        Conversation conversation1=new Conversation(entityType,entityKey);

        conversationInfoEx.setAvatar(conversation.getAvatar());
        conversationInfoEx.setUserName(conversation.getUserName());
        conversationInfoEx.setDialogType(entityType);


        conversationInfo.setConversation(conversation1);
        // Pinned is derived rather than copied: a pinned time of 0 or less means not pinned, and
        // any positive time means pinned.
        conversationInfo.setPinned(conversation.getPinnedTime() > 0);
        conversationInfo.setDnd(conversation.getDnd());
        conversationInfo.setPinnedTime(conversation.getPinnedTime());
        conversationInfo.setDialogTime(conversation.getDialogTime());
        conversationInfo.setUnReadCount(conversation.getUnReadCount());
        conversationInfo.setReadTag(conversation.getReadTag());
        conversationInfo.setDraft(conversation.getDraft());
        // the list shows the draft's text (the draft is stored as a text content JSON)
        if (!TextUtils.isEmpty(conversation.getDraft())) {
            conversationInfoEx.setDraftContent(TextMsgContent.from(conversation.getDraft()).getContent());
        }

        conversationInfoEx.setConversationInfo(conversationInfo);

        // ConversationInfo keeps the raw MsgBean while the Ex gets the converted MessageModel, so
        // the two hold the same last message in different forms.
        MsgBean lastMessage=conversation.getLastMessage();
        MessageModel  lastMessageModel= OIMMsgBeanConverterUtils.toMessageModel(lastMessage);

        conversationInfo.setLastMessage(lastMessage);
        conversationInfoEx.setMsgBean(lastMessageModel);

        return conversationInfoEx;

    }

    /**
     * The pinned flag has no field of its own here, because toConversationInfoEx derives it again
     * from the pinned time.
     */
    public static ConversationEntity toConversationEntity(ConversationInfoEx conversationInfoEx){


        ConversationEntity entityDao=new ConversationEntity();
        entityDao.setAvatar(conversationInfoEx.getAvatar());
        entityDao.setUserName(conversationInfoEx.getUserName());
        // Set from the Ex first, then overwritten below for the type-50 case.
        entityDao.setDialogType(conversationInfoEx.getDialogType());
        entityDao.setDnd(conversationInfoEx.getConversationInfo().getDnd());
        entityDao.setPinnedTime(conversationInfoEx.getConversationInfo().getPinnedTime());
        entityDao.setUnReadCount(conversationInfoEx.getConversationInfo().getUnReadCount());
        entityDao.setReadTag(conversationInfoEx.getConversationInfo().getReadTag());
        // The peer uid is read back from the conversation id, which is the key
        // toConversationInfoEx built the Conversation from.
        entityDao.setPeerUid(conversationInfoEx.getConversationInfo().getConversation().getConversationId());

        if (conversationInfoEx.getConversationInfo().getConversation()
                .getConversationType() == 50) {
            // Dialog type 50 is stored as a one-to-one dialog with the fixed peer uid 100002
            entityDao.setDialogType(0);
            entityDao.setPeerUid("100002");
        }

        // Without a message model, the entity's last message and last message id stay unset;
        // otherwise the id is taken from the converted bean.
        if(conversationInfoEx.getMsgBean()!=null){
            MsgBean bean=OIMMsgBeanConverterUtils.toMsgBean(conversationInfoEx.getMsgBean());
            entityDao.setLastMessage(bean);
            entityDao.setLastMsgId(bean.getsMsgId());
        }

        entityDao.setDialogTime(conversationInfoEx.getConversationInfo().getDialogTime());

        return entityDao;


    }

}
