package com.welnetia.network;

import android.util.Pair;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP nav: the same nav records as NavTcpConfigManager, fetched through HTTP DNS. They are not
 * decoded in this build (see NavTcpConfigManager), so the lookup reports failure. getCache holds the
 * hosts whose lookup failed, with the answers received, for UpHttpDnsTask to report.
 */
public class NavHttpConfigManager {

    private static final String TAG = "NetWork->NavHttpConfigManager";

    private static volatile NavHttpConfigManager instance;

    private final Map<String, Pair<String[], String>> cache = new ConcurrentHashMap<>();

    public static NavHttpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavHttpConfigManager.class) {
                if (instance == null) {
                    instance = new NavHttpConfigManager();
                }
            }
        }
        return instance;
    }

    public Map<String, Pair<String[], String>> getCache() {
        return cache;
    }

    public NavConfigEntity getNavConfig(String id, ConnectErrorEntity connectError) {
        Logger.logInfoTagged(TAG, "getNavConfig, no nav source for id= " + id);
        synchronized (connectError) {
            connectError.getOssFailure().add(new RaceFailure(TAG, new IllegalStateException("http nav is not available, id= " + id)));
        }
        return null;
    }
}
