/*
 * Reports changes to friend groups and to user membership in them, with flags telling delete, add
 * and update apart.
 */
package com.owen.im.internal.listener;

/**
 * 好友分组变化监听
 */
public interface SubsetUpdatedListener {
    void onSubsetChanged(String ugUuid, String ugName, int ugOrder, int ugType, boolean isDelete, boolean isAdd, boolean isUpdate);
    void onSubsetUserChanged(String userUid, String ugUuid, boolean isDelete, boolean isAdd, boolean isUpdate);
}
