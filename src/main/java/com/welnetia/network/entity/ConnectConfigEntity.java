/*
 * Bundles the three race results (OSS, HTTP and TCP) and an ErrorCodeBuilder into one mutable
 * holder. Each field is null until its setter is called, and every setter stores the given
 * reference as it is.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;

public class ConnectConfigEntity {


    private RaceOssResultEntity raceOssResult;
    private RaceHttpResultEntity racHttpResult;
    private RaceTcpResultEntity racTcpResult;

    /**
     * Unlike ConnectErrorEntity, which creates its builder when constructed, this one stays null
     * until setErrorCodeBuilder is called.
     */
    private ErrorCodeBuilder errorCodeBuilder;

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    @Override
    public String toString() {
        // Each part is wrapped in single quotes and printed through its own toString, so an unset
        // part shows as 'null'.
        return "ConnectConfigEntity{" +
                "raceOssResult='" + raceOssResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", racTcpResult='" + racTcpResult + '\'' +
                ", errorCodeBuilder='" + errorCodeBuilder + '\'' +
                '}';
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }

    public void setRacHttpResult(RaceHttpResultEntity racHttpResult) {
        this.racHttpResult = racHttpResult;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }
}
