/*
 * Declares a public class with no fields or methods in this package.
 */
package com.dalletor.im.chat.view.emoji;

public class KeyCodeDeleteHelper {}
