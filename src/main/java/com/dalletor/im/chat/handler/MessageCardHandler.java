/*
 * Fills a card-message row when the holder is a MessageCardHolder. getCardContent returns a pair:
 * the first string is loaded as the card image and the second is set as the card text. Any other
 * holder is left untouched.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageCardHolder;

public class MessageCardHandler extends MessageHandler {

    public MessageCardHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageCardHolder){
            MessageCardHolder cardHolder = (MessageCardHolder)holder;
            Pair<String, String> pair = MessageExtUtils.getCardContent(message, false);

            cardHolder.loadCardImage(pair.first);
            cardHolder.setCardText(pair.second);
        }
    }
}
