/*
 * Picks the fastest reachable TCP endpoint from a previously fetched OSS result. executeTcpRace
 * turns the TCP endpoint section into race entities and groups them by sort value in ascending
 * order. For each group in turn it runs one RaceTcpTask per address inside a 10 second
 * RaceExecutor and returns the first winner. Failures go to the TCP failure list of the shared
 * ConnectErrorEntity; when no group wins, the initialization error type becomes "20" and null is
 * returned.
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.race.base.RaceTask;
import com.welnetia.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;


public class RaceWithTcp {
    private static final String TAG = "NetWork->RaceWithTcp";

    public final String clientName;
    public final RaceOssResultEntity ossResult;
    /**
     * 错误码建造者
     */
    public final ConnectErrorEntity connectError;

    public RaceWithTcp(String clientName, RaceOssResultEntity ossResult, ConnectErrorEntity connectError) {
        this.clientName = clientName;
        this.ossResult = ossResult;
        this.connectError = connectError;
    }

    /**
     * 转换为可竞速的对象集合，包含DNS和IP
     */
    public final List<NetRaceEntity> toRaceEntities(RaceOssResultEntity.EndpointBean endpoints) {
        // DNS entries come before IP entries, and a null or empty list adds nothing; a null
        // endpoints argument is not handled. Each entity keeps the node's sort value, which
        // groupByPriority uses next.
        List<NetRaceEntity> raceList = new ArrayList<>();
        List<RaceOssResultEntity.NodeInfo> dnsList = endpoints.getDnsList();
        // 添加DNS
        if (dnsList != null && !dnsList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo node : dnsList) {
                NetRaceEntity raceEntity = new NetRaceEntity(node.getIp(), "dns", node.getSort());
                raceList.add(raceEntity);
            }
        }
        // 添加IP
        List<RaceOssResultEntity.NodeInfo> ipList = endpoints.getIpList();
        if (ipList != null && !ipList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo node : ipList) {
                NetRaceEntity raceEntity = new NetRaceEntity(node.getIp(), "ip", node.getSort());
                raceList.add(raceEntity);
            }
        }
        return raceList;
    }

    /**
     * 按优先级分组，按键升序排列
     */
    public final List<List<NetRaceEntity>> groupByPriority(List<NetRaceEntity> sourceList) {
        // Example: sorts 3, 1, 3, 2 become [[1], [2], [3, 3]], with the two sort-3 entries in
        // input order. A null sort value makes groupingBy throw NullPointerException.
        return sourceList.stream()
                .collect(Collectors.groupingBy(NetRaceEntity::getSort))
                .entrySet()
                .stream()
                .sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    /**
     * 按优先级分组竞速 TCP 节点，返回最快的结果，全部失败时返回 null
     */
    public RaceTcpResultEntity executeTcpRace() {
        // Cleared up front so a successful race leaves no stale error type behind.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        List<NetRaceEntity> raceList = toRaceEntities(ossResult.getEndpoints().getTcp());
        // Every candidate address across all groups, attached to the winning result.
        List<String> urlList = new ArrayList<>();
        for (NetRaceEntity race : raceList) {
            urlList.add(race.getUrl());
        }

        // 按优先级分组
        List<List<NetRaceEntity>> groupedRaceList = groupByPriority(raceList);

        List<RaceTask<RaceTcpResultEntity>> taskList = new ArrayList<>();

        // Each group is a full race, and the group with the next larger sort value is tried only
        // when the current one fails. The task list is cleared and refilled for each group.
        for (List<NetRaceEntity> sameScoreRaceList : groupedRaceList) {
            taskList.clear();
            for (NetRaceEntity raceEntity : sameScoreRaceList) {
                // Every task gets priority 1 and only the address, which must be in "host:port"
                // form for RaceTcpTask to split it.
                taskList.add(new RaceTcpTask(clientName, raceEntity.getUrl(), 1, connectError));
            }

            if (taskList.isEmpty()) {
                Logger.discardLog(TAG,"executeRace failed, race task is empty");
                connectError.getTcpFailure().add(new RaceFailure(TAG,new RuntimeException("executeRace failed, race task is empty")));
                continue;
            }

            RaceExecutor<RaceTcpResultEntity> raceExecutor = new RaceExecutor<>("TcpRace", taskList, 10L, TimeUnit.SECONDS, connectError.getTcpFailure());
            EnhancedRaceResult<RaceTcpResultEntity> result = raceExecutor.executeRace();
            if (result.getFastestResult() != null) {
                // 将 url 地址列表一并传出
                result.getFastestResult().setUrlList(urlList);
                return result.getFastestResult();
            }
            // A group failure is recorded with the executor metrics before the loop advances.
            connectError.getTcpFailure().add(new RaceFailure(TAG,new RuntimeException("executeRace failed, all tasks are timeout. Metrics= " + Utils.formatTaskMetrics(TAG, result.getMetrics()))));
        }
        // An empty grouping means no TCP nodes were listed; this is recorded in addition to the
        // error type set below.
        if (groupedRaceList.isEmpty()) {
            Logger.logInfoTagged(TAG, "tcp list is empty");
            connectError.getTcpFailure().add(new RaceFailure("RaceWithTcp", new IllegalArgumentException("tcp list is empty")));
        }
        // Error type "20" covers both the empty case and the case where every group failed;
        // RaceTcpTask passes the same code for single connect failures.
        connectError.getErrorCodeBuilder().withInitializationErrorType("20");
        return null;
    }
}
