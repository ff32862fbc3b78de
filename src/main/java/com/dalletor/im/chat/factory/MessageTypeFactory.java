/*
 * Declares an empty factory class with no fields or methods.
 */
package com.dalletor.im.chat.factory;

public class MessageTypeFactory {

}
