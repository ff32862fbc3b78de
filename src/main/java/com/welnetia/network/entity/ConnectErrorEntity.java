/*
 * Collects race failures per channel (OSS, HTTP and TCP) in three lists, together with an
 * ErrorCodeBuilder created with module "01" when the object is built.
 */
package com.welnetia.network.entity;

import com.welnetia.network.race.base.RaceFailure;
import com.drasano.code.ErrorCodeBuilder;

import java.util.ArrayList;
import java.util.List;

public class ConnectErrorEntity {

    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
    /**
     * The lists are final, start empty and have no setters, so callers add failures through the
     * references the getters return.
     */
    private final List<RaceFailure> ossFailure = new ArrayList<>();

    private final List<RaceFailure> httpFailure = new ArrayList<>();

    private final List<RaceFailure> tcpFailure = new ArrayList<>();

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    @Override
    public String toString() {
        // Calls build() on the builder each time it runs, in addition to printing the builder
        // itself.
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder +
                ", errorCodeBuilder=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                '}';
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

}
