/*
 * Holds only an empty nested Ipv6WithSequence class with no fields or methods.
 */
package com.dalletor.base.racing.util;

public class Decoder {
    public static class Ipv6WithSequence {
    }
}
