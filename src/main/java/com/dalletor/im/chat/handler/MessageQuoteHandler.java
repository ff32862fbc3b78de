/*
 * Binds a quoted-message row: the quote part gets quoteText, the quoted id and the preview flag,
 * then the body text follows. Preview uses plain text with translate state 0. Otherwise own
 * messages use buildSelfText with the stored translate status, and others use buildOtherText with
 * the shown translate status; plain text is also passed for translation.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageQuoteHolder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.MessageExtUtils;

public class MessageQuoteHandler extends MessageHandler {

    public MessageQuoteHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        // With any other holder type, the row keeps only the common binding.
        if (!(holder instanceof MessageQuoteHolder)){
            return;
        }
        MessageQuoteHolder quoteHolder = (MessageQuoteHolder)holder;
        quoteHolder.bindQuote(quoteText,message.getQuoteID(),preview);
        if (preview) {
            quoteHolder.setContentText(MessageExtUtils.getPlainText(message));
            quoteHolder.setTranslateState(0);
        } else {
            MessageModel current = message;
            if (current.isMeSend) {
                quoteHolder.setContentCharSequence(buildSelfText(current));
                quoteHolder.setTranslateState(message.getTranslateStatus());
            } else {
                quoteHolder.setContentCharSequence(buildOtherText(current));
                quoteHolder.setTranslateState(message.getRealShowTranslateStatus());
            }

            quoteHolder.setTranslateText(buildPlainText(message));
        }
    }

}
