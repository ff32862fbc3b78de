/*
 * Read-only accessors for a file's size, name, extension, path and type, with each string also
 * readable as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FileMessageOrBuilder extends
        MessageLiteOrBuilder {

    long getSize();

    String getName();

    ByteString getNameBytes();

    String getExt();

    ByteString getExtBytes();

    String getPath();

    ByteString getPathBytes();

    String getType();

    ByteString getTypeBytes();
}
