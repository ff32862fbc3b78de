/*
 * Read accessors for a voice message's length, name and ext, each string field also readable as
 * bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VoiceMessageOrBuilder extends
        MessageLiteOrBuilder {

    int getLength();

    String getName();

    ByteString getNameBytes();

    String getExt();

    ByteString getExtBytes();
}
