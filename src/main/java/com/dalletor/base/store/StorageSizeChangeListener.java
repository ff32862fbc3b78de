/*
 * Callback that receives the free byte count when storage monitoring reports it.
 */
package com.dalletor.base.store;

public interface StorageSizeChangeListener {

    void onSizeChanged(long freeSize);
}
