/*
 * Binds a game-sticker row and decides whether its animation plays. Preview rows and content whose
 * ext is "1" get the sticker bound statically. Any other row plays the animation, and the first
 * time a position is seen it is recorded in animatedPositions, the game listener is told, and the
 * sticker listener receives the updated list.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.im.chat.adapter.ChatListExtAdapter;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageGameStickersHolder;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;

import java.util.ArrayList;

public class MessageGameStickersHandler extends MessageHandler {

    public MessageGameStickersHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageGameStickersHolder){

            MessageGameStickersHolder stickersHolder = (MessageGameStickersHolder)holder;

            MsgGameStickersContent gameStickersContent = (MsgGameStickersContent)message.getMessageTypeBaseModel();
            boolean playAgain = gameStickersContent != null && "1".equals(gameStickersContent.getExt());

            if (preview){
                stickersHolder.bindSticker(gameStickersContent,position);
            }else{

                // The list is created on first need so that contains() below has a list to check.
                // A list passed in through setAnimatedPositions is used and added to instead.
                if (animatedPositions == null){
                    animatedPositions = new ArrayList<Integer>();
                }

                stickersHolder.getStickerImage().setTag(position);
                if (!playAgain) {
                    // The contains check fires the callbacks once per position. For example,
                    // rebinding position 5 after it was added skips both listeners but still
                    // replays the animation.
                    if (gameMsgListener != null && !animatedPositions.contains(position)) {
                        animatedPositions.add(position);
                        gameMsgListener.onGameMsg(position, message);
                        if (gameStickersListener != null) {
                            gameStickersListener.onStickerAnimationNumChanged(animatedPositions);
                        }
                    }
                    stickersHolder.playStickerAnimation(gameStickersContent.getType(), position);
                }else{
                    stickersHolder.bindSticker(gameStickersContent,position);
                }

            }



        }


    }
}
