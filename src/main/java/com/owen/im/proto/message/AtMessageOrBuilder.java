/*
 * Read-only view of a protobuf message with text content, a list of AtInfo entries read whole, by
 * count or by index, and ext and translate strings, each also readable as bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AtMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getContent();

    ByteString getContentBytes();

    List<AtInfo> getAtInfoList();

    int getAtInfoCount();

    AtInfo getAtInfo(int index);

    String getExt();

    ByteString getExtBytes();

    String getTranslate();

    ByteString getTranslateBytes();
}
