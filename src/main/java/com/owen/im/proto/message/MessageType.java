package com.owen.im.proto.message;

import com.google.protobuf.Internal;

/**
 * Wire numbers 0 to 3 must stay fixed once sent, since stored or in-flight messages carry the
 * number, not the name.
 */
public enum MessageType implements Internal.EnumLite {
    Text(0),
    Image(1),
    Audio(2),
    Video(3),
    UNRECOGNIZED(-1),
    ;

    MessageType(int value) {
        this.value = value;
    }

    /**
     * <pre>
     * 文字消息类型
     * </pre>
     *
     * <code>Text = 0;</code>
     */
    public static final int Text_VALUE = 0;
    /**
     * <pre>
     * 图片消息类型
     * </pre>
     *
     * <code>Image = 1;</code>
     */
    public static final int Image_VALUE = 1;
    /**
     * <pre>
     * 语音消息类型
     * </pre>
     *
     * <code>Audio = 2;</code>
     */
    public static final int Audio_VALUE = 2;
    /**
     * <pre>
     * 视频消息类型
     * </pre>
     *
     * <code>Video = 3;</code>
     */
    public static final int Video_VALUE = 3;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // UNRECOGNIZED has no wire number; its -1 is only a placeholder, so asking for it is
            // treated as a caller error rather than returning -1.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MessageType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MessageType forNumber(int value) {
        switch (value) {
            case 0:
                return Text;
            case 1:
                return Image;
            case 2:
                return Audio;
            case 3:
                return Video;
            default:
                // Unknown numbers yield null, not UNRECOGNIZED; callers must handle null, and the
                // verifier relies on it.
                return null;
        }
    }

    public static Internal.EnumLiteMap<MessageType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup delegates to forNumber, so this map and the verifier always agree on which numbers
     * are known.
     */
    private static final Internal.EnumLiteMap<
            MessageType> internalValueMap =
            new Internal.EnumLiteMap<MessageType>() {
                @Override
                public MessageType findValueByNumber(int number) {
                    return MessageType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    private final int value;

    public static final class MessageTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier
                INSTANCE = new MessageTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber knows it, so adding a constant means
            // adding a case to forNumber too.
            return MessageType.forNumber(number) != null;
        }

        private MessageTypeVerifier() {}
    }

}
