/*
 * Maps chat-type wire numbers to enum constants: 0 and 1 have constants, and forNumber returns
 * null for any other number, so the value map and the range verifier, which both reuse forNumber,
 * need a new case there whenever a constant is added.
 */
package com.owen.im.proto.message;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 会话类型
 * </pre>
 *
 * Protobuf enum {@code message.ChatType}
 */
public enum ChatType
        implements Internal.EnumLite {
    /**
     * <code>SingleChat = 0;</code>
     */
    SingleChat(0),
    /**
     * <code>GroupChat = 1;</code>
     */
    GroupChat(1),
    /**
     * Stands for a wire number with no case in forNumber; getNumber never returns its -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SingleChat = 0;</code>
     */
    public static final int SingleChat_VALUE = 0;
    /**
     * <code>GroupChat = 1;</code>
     */
    public static final int GroupChat_VALUE = 1;

    @Override
    public final int getNumber() {
        // Keeps -1 from being written back as if it were a real number, so calling getNumber on
        // UNRECOGNIZED always throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ChatType valueOf(int value) {
        return forNumber(value);
    }

    public static ChatType forNumber(int value) {
        switch (value) {
            case 0: return SingleChat;
            case 1: return GroupChat;
            // Unknown numbers, including -1 and 2, give null rather than UNRECOGNIZED, so callers
            // must handle null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ChatType>
            internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ChatType> internalValueMap =
                new Internal.EnumLiteMap<ChatType>() {
                    @Override
                    public ChatType findValueByNumber(int number) {
                        return ChatType.forNumber(number);
                    }
                };

    public static Internal.EnumVerifier
            internalGetVerifier() {
        return ChatTypeVerifier.INSTANCE;
    }

    private static final class ChatTypeVerifier implements
              Internal.EnumVerifier {
                    static final Internal.EnumVerifier           INSTANCE = new ChatTypeVerifier();
                    @Override
                    public boolean isInRange(int number) {
                        // For example isInRange(1) is true and isInRange(2) is false, since
                        // forNumber(2) returns null.
                        return ChatType.forNumber(number) != null;
                    }
                };

    /**
     * The wire number passed by each constant's declaration.
     */
    private final int value;

    private ChatType(int value) {
        this.value = value;
    }

}

