package com.welnetia.network;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

/**
 * TCP nav: the nav config of an enterprise id is published in encoded DNS records. Those records
 * hide the product's own addresses, and this build carries no decoder for them, so the lookup
 * always reports failure; an enterprise then connects with the OSS config of a server QR code
 * (ConnectConfigManager skips the nav step when one is supplied) or in direct mode.
 */
public class NavTcpConfigManager {

    private static final String TAG = "NetWork->NavTcpConfigManager";

    private static volatile NavTcpConfigManager instance;

    public static NavTcpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavTcpConfigManager.class) {
                if (instance == null) {
                    instance = new NavTcpConfigManager();
                }
            }
        }
        return instance;
    }

    public NavConfigEntity getNavConfig(String id, ConnectErrorEntity connectError) {
        Logger.logInfoTagged(TAG, "getNavConfig, no nav source for id= " + id);
        synchronized (connectError) {
            connectError.getOssFailure().add(new RaceFailure(TAG, new IllegalStateException("tcp nav is not available, id= " + id)));
        }
        return null;
    }
}
