/*
 * Binds a system-message row. View type 8 gets plain system text; every other view type gets text
 * from getSystemTextWithAction with a clickable span that calls friendApplyCallback when one is
 * set. applyViewType has an empty body here, so no click binding runs for these rows.
 */
package com.dalletor.im.chat.handler;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageSystemHolder;

public class MessageSystemHandler extends MessageHandler{
    public MessageSystemHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {
        if(holder instanceof MessageSystemHolder){
            MessageSystemHolder systemHolder = (MessageSystemHolder)holder;
            if (viewType == 8){
                systemHolder.setContent(MessageExtUtils.getSystemText(message,group,true));
            }else{

                // A new span is built on every bind. It reads friendApplyCallback at click time,
                // so whichever callback the handler holds then is the one invoked, and a null
                // callback makes the click do nothing.
                systemHolder.setContent(MessageExtUtils.getSystemTextWithAction(message, group, true, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (friendApplyCallback != null){
                            friendApplyCallback.onSendFriendApply();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super runs first to apply the default link style; the colour, underline
                        // and shadow are then overridden on top of it.
                        super.updateDrawState(ds);
                        ds.setColor(ColorUtils.getColor(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                }));

            }
        }
    }

    @Override
    public void applyViewType() {

    }
}
