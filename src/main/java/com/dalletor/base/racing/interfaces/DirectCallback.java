/*
 * Receives a single BootInfo result through onBootResult, with no error details.
 */
package com.dalletor.base.racing.interfaces;

import com.dalletor.jimsdk.model.BootInfo;

public interface DirectCallback {
    void onBootResult(BootInfo bootInfo);
}
