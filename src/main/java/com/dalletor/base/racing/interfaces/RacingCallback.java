/*
 * Delivers one result as a BootInfo together with a list of BootErrorInfo entries, an API URL
 * string and an ErrorCodeInfo.
 */
package com.dalletor.base.racing.interfaces;

import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.jimsdk.model.BootInfo;
import com.drasano.code.ErrorCodeBuilder;

import java.util.List;

public interface RacingCallback {
    void onRacingResult(BootInfo bootInfo, List<BootErrorInfo> errorList, String apiUrl, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo);
}
