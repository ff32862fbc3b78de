/*
 * Fills a file-message row with the string and size from getFileContent and sets the status views.
 * For messages the current user sent, it also shows upload progress as a percentage string.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageFileHolder;

public class MessageFileHandler extends MessageHandler {

    public MessageFileHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {
        if(holder instanceof MessageFileHolder){
            MessageFileHolder fileHolder = (MessageFileHolder)holder;

            Pair<String, Long> pair = MessageExtUtils.getFileContent(message);
            fileHolder.bindFile(message,pair.first);
            fileHolder.setFileSize(pair.second);
            // The status views are switched on only when the status code equals 3; every other
            // code turns them off.
            fileHolder.toggleStatusViews(message.getMsgStatus() == 3);
            if (message.isMeSend()) {
                boolean isSending = message.getMsgStatus() == 1;
                // A progress value of 45 is shown as "45%". The first flag is true only while the
                // status code is 1.
                fileHolder.updateUploadProgress(isSending, false, message.getProgress() + "%");
            }
        }
    }
}
