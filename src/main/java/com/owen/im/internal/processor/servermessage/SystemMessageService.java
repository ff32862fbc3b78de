/*
 * Handles one group of server push types; IMMessageParser registers handlers by type.
 */
package com.owen.im.internal.processor.servermessage;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 处理一类服务端推送
 */
public interface SystemMessageService {
    void handle(IMServerMessage message, IMCore core);
}
