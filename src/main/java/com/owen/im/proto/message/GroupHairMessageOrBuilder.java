/*
 * Read-only protobuf-lite accessor contract exposing a single long task id.
 */
package com.owen.im.proto.message;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupHairMessageOrBuilder extends
        MessageLiteOrBuilder {

    long getTaskId();
}
