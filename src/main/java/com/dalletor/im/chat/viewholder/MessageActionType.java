/*
 * Empty class that declares no fields, constants or methods.
 */
package com.dalletor.im.chat.viewholder;

public class MessageActionType {
}
