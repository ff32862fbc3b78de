/*
 * Picks one server address from a list of nodes by racing TCP connections. race turns each node's
 * ip into a host and port; a single usable node is returned without racing. Otherwise the nodes
 * are grouped, the groups are sorted by key, and each group is raced in turn; the first group with
 * a fastest connection gives the result. One shared instance is created lazily through
 * getInstance.
 */
package com.owen.im.racing;

import android.text.TextUtils;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.RaceTcpTask;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.Domain;
import com.owen.im.racing.model.NodeInfo;


import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import unnamed.MapEntryListValueFunction;
import unnamed.NodeInfoSortFunction;

public class RacingCache {
    public static Object lock = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile RacingCache instance;
    public ExecutorService executor = Executors.newCachedThreadPool();
    public long startTime;

    /**
     * Groups are tried in order, and later groups are never raced once one succeeds; null means no
     * group produced a fastest result.
     */
    public final String raceGroup(List<List<Domain>> groupedStringList) {
        ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
        ArrayList arrayList = new ArrayList();
        for (List<Domain> list : groupedStringList) {
            // The task list is reused, so it is cleared before each group to keep earlier tasks
            // out of this race.
            arrayList.clear();
            for (Domain domain : list) {
                // Skips domains with a null or empty host or port, so a group can race with fewer
                // tasks than it has domains.
                if (!TextUtils.isEmpty(domain.getHost()) && !TextUtils.isEmpty(domain.getPort())) {
                    arrayList.add(new RaceTcpTask("", String.format("%s:%s", new Object[]{domain.getHost(), domain.getPort()}), 1, connectErrorEntity));
                }
            }
            // Each group's race is bounded by 10 seconds, and all groups share one error entity.
            EnhancedRaceResult raceResult = new RaceExecutor<>("SDK RacingCache", arrayList, 10L, TimeUnit.SECONDS, connectErrorEntity.getTcpFailure()).executeRace();
            if (raceResult.getFastestResult() != null) {
                return ((RaceTcpResultEntity) raceResult.getFastestResult()).getUrl();
            }
        }
        return null;
    }

    public static RacingCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RacingCache();
                }
            }
        }
        return instance;
    }

    public String race(List<NodeInfo> nodes) {
        this.startTime = System.currentTimeMillis();
        ensureExecutor();
        List<Domain> domains = parseDomain(nodes);
        // With exactly one parsed domain there is nothing to race, so it returns "host:port"
        // directly.
        if (domains.size() == 1) {
            Domain domain = (Domain) domains.get(0);
            return domain.getHost() + ":" + domain.getPort();
        }
        // An empty node list yields no groups, so the result is "".
        String result = raceGroups(formatDomainGroup(groupDomains(nodes)));
        SDKLogger.i("startRacing result: " + result);
        return result;
    }

    public final List<Domain> parseDomain(List<NodeInfo> list) {
        List<Domain> domains = new ArrayList();
        for (NodeInfo domainInfo : list) {
            String ip = domainInfo.getIp();
            if (!ip.startsWith("http")) {
                ip = "http://"+ip;
            }
            try {
                URL url = new URL(ip);
                domains.add(new Domain(url.getHost(), String.valueOf(url.getPort())));
            } catch (MalformedURLException e) {
                e.printStackTrace();
                SDKLogger.e("parseDomain: "+e.getLocalizedMessage());
            }
        }
        return domains;
    }

    public final List<List<Domain>> formatDomainGroup(List<List<NodeInfo>> groupedDomains) {
        List<List<Domain>> result = new ArrayList();
        for (List<NodeInfo> group : groupedDomains) {
            result.add(parseDomain(group));
        }
        return result;
    }

    public final String raceGroups(List<List<Domain>> groupedDomains) {
        if (groupedDomains == null || groupedDomains.isEmpty()) {
            return "";
        }
        return raceGroup(groupedDomains);
    }

    // Groups the nodes by key and returns the groups ordered by that key.
    public final List<List<NodeInfo>> groupDomains(List<NodeInfo> domains) {
        return (List) ((Map) domains.stream().collect(Collectors.groupingBy(new NodeInfoSortFunction())))
                .entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(new MapEntryListValueFunction())
                .collect(Collectors.toList());
    }

    public final void ensureExecutor() {
        // Replaces the pool when it is missing or has been shut down.
        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newCachedThreadPool();
        }
    }
}
