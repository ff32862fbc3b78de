package com.dalletor.jimsdk.jetim.enums;

/***
 * 消息类型
 * */
public class MessageType {
}
