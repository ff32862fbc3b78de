/*
 * Holds one shared menu state for a long-pressed chat message and answers, action by action,
 * whether the popup should offer it. A caller runs setup, then the recall and translate setters,
 * then reads the can-methods; setup clears those flags, so setters called before it are lost. Most
 * checks build on type(), isText() and isSent(), and the popup reference sits beside the message
 * until release clears both.
 */
package com.dalletor.im.chat.utils;

import android.text.TextUtils;
import android.util.Patterns;

import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Decides which actions the long-press menu offers for the message it was set up with, and keeps
 * that message and the open menu so a recall can close it.
 */
public class MessageMenu {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_VOICE = 4;
    public static final int TYPE_FILE = 5;
    public static final int TYPE_CARD = 6;
    public static final int TYPE_TEXT_AT = 10;
    public static final int TYPE_STICKERS = 12;
    public static final int TYPE_GAME_STICKERS = 21;
    public static final int TYPE_FORWARD = 18;

    /**
     * Every caller shares this instance, so each setup overwrites the previous message's state.
     */
    public static final MessageMenu INSTANCE = new MessageMenu();

    public static MessageMenu getInstance() {
        return INSTANCE;
    }

    public int viewType;
    public MessageModel message;
    public boolean linkAreaEnabled;
    public boolean recallEnabled;
    public boolean resetTranslateEnabled;
    public boolean translatable;
    public boolean translated;
    public BasePopupView popup;

    public MessageMenu setup(int viewType, MessageModel message, boolean linkAreaEnabled) {
        this.viewType = viewType;
        this.message = message;
        this.linkAreaEnabled = linkAreaEnabled;
        this.recallEnabled = false;
        this.resetTranslateEnabled = false;
        this.translatable = false;
        this.translated = false;
        return this;
    }

    public MessageMenu setRecallEnabled(int viewType, boolean enabled) {
        this.recallEnabled = enabled;
        return this;
    }

    public MessageMenu setResetTranslateEnabled(boolean enabled) {
        this.resetTranslateEnabled = enabled;
        return this;
    }

    public MessageMenu setTranslateEnabled(boolean translatable, boolean translated) {
        this.translatable = translatable;
        this.translated = translated;
        return this;
    }

    public MessageModel getMessage() {
        return message;
    }

    public BasePopupView getPopup() {
        return popup;
    }

    public void setPopup(BasePopupView popup) {
        this.popup = popup;
    }

    /**
     * Forgets the message and the menu when the chat closes.
     */
    public void release() {
        message = null;
        popup = null;
    }

    public final int type() {
        // -1 marks an unset message; canQuote rejects it through its type >= 0 test.
        return message == null ? -1 : message.getMessageType();
    }

    public final boolean isText() {
        int type = type();
        // A non-empty quote ID makes any type count as text, so a type 1 message with a quote ID
        // still gets copy and translate.
        return type == TYPE_TEXT || type == TYPE_TEXT_AT || (message != null && !TextUtils.isEmpty(message.getQuoteID()));
    }

    /**
     * Sent messages only: failed or still-sending messages can only be deleted.
     */
    public final boolean isSent() {
        // Statuses 1, 3 and 4 are excluded; any other status of a non-null message counts as sent.
        return message != null && message.getMsgStatus() != 1 && message.getMsgStatus() != 3 && message.getMsgStatus() != 4;
    }

    public boolean hasTranslation() {
        return isText() && translated;
    }

    public boolean canCopy() {
        return isText();
    }

    public boolean canForward() {
        int type = type();
        // A sent voice message (4) without a quote ID is not offered, and a listed type still
        // needs the message's own forward permission.
        return isSent() && (isText() || type == TYPE_IMAGE || type == TYPE_VIDEO || type == TYPE_FILE
                || type == TYPE_CARD || type == TYPE_STICKERS || type == TYPE_FORWARD)
                && (message == null || message.isEnableForward());
    }

    public boolean canEarPlay() {
        return type() == TYPE_VOICE;
    }

    public boolean canAddSticker() {
        return isSent() && (type() == TYPE_IMAGE || type() == TYPE_STICKERS);
    }

    public boolean canAddStickerPackage() {
        if (type() != TYPE_STICKERS) {
            return false;
        }
        // type() is -1 for a null message, so passing the check above means message is set here.
        MsgBaseContent content = message.getMessageTypeBaseModel();
        return content instanceof MsgStickersContent && ((MsgStickersContent) content).isStickersSet();
    }

    public boolean canDelete() {
        return message != null;
    }

    public boolean canWithdraw() {
        return recallEnabled;
    }

    public boolean canQuote() {
        int type = type();
        // Only types 0 to 99 other than game stickers (21) qualify, so type 100 or 500 gives
        // false.
        return isSent() && type != TYPE_GAME_STICKERS && type >= 0 && type < 100;
    }

    public boolean canCollect() {
        int type = type();
        return isSent() && (isText() || type == TYPE_IMAGE || type == TYPE_VIDEO || type == TYPE_FILE || type == TYPE_VOICE);
    }

    public boolean canMultiSelect() {
        // Types 100 and above, such as 500, are left out.
        return message != null && type() < 100;
    }

    /**
     * A text holding a web address can be pinned as a chat link where the chat has a link area.
     */
    public boolean canAddChatLink() {
        if (!linkAreaEnabled || !isText() || !isSent()) {
            return false;
        }
        MsgBaseContent content = message.getMessageTypeBaseModel();
        String text = content == null ? null : content.getQuoteText();
        // find() matches a web address anywhere in the quote text, so a text like "see
        // example.com" qualifies, not only a bare address.
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text).find();
    }

    public boolean canShowTranslate() {
        // Offered only while translated is false; after that hasTranslation applies.
        return isText() && translatable && !translated;
    }

    public boolean canHideTranslate() {
        return isText() && resetTranslateEnabled;
    }

    public boolean hasMenuItems() {
        // With a message set, canDelete alone makes this true; with none, only the recall flag
        // can.
        return canCopy() || hasTranslation() || canForward() || canEarPlay() || canAddSticker()
                || canAddStickerPackage() || canDelete() || canWithdraw() || canQuote() || canCollect()
                || canMultiSelect() || canAddChatLink() || canShowTranslate() || canHideTranslate();
    }
}
