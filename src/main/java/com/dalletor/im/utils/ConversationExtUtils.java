/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dalletor.im.utils;

public class ConversationExtUtils {
}
