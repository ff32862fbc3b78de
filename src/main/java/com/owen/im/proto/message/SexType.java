/*
 * Defines the sex values numbered 0 to 2 for protobuf fields, plus UNRECOGNIZED for numbers
 * outside that set. forNumber is the one lookup; the value map and the verifier both delegate to
 * it, so they agree on which numbers are known.
 */
package com.owen.im.proto.message;

public enum SexType implements com.google.protobuf.Internal.EnumLite {
  Secrecy(0),
  Man(1),
  Women(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Secrecy = 0;</code>
   */
  public static final int Secrecy_VALUE = 0;
  /**
   * <code>Man = 1;</code>
   */
  public static final int Man_VALUE = 1;
  /**
   * <code>Women = 2;</code>
   */
  public static final int Women_VALUE = 2;


  /**
   * Throws for UNRECOGNIZED, so its -1 is never returned as a wire number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SexType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Example: forNumber(2) is Women, while forNumber(3) and forNumber(-1) are null, not
   * UNRECOGNIZED.
   */
  public static SexType forNumber(int value) {
    switch (value) {
      case 0: return Secrecy;
      case 1: return Man;
      case 2: return Women;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SexType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SexType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SexType>() {
          public SexType findValueByNumber(int number) {
            return SexType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SexTypeVerifier.INSTANCE;
  }

  public static final class SexTypeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SexTypeVerifier();
          private SexTypeVerifier() {}
          /**
           * True only for 0, 1 and 2.
           */
          public boolean isInRange(int number) {
            return SexType.forNumber(number) != null;
          }
    };

  private final int value;

  private SexType(int value) {
    this.value = value;
  }
}
