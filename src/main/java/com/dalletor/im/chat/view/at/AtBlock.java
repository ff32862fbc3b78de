/*
 * Declares an empty class holding an empty nested segment class.
 */
package com.dalletor.im.chat.view.at;

public class AtBlock {
    public static class AitSegment {
    }
}
