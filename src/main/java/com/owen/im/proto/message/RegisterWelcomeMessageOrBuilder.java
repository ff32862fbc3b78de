/*
 * Read-only view of a welcome message holding title, images and content, each readable as a string
 * or as UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RegisterWelcomeMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getTitle();

    ByteString getImagesBytes();

    ByteString getTitleBytes();

    ByteString getContentBytes();

    String getImages();

    String getContent();
}
