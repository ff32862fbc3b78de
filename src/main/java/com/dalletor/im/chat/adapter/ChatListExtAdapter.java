/*
 * Drives the chat message list. It owns the MessageModel list and derives each row's view type
 * from the sender side and the message type, with quoted messages forced to type 500. It then
 * hands binding to a per-type handler from MessageHandlerUtils, passing the chat settings,
 * callbacks and multi-select state. It also manages forward selection capped at 100 messages,
 * reports unread messages while binding, and flashes the row set as the pending scroll target.
 * getItemViewType, getMessageAt, replaceMessages and addMessage lock on the adapter, and list
 * changes are followed by a notify call.
 */
package com.dalletor.im.chat.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageTypeExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.ViewTypeConvert;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatListExtAdapter extends RecyclerView.Adapter<BaseMessageHolder> implements BaseMessageHolder.OnItemSelectChangeListener {
    public Context context;
    /**
     * Read once from MultiLanguageUtil at construction and passed to every handler as the name
     * display mode.
     */
    public final int languageType;
    public String userId;
    public boolean compact;
    public final boolean isGroupChat;
    public final String chatId;
    /**
     * Forced true at construction when the stored role-show-read value is the string "false";
     * handlers receive it through setInSelectMode.
     */
    public boolean disableEdit;
    /**
     * Loaded once in the constructor and passed unchanged to every handler on each bind.
     */
    public GroupActiveConfigurationApi.Result activeConfig;
    public String mediaKey;

    @Override
    @NonNull
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder receives the callback values current at creation time, so the callback
        // setters should run before the first rows are created.
        BaseMessageHolder holder = MessageTypeExtUtils.createViewHolder(parent, viewType);
        holder.setPendingText(chatId);
        holder.setShowReadReceipt(isGroupChat);
        holder.setOnMsgActionCallback(msgActionCallback);
        holder.setOnLongClickCallback(longClickCallback);
        holder.setOnUnReadCounter(unReadCounter);
        return holder;
    }

    public void setDisableEdit(boolean disableEdit) {
        this.disableEdit = disableEdit;
    }

    /**
     * The caller's list, held by reference: getData returns this same list, and replaceMessages
     * and addMessage change it in place.
     */
    public final List<MessageModel> messages;
    /**
     * URL taps are ignored during multi-select; otherwise they are forwarded as a message action
     * carrying the URL, when a callback is set.
     */
    public final MessageExtUtils.OnUrlMsgSpanClickListener urlClickListener = new MessageExtUtils.OnUrlMsgSpanClickListener() {


        @Override
        public void onUrlClick(String url) {
            if (isMultiSelectMode()) return;
            if (msgActionCallback!=null)
            msgActionCallback.onMsgAction(0, -1, 6, false, url);
        }
    };

    /**
     * Handlers report the sticker ids that still animate; the list is stored here and handed back
     * to handlers through setAnimatedPositions on later binds.
     */
    public onGameStickersHasAnimationNumChangeListener animationNumListener = new onGameStickersHasAnimationNumChangeListener() {
        @Override
        public void onStickerAnimationNumChanged(List<Integer> list) {
            stickerAnimationIds = list;
        }
    };
    public List<Integer> stickerAnimationIds;

    /**
     * 内容高亮的关键字
     */
    public String highlightKeyword;
    public String chatKey;

    public BaseMessageHolder.OnMsgActionCallback msgActionCallback;
    public BaseMessageHolder.OnLongClickCallback longClickCallback;
    public BaseMessageHolder.OnMsgUnReadCounter unReadCounter;
    public BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback;
    public boolean showNickName;
    public OnGameMsgListener gameMsgListener;
    /**
     * -1 means there is no target; it is reset once the target row binds, so the highlight plays
     * only once.
     */
    public int pendingScrollPosition = -1;

    /**
     * The other side of a single chat closed the account: its avatar shows as disabled.
     */
    public boolean userDisabled;

    /**
     * Rebinds every row because each handler receives this flag through setContactDisabled.
     */
    public void setUserDisabled(boolean userDisabled) {
        this.userDisabled = userDisabled;
        notifyDataSetChanged();
    }

    public void setShowNickName(boolean showNickName) {
        this.showNickName = showNickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public ChatListExtAdapter(List<MessageModel> messages, String chatId, boolean isGroupChat, Context context) {
        this.messages = messages;
        this.chatId = chatId;
        this.isGroupChat = isGroupChat;
        this.context = context;
        languageType = MultiLanguageUtil.getInstance().getLanguageType();
        if (SpManager.getInstance().getRoleShowRead().equals("false")) {
            disableEdit = true;
        }
        activeConfig = SpManager.getInstance().getGroupActiveConfig();
    }

    public void setMsgActionCallback(BaseMessageHolder.OnMsgActionCallback msgActionCallback) {
        this.msgActionCallback = msgActionCallback;
    }

    public void setLongClickCallback(BaseMessageHolder.OnLongClickCallback longClickCallback) {
        this.longClickCallback = longClickCallback;
    }

    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }

    public void setHighlightKeyword(String highlightKeyword) {
        this.highlightKeyword = highlightKeyword;
    }

    /**
     * 多选转发时的选中项
     */
    public final List<MessageModel> selectedMessages = new ArrayList<>();
    public boolean multiSelectMode = false;
    public OnMultiSelectCountChangeListener multiSelectListener;


    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        // Guards against positions that outlived a list change; for example, a bind at position 10
        // on a 10-item list returns without binding.
        if (this.messages == null || position >= this.messages.size()||position<0) return;
        holder.setOnItemSelectChangeListener(this);
        // getItemViewType packs the side and the type together; getType unpacks the type part,
        // which selects the handler.
        int realViewType = ViewTypeConvert.getType(getItemViewType(position));

        // The previous message (null for the first row) is passed to the handler, so it can
        // compare adjacent rows.
        MessageModel quoteModel = position - 1 >= 0 ? messages.get(position - 1) : null;
        MessageModel msgModel = messages.get(position);
        // Reporting happens on bind, so only rows that actually bind are reported.
        reportUnRead(msgModel);
        //把当前adapter,holder,position,mode交给具体类型进行处理
        // highlightKeyword holds my avatar, userId my nickname, chatKey and mediaKey the avatar and
        // name of the chat (see BaseChatActivity).
        MessageHandlerUtils.getHandler(realViewType).setPosition(position).setHolder(holder).
                setMessage(msgModel).setPrevMessage(quoteModel).setSelfAvatar(highlightKeyword).
                setTitle(userId).setOtherAvatar(chatKey).setGroupName(mediaKey).
                setInSelectMode(disableEdit).setGroupFlag(isGroupChat).setContactDisabled(userDisabled).
                setNameDisplayMode(languageType).setUrlClickListener(urlClickListener).
                setFriendApplyCallback(sendFriendApplyCallback).
                setForwardMode(multiSelectMode).
                setPreview(false).setMessages(selectedMessages).setGameMsgListener(gameMsgListener).
                setGameStickersListener(animationNumListener).setAnimatedPositions(stickerAnimationIds).setActiveConfig(activeConfig).setShowActivity(compact).bind();
        // Highlights only when the target row binds; clearing the target afterwards keeps later
        // rebinds of that row plain.
        if (pendingScrollPosition != -1 && pendingScrollPosition == position) {
            animateHighlight(holder.getBackgroundView());
            pendingScrollPosition = -1;
        }

    }

    @Override
    public boolean onItemSelectChanged(boolean selected, int position) {
        MessageModel model = getMessageAt(position);
        if (selected) {
            if (selectedMessages.size() < 100) {
                selectedMessages.add(model);
            } else {
                ToastUtil.showUpperText(StringUtils.getString(R.string.chat_select_max_msg));
                return false;
            }
        } else {
            selectedMessages.remove(model);
        }
        if (multiSelectListener != null) {
            multiSelectListener.onSelectCountChanged(selectedMessages.size());
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        int defaultError = -1;
        // Returns -1 for any position outside the list, matching the guard in onBindViewHolder.
        if (this.messages == null || this.messages.isEmpty() || position >= this.messages.size() || position < 0) {
            return defaultError;
        }
        // Re-checks the bound inside the lock because the list may have changed since the unlocked
        // check above.
        synchronized (this) {
            if (position < this.messages.size()) {
                MessageModel msgModel = messages.get(position);
                int msgId = msgModel.getMessageType();
                // Any message with a quote id uses type 500 whatever its own type is; for example,
                // a self-sent message that quotes another gets combine(1, 500).
                if (!TextUtils.isEmpty(msgModel.getQuoteID())) {
                    msgId = 500;
                }
                return ViewTypeConvert.combine(msgModel.isMeSend() ? 1 : 0, msgId);
            } else return defaultError;
        }
    }


    public List<MessageModel> getSelectedMessages() {
        return selectedMessages;
    }

    public boolean isMultiSelectMode() {
        return multiSelectMode;
    }

    public void setMediaKey(String mediaKey) {
        this.mediaKey = mediaKey;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    /**
     * 进入多选模式时，默认选中指定位置的消息，记录到选中集合里
     */
    public void enterMultiSelect(int pos) {
        // Starts a fresh selection holding only the message at pos and reports a count of 1.
        // Rebinding every row passes the new mode to each handler.
        multiSelectMode = true;
        selectedMessages.clear();
        selectedMessages.add(getMessageAt(pos));
        notifyDataSetChanged();
        if (multiSelectListener != null) {
            multiSelectListener.onSelectCountChanged(1);
        }
    }

    /**
     * 退出多选模式
     */
    public void exitMultiSelect() {
        // Leaves selectedMessages untouched; call clearSelection to empty them.
        multiSelectMode = false;
        notifyDataSetChanged();
    }

    /**
     * 清空选中的消息集合
     */
    public void clearSelection() {
        // No rebind happens here; selectAllFrom follows it with its own notifyDataSetChanged.
        selectedMessages.clear();
        if (multiSelectListener != null) {
            multiSelectListener.onSelectCountChanged(0);
        }
    }

    public MessageModel getFirstMessage() {
        // getData is the shared messages list, so this is the message at index 0, or null when the
        // list is empty.
        return (getData().isEmpty()) ? null : getData().get(0);
    }

    /**
     * 全选
     */
    public void selectAllFrom(int from) {
        // Walks from 'from' to the end, adding only messages whose type is not in the excluded
        // set. Once 100 are held, the next message stops the loop with a toast. For example, with
        // 150 selectable messages the first 100 are taken and the loop breaks on the 101st.
        clearSelection();
        for (int i = from; i < getItemCount(); i++) {
            MessageModel msg = getMessageAt(i);
            if (selectedMessages.size() < 100) {
                if (msg.getMessageType() != 19
                        && msg.getMessageType() != -1
                        && msg.getMessageType() != 6
                        && msg.getMessageType() != 8
                        && msg.getMessageType() != 9
                        && msg.getMessageType() != 15
                        && msg.getMessageType() != 20
                        && msg.getMessageType() != 16
                        && msg.getMessageType() != 21
                        && msg.getMessageType() != 100) {
                    selectedMessages.add(msg);
                }
            } else {
                ToastUtil.showUpperText(StringUtils.getString(R.string.chat_select_max_msg));
                break;
            }
        }
        notifyDataSetChanged();
        if (multiSelectListener != null) {
            multiSelectListener.onSelectCountChanged(selectedMessages.size());
        }
    }

    public void setOnMultiSelectCountChangeListener(OnMultiSelectCountChangeListener listener) {
        this.multiSelectListener = listener;
    }

    /**
     * Returns null instead of throwing for an empty list or an out-of-range position such as -1 or
     * size().
     */
    public MessageModel getMessageAt(int position) {
        synchronized (this) {
            MessageModel message;
            if (this.messages == null || this.messages.isEmpty()) return null;
            if (position < 0 || position > messages.size() - 1) {
                return null;
            }
            message = this.messages.get(position);
            return message;
        }
    }

    public MessageModel getMessageOrNull(int adapterPosition) {
        // Same bounds rule as getMessageAt, but without taking the lock.
        if (adapterPosition < 0 || adapterPosition >= getData().size()) {
            return null;
        }
        return getData().get(adapterPosition);
    }

    public void setUnReadCounter(BaseMessageHolder.OnMsgUnReadCounter unReadCounter) {
        this.unReadCounter = unReadCounter;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    //设置m目标消息

    public void setPendingScrollPosition(int position) {
        this.pendingScrollPosition = position;
    }

    /**
     * indexOf relies on MessageModel.equals, so matching follows that class's equality; it returns
     * -1 when the model is absent.
     */
    public int getPosition(MessageModel target) {
        List<MessageModel> list = getData();
        if (list == null || list.isEmpty()) {
            return -1;
        }
        //List可直接indexof
        return list.indexOf(target);
    }

    /**
     * Fades the view's alpha from 0 to 1 in 300 ms passes, reversing, with 5 repeats for six
     * passes in all. The even pass count ends at 0, and the end listener pins alpha to 0.
     */
    public final void animateHighlight(final View view) {
        if (view == null) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(300);
        animator.setRepeatCount(5);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                view.setAlpha(0);

            }

        });
    }

    public void setSendFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback sendFriendApplyCallback) {
        this.sendFriendApplyCallback = sendFriendApplyCallback;
    }

    public void setOnGameMsgListener(OnGameMsgListener gameMsgListener) {
        this.gameMsgListener = gameMsgListener;
    }

    public interface onGameStickersHasAnimationNumChangeListener {
        void onStickerAnimationNumChanged(List<Integer> list);
    }

    public interface OnGameMsgListener {
        void onGameMsg(int listenerType, MessageModel messageModel);
    }

    /**
     * Rebinds a single row found by equality; a model that is not in the list is ignored.
     */
    public void refreshItem(MessageModel model) {
        if (!getData().isEmpty()) {
            //获取数据源集合引用，执行indexOf(element) O(n)查找
            int index = getData().indexOf(model);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Copies the items into the shared list rather than swapping references, so anyone holding
     * that list sees the new contents; the rebind happens outside the lock.
     */
    public void replaceMessages(List<MessageModel> messages) {
        synchronized (this) {
            getData().clear();
            getData().addAll(messages);
        }
        notifyDataSetChanged();
    }

    public void addMessage(MessageModel model) {
        synchronized (this) {
            getData().add(model);
        }
        // The new last row is reported as inserted.
        notifyItemInserted(getData().size() - 1);
    }

    public List<MessageModel> getData() {
        return messages;
    }

    /**
     * Only messages carrying both a client sequence and a server message id are reported;
     * unReadCounter must be set before such a row binds.
     */
    public void reportUnRead(MessageModel msg) {
        if (!TextUtils.isEmpty(msg.getClientSeq()) && !TextUtils.isEmpty(msg.getsMsgId())) {
            unReadCounter.onMsgUnRead(msg);
        }
    }

    public interface OnMultiSelectCountChangeListener {
        void onSelectCountChanged(int count);
    }


    /**
     * Assumes messages is non-null; the count comes straight from the shared list.
     */
    @Override
    public int getItemCount() {
        return messages.size();
    }


}
