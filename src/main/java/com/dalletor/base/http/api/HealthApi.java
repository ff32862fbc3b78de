/*
 * Describes a health-check request to the path kept in Api. It does not implement IRequestType, so
 * the library's default body type applies. The Bean holds two ports and a cm value from the reply,
 * and its toString prints all three.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class HealthApi implements IRequestApi {

    @NonNull
    @Override
    public String getApi() {
        return Api.health;
    }

    private long _t;

    private String client_version;

    public static final class Bean {

        private String tcpPort;
        private String cm;
        private String webSocketPort;

        @Override
        public String toString() {
            return "Bean{" +
                    "tcpPort='" + tcpPort + '\'' +
                    ", cm='" + cm + '\'' +
                    ", webSocketPort='" + webSocketPort + '\'' +
                    '}';
        }

    }
}
