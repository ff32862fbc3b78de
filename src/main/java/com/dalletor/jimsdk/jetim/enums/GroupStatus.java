package com.dalletor.jimsdk.jetim.enums;

/***
 * 群状态
 * */
public class GroupStatus {
}
