/*
 * FileMessage is a protobuf-lite message carrying one long (size) and four UTF-8 strings (name,
 * ext, path, type). Decoding goes through the static parseFrom overloads, which pass the shared
 * DEFAULT_INSTANCE to GeneratedMessageLite as the template. Values are set only through Builder,
 * whose setters call copyOnWrite and then the message's private mutators. The protobuf runtime
 * reaches this class through dynamicMethod, which supplies the field layout, fresh instances,
 * builders and a parser created lazily and cached in the static PARSER field.
 */
package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FileMessage extends GeneratedMessageLite<FileMessage, FileMessage.Builder> implements FileMessageOrBuilder {
    public static final int SIZE_FIELD_NUMBER = 1;
    /**
     * Holds 0L until set, and clearSize returns it to 0L; the setter accepts any long, negatives
     * included.
     */
    private long size_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * The shown setters reject null, so this and the other string fields stay non-null through
     * builder use.
     */
    private String name_ = "";
    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_ = "";
    public static final int PATH_FIELD_NUMBER = 4;
    private String path_ = "";
    public static final int TYPE_FIELD_NUMBER = 5;
    private String type_ = "";

    /**
     * Assigned once in the static block and used as the template for every parse and newBuilder
     * call; builders copy before writing, so this shared instance keeps its defaults.
     */
    private static final FileMessage DEFAULT_INSTANCE;
    /**
     * Declared volatile because GET_PARSER reads it outside the lock in a double-checked
     * initialisation.
     */
    private static volatile Parser<FileMessage> PARSER;

    /**
     * Each parseFrom overload delegates to the inherited static GeneratedMessageLite.parseFrom
     * with DEFAULT_INSTANCE as template. Malformed bytes raise InvalidProtocolBufferException;
     * stream variants may also raise IOException.
     */
    public static FileMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileMessage parseFrom(InputStream input) throws IOException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static FileMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (FileMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the caller's CodedInputStream, leaving its position after the consumed message.
     */
    public static FileMessage parseFrom(CodedInputStream input) throws IOException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field begins at its default.
     */
    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts with the prototype's field values merged in; the prototype itself is
     * not changed.
     */
    public static Builder newBuilder(FileMessage prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Wraps a message held in this.instance. Getters read it directly, while setters first call
     * copyOnWrite so that a message already returned by build() is never changed afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FileMessage, Builder> implements FileMessageOrBuilder {
        private Builder() {
            super(FileMessage.DEFAULT_INSTANCE);
        }

        public long getSize() {
            return ((FileMessage)this.instance).getSize();
        }

        public Builder setSize(long value) {
            copyOnWrite();
            ((FileMessage)this.instance).setSize(value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            ((FileMessage)this.instance).clearSize();
            return this;
        }

        public String getName() {
            return ((FileMessage)this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((FileMessage)this.instance).getNameBytes();
        }

        /**
         * A null value makes FileMessage.setName throw NullPointerException after copyOnWrite has
         * already run.
         */
        public Builder setName(String value) {
            copyOnWrite();
            ((FileMessage)this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((FileMessage)this.instance).clearName();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 make checkByteStringIsUtf8 throw, and the field keeps its
         * old value.
         */
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((FileMessage)this.instance).setNameBytes(value);
            return this;
        }

        public String getExt() {
            return ((FileMessage)this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((FileMessage)this.instance).getExtBytes();
        }

        /**
         * ext, path and type follow the same set, clear and bytes pattern as name.
         */
        public Builder setExt(String value) {
            copyOnWrite();
            ((FileMessage)this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((FileMessage)this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((FileMessage)this.instance).setExtBytes(value);
            return this;
        }

        public String getPath() {
            return ((FileMessage)this.instance).getPath();
        }

        public ByteString getPathBytes() {
            return ((FileMessage)this.instance).getPathBytes();
        }

        public Builder setPath(String value) {
            copyOnWrite();
            ((FileMessage)this.instance).setPath(value);
            return this;
        }

        public Builder clearPath() {
            copyOnWrite();
            ((FileMessage)this.instance).clearPath();
            return this;
        }

        public Builder setPathBytes(ByteString value) {
            copyOnWrite();
            ((FileMessage)this.instance).setPathBytes(value);
            return this;
        }

        public String getType() {
            return ((FileMessage)this.instance).getType();
        }

        public ByteString getTypeBytes() {
            return ((FileMessage)this.instance).getTypeBytes();
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((FileMessage)this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((FileMessage)this.instance).clearType();
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            ((FileMessage)this.instance).setTypeBytes(value);
            return this;
        }
    }

    /**
     * Callback through which GeneratedMessageLite asks for per-type objects; each case answers one
     * MethodToInvoke kind.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // The runtime looks these names up as Java fields, so renaming a field here or in the
            // class without the other breaks the schema binding.
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "size_",
                        "name_",
                        "ext_",
                        "path_",
                        "type_"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\005\000\000\001\005\005\000\000\000\001\002\002Ȉ\003Ȉ\004Ȉ\005Ȉ", objects);
            // Used by copyOnWrite and by parsing to get an instance whose fields hold their
            // initial values.
            case NEW_MUTABLE_INSTANCE:
                return new FileMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the volatile read avoids the lock once PARSER is set, and
            // the second read inside the lock stops two threads from each publishing a parser.
            case GET_PARSER:
                Parser<FileMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (Parser)new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always reports the message as initialized, so isInitialized checks pass without
            // examining fields; the matching setter below stores nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Any MethodToInvoke kind not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public long getSize() {
        return this.size_;
    }

    private void setSize(long value) {
        this.size_ = value;
    }

    private void clearSize() {
        this.size_ = 0L;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Encodes a new ByteString on every call instead of caching it, so repeated calls pay the
     * UTF-8 encoding each time.
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    /**
     * Resets to the value in DEFAULT_INSTANCE, which is the field's initial value.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * Validates before decoding, so invalid input leaves name_ unchanged.
     */
    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        Objects.requireNonNull(value);
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    public String getPath() {
        return this.path_;
    }

    /**
     * Same per-call encoding as getNameBytes.
     */
    public ByteString getPathBytes() {
        return ByteString.copyFromUtf8(this.path_);
    }

    private void setPath(String value) {
        Objects.requireNonNull(value);
        this.path_ = value;
    }

    private void clearPath() {
        this.path_ = getDefaultInstance().getPath();
    }

    private void setPathBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.path_ = value.toStringUtf8();
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void setType(String value) {
        Objects.requireNonNull(value);
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    /**
     * Same validation pattern as setNameBytes, applied to type_.
     */
    private void setTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.type_ = value.toStringUtf8();
    }

    public static FileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same cached parser that GET_PARSER creates on first use.
     */
    public static Parser<FileMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before any parse or builder call
        // can use it.
        DEFAULT_INSTANCE = new FileMessage();

        // Registers the default so the runtime can find it from the class alone.
        registerDefaultInstance(FileMessage.class, DEFAULT_INSTANCE);
    }
}
