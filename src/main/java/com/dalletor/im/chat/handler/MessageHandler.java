/*
 * Base class that binds one chat message to its row holder. Callers fill fields through chained
 * setters, each returning this, then call bind(). bind() sets the shared parts (time, status,
 * selection, name, avatar, role label), then calls the subclass's bindContent() and finally
 * applyViewType(). bind() reads holder, message and messages directly, so setHolder and setMessage
 * come first. The preview flag switches most branches to data carried on the message instead of
 * local lookups.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.jimsdk.jetim.utils.ViewTypeConvert;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ChatListExtAdapter;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class MessageHandler{

    /**
     * message is the row being bound. prevMessage is the row before it; it may be null and drives
     * both time visibility and whether the avatar is shown.
     */
    public MessageModel message;
    public MessageModel prevMessage;

    public boolean group;
    public int position;
    /**
     * Selected messages; bind() marks the row checked when this list contains the message. It
     * starts empty so contains() works when no selection was set.
     */
    public List<MessageModel> messages = new ArrayList<>();
    public MessageExtUtils.OnUrlMsgSpanClickListener urlClickListener;
    public BaseMessageHolder.OnSendFriendApplyCallback friendApplyCallback;
    public ChatListExtAdapter.OnGameMsgListener gameMsgListener;
    public ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener gameStickersListener;
    public List<Integer> animatedPositions;
    public boolean forwardMode;
    public boolean multiSelect;
    public String selfAvatar;
    public String otherAvatar;
    public String title;
    public String groupName;
    /**
     * Picks the role name bindRoleName shows: 1 and 2 force the zh name, and 0 uses the zh name
     * only when the device language is "zh". Any other value keeps the en name.
     */
    public int nameDisplayMode;
    public String quoteText;
    public GroupActiveConfigurationApi.Result activeConfig;
    public boolean showActivity;
    public boolean contactDisabled;
    public BaseMessageHolder holder;
    /**
     * Given at construction. applyViewType converts it with ViewTypeConvert.getType, and
     * MessageSystemHandler compares it with 8.
     */
    public int viewType;
    /**
     * When true, names, avatar and role come from the message itself, and the status, click and
     * selection setup in bind() is skipped.
     */
    public boolean preview;
    public boolean forwardTipsEnabled;
    public MessageHandler(int viewType){
        this.viewType = viewType;
    }

    /**
     * Each setter below stores one value and returns this, so calls can be chained before bind().
     */
    public MessageHandler setShowActivity(boolean showActivity) {
        this.showActivity = showActivity;
        return this;
    }

    public MessageHandler setContactDisabled(boolean contactDisabled) {
        this.contactDisabled = contactDisabled;
        return this;
    }


    public MessageHandler setMessage(MessageModel model){
        this.message = model;
        return this;
    }

    public MessageHandler setHolder(BaseMessageHolder holder){
        this.holder = holder;
        return this;
    }

    public MessageHandler setPrevMessage(MessageModel model){
        this.prevMessage = model;
        return this;
    }


    public MessageHandler setSelfAvatar(String avatar){
        this.selfAvatar = avatar;
        return this;
    }

    public MessageHandler setMessages(List<MessageModel> messages) {
        this.messages = messages;
        return this;
    }

    public MessageHandler setOtherAvatar(String avatar){
        this.otherAvatar = avatar;
        return this;
    }

    public MessageHandler setForwardMode(boolean forwardMode){
        this.forwardMode = forwardMode;
        return this;
    }

    public MessageHandler setInSelectMode(boolean selectMode){
        this.multiSelect = selectMode;
        return this;
    }

    public MessageHandler setPosition(int position){
        this.position = position;
        return this;
    }

    public MessageHandler setGameMsgListener(ChatListExtAdapter.OnGameMsgListener gameMsgListener){
        this.gameMsgListener = gameMsgListener;
        return this;
    }

    public MessageHandler setGameStickersListener(ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener gameStickersListener){
        this.gameStickersListener = gameStickersListener;
        return this;
    }

    /**
     * Stores the caller's list itself, so positions that MessageGameStickersHandler adds are seen
     * through the caller's reference too.
     */
    public MessageHandler setAnimatedPositions(List<Integer> animatedPositions){
        this.animatedPositions = animatedPositions;
        return this;
    }

    public MessageHandler setUrlClickListener(MessageExtUtils.OnUrlMsgSpanClickListener listener){
        this.urlClickListener = listener;
        return this;
    }

    public MessageHandler setFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback callback){
        this.friendApplyCallback = callback;
        return this;
    }

    public MessageHandler setNameDisplayMode(int mode){
        this.nameDisplayMode = mode;
        return this;
    }

    public MessageHandler setActiveConfig(GroupActiveConfigurationApi.Result activeConfig){
        this.activeConfig = activeConfig;
        return this;
    }

    public MessageHandler setTitle(String title){
        this.title = title;
        return this;
    }

    public MessageHandler setGroupName(String groupName){
        this.groupName = groupName;
        return this;
    }

    public MessageHandler setQuoteText(String quote){
        this.quoteText = quote;
        return this;
    }

    public MessageHandler setGroupFlag(boolean group){
        this.group = group;
        return this;
    }

    public MessageHandler setPreview(boolean preview){
        this.preview = preview;
        return this;
    }

    public MessageHandler  setForwardTipsEnabled(boolean enabled){
        forwardTipsEnabled = enabled;
        return this;
    }

    /**
     * Subclass hook for the type-specific part of the row. bind() calls it after name, avatar and
     * role label are set, and before applyViewType.
     */
    public abstract void bindContent();

    /**
     * 所有消息类型通用的绑定内容
     */
    public void bind(){

        // Time visibility depends on needShowTime with the previous message. The time and date
        // texts are set on every bind, even when the time is hidden.
        holder.setTimeVisible(TimeFormatUtil.needShowTime(message,prevMessage));
        holder.setTimeText(message.getMsgTime());
        holder.setDateText(message.getMsgTime());
        if (preview){
            holder.hideStatus();
            holder.setSelectMode(false);

        }else{
            // Membership uses MessageModel equality through List.contains.
            boolean inMessages = messages.contains(message);
            holder.setChecked(inMessages);
            holder.bindSendStatus(position,message,multiSelect);
            holder.bindRoleLabel(message.getGroupMemberRole(),message.getActivityScore(),showActivity,activeConfig);
            holder.bindItemClick();
            // The selection box appears only in forward mode and only for forwardable messages,
            // while clicks are disabled for every row in forward mode.
            holder.setSelectMode(forwardMode && message.isEnableForward());
            holder.setClickDisabled(forwardMode );
        }
        bindDisplayName(holder,message);
        bindAvatar(holder,message);
        // The role label is shown only beside a visible avatar, so bindAvatar must run before this
        // check. Rows without an avatar get their extra text cleared.
        if(holder.isAvatarVisible()){
            bindRoleName(holder,message);
        }else{
            holder.setExtraText(false,"");
        }
        bindContent();
        applyViewType();
    }

    /**
     * 绑定发送者名称
     * @param holder
     * @param model
     */
    public final void bindDisplayName(BaseMessageHolder holder, MessageModel model){
        // Preview shows the name carried on the message. Otherwise a one-to-one message sent by
        // the user hides the name, and a disabled sender shows a fixed string. In every other case
        // the contact's remark wins, then the contact nickname (one-to-one only), then the
        // message's own display name.
        if (this.preview){
            holder.setTranslateText(true,model.getSenderRealShowName());
            return;
        }

        if (!group && model.isMeSend()){
            holder.setTranslateText(false, "");
        }else{

            if (model.isFromStatusDisabled()){
                holder.setTranslateText(true,StringUtils.getString(R.string.member_status_disabled));
            } else{

                String sendName = "";
                String remarkName = "";
                // Local contact lookup by sender id. With no contact found, both names stay empty
                // and the last branch below is used.
                ContactEntity contactEntity = DbManager.getInstance().getContactDao().getContactById(model.getSenderId());
                if(contactEntity != null){
                    sendName = contactEntity.getNickNameOrUserName();
                    remarkName = contactEntity.getRemarks();
                }

                if (!TextUtils.isEmpty(remarkName)){
                    holder.setTranslateText(true,remarkName);
                }else if (!group && !TextUtils.isEmpty(sendName)){
                    holder.setTranslateText(true,sendName);
                }else{
                    holder.setTranslateText(true,model.getSenderRealShowName());
                }
            }

        }
    }


    /**
     * 默认的文本实现
     * @param model
     * @return
     */
    public CharSequence buildSelfText(MessageModel model) {

        // Own messages get getTextContent with the URL listener and flag true. buildPlainText
        // passes false, and buildOtherText uses getReceivedTextContent; the text and quote
        // handlers use all three.
        return MessageExtUtils.getTextContent(model,urlClickListener,true);


    }

    public CharSequence buildPlainText(MessageModel model){
        return MessageExtUtils.getTextContent(model,urlClickListener,false);

    }

    public CharSequence buildOtherText(MessageModel model){
        return MessageExtUtils.getReceivedTextContent(model,urlClickListener,false);

    }

    /**
     * MessageNotSupportHandler and MessageSystemHandler override this with an empty body, so their
     * rows get no bindClicks call.
     */
    public void applyViewType(){
       // the handler keeps the view type of the row that registered it (with the sent-by-me flag);
       // the clicks report the plain message type
       this.holder.bindClicks(ViewTypeConvert.getType(viewType));
    }




    /**
     * Clears the label first, then collects zh and en role names. They come from the message in
     * preview, from the saved login for own messages, from the group member in groups, or from the
     * local contact otherwise. A missing member or contact leaves both empty, which hides the
     * label.
     */
    public final void bindRoleName(BaseMessageHolder holder, MessageModel model){
        holder.setExtraText(false, "");
        String enName = "",zhName = "";
        if (preview) {
            zhName = model.getRoleName();
            enName = model.getRoleNameEn();
        } else {
            if (model.isMeSend()) {
                LoginModel user = SpManager.getInstance().getLoginModel();
                zhName = user.getRoleName();
                enName = user.getRoleNameEn();
            } else {
                if (group) {
                    GroupMember member = OIM.getInstance().getGroupService().getGroupMember(model.getChatId(), model.getSenderId());
                    if (member != null) {
                        zhName = member.getRoleName();
                        enName = member.getRoleNameEn();
                    }
                } else {
                    ContactEntity entity =  DbManager.getInstance().getContactDao().getContactById(model.getSenderId());
                    if(entity != null){
                        zhName = entity.getRoleName();
                        enName = entity.getRoleNameEn();
                    }

                }
            }
        }
        // Worked cases: mode 0 on a device whose language is "zh" shows the zh name, while mode 0
        // elsewhere shows the en name. If the chosen name is empty, the label is hidden even when
        // the other name is set.
        if (nameDisplayMode == 1) enName = zhName;
        if (nameDisplayMode == 2) enName = zhName;
        if (nameDisplayMode == 0 && "zh".equals(Locale.getDefault().getLanguage()))
            enName = zhName;

        if (TextUtils.isEmpty(enName)) {
            holder.setExtraText(false, "");
        } else {
            holder.setExtraText(true, enName);
        }
    }

    /**
     * Preview loads the sender avatar from the message. Own messages call hideAvatar and still
     * load selfAvatar. For others, the avatar is visible when there is no previous message or the
     * previous sender differs, so a run of messages from one sender shows it only on the first.
     */
    public final void bindAvatar(BaseMessageHolder holder, MessageModel model){
        if (preview) {
            holder.loadAvatar(model.getSenderAvatar());

        } else {
            if (model.isMeSend()) {
                holder.hideAvatar();
                holder.loadAvatar(selfAvatar);
            } else {

                if (prevMessage == null) {
                    holder.setAvatarVisible(true);
                } else {
                    String id = prevMessage.getSenderId();
                    // A null or empty previous sender id becomes "" so equals() can be called on
                    // it. It then matches only a current sender id that is also "".
                    if (TextUtils.isEmpty(id)) id = "";
                    holder.setAvatarVisible(!id.equals(model.getSenderId()));
                }

                // In groups, disabled senders get the fixed disabled icon and others their message
                // avatar. In one-to-one chats, contactDisabled picks the icon, otherwise
                // otherAvatar is loaded.
                if (group && model.isFromStatusDisabled()){
                   //群聊“禁用”用户处理
                    holder.setAvatarResource(R.drawable.ic_contact_disabled);
                }else if(group){
                    holder.loadAvatar(model.getSenderAvatar());
                }else{

                    //会话已禁用
                    if (contactDisabled){
                        holder.setAvatarResource(R.drawable.ic_contact_disabled);
                    }else{
                        holder.loadAvatar(otherAvatar);
                    }

                }

            }
        }
    }



}
