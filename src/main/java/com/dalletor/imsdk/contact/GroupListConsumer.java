/*
 * Adapts Consumer by casting each received object to GroupListEntity and passing it to
 * ContactInitializer$3$1.applyGroupStatus.
 */
package com.dalletor.imsdk.contact;

import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.function.Consumer;

public final class GroupListConsumer implements Consumer {
  @Override
  public void accept(Object o) {
    ContactInitializer$3$1.applyGroupStatus((GroupListEntity) o);
  }
}
