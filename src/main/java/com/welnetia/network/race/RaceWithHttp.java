/*
 * Picks the fastest reachable HTTP endpoint from a previously fetched OSS result. executeHttpRace
 * first loads the remote certificate, then flattens the HTTP endpoint section into race entities
 * and groups them by sort value. It races one group at a time with a 10 second RaceExecutor and
 * stops at the first group that produces a winner. Failures are appended to the HTTP failure list
 * of the shared ConnectErrorEntity, and a failed run sets initialization error type "10" before
 * returning null.
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.https.HttpsManager;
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


public class RaceWithHttp {

    private static final String TAG = "NetWork->RaceWithHttp";

    public final String clientName;
    public final RaceOssResultEntity ossResult;
    /**
     * 错误码建造者
     */
    public final ConnectErrorEntity connectError;

    public RaceWithHttp(String clientName, RaceOssResultEntity ossResult, ConnectErrorEntity connectError) {
        this.clientName = clientName;
        this.ossResult = ossResult;
        this.connectError = connectError;
    }

    /**
     * 转换为可竞速的对象集合，包含DNS和IP
     */
    public final List<NetRaceEntity> toRaceEntities(RaceOssResultEntity.EndpointBean endpoints) {
        // DNS entries are added before IP entries, and each entry keeps its own sort value. Null
        // or empty lists add nothing, but endpoints itself must be non-null. Example: dnsList [a
        // sort 1] and ipList [b sort 0] give [a(dns,1), b(ip,0)], which grouping later reorders so
        // that b comes first.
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
     * 初始化证书后，按优先级分组竞速 HTTP 节点，返回最快的结果，全部失败时返回 null
     */
    public RaceHttpResultEntity executeHttpRace() {
        // Clearing first means a successful run leaves no initialization error type from an
        // earlier call on the same ConnectErrorEntity.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        // 初始化配置证书
        try {
            HttpsManager.getInstance().initRemoteCertificate();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfoTagged(TAG,"initRemoteCertificate failed, e= " + e);
            // Without the certificate no node is raced: the failure is wrapped and recorded, error
            // type "10" is set, and null is returned.
            connectError.getHttpFailure().add(new RaceFailure("RaceWithHttp", new IllegalArgumentException("initRemoteCertificate failed",e)));
            connectError.getErrorCodeBuilder().withInitializationErrorType("10");
            return null;
        }

        List<NetRaceEntity> raceList = toRaceEntities(ossResult.getEndpoints().getHttp());
        // urlList holds every address of every group in entity order. It is attached to whichever
        // result wins, so callers receive the full candidate list alongside the winner.
        List<String> urlList = new ArrayList<>();
        for (NetRaceEntity race : raceList) {
            urlList.add(race.getUrl());
        }

        // 按优先级分组
        List<List<NetRaceEntity>> groupedRaceList = groupByPriority(raceList);

        List<RaceTask<RaceHttpResultEntity>> taskList = new ArrayList<>();

        // Groups run in ascending sort order, and a group is tried only after the previous one
        // produced no result. All tasks in a group carry the same priority, 1.
        for (List<NetRaceEntity> sameScoreRaceList : groupedRaceList) {
            taskList.clear();
            for (NetRaceEntity raceEntity : sameScoreRaceList) {
                taskList.add(new RaceHttpTask(clientName, raceEntity, 1, connectError));
            }

            if (taskList.isEmpty()) {
                Logger.discardLog(TAG,"executeRace failed, race task is empty");
                connectError.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("executeRace failed, race task is empty")));
                continue;
            }
            RaceExecutor<RaceHttpResultEntity> raceExecutor = new RaceExecutor<>("HttpRace", taskList, 10L, TimeUnit.SECONDS, connectError.getHttpFailure());
            EnhancedRaceResult<RaceHttpResultEntity> result = raceExecutor.executeRace();
            if (result.getFastestResult() != null) {
                result.getFastestResult().setUrlList(urlList);
                return result.getFastestResult();
            }
            // Recorded when a whole group produced no result, with the executor metrics formatted
            // into the message, before the loop moves to the next group.
            connectError.getHttpFailure().add(new RaceFailure(TAG,new RuntimeException("executeRace failed, all tasks are timeout. Metrics= " + Utils.formatTaskMetrics(TAG, result.getMetrics()))));
        }

        // An empty grouping means the OSS result listed no HTTP nodes, and this case is logged
        // separately. The error type below is set both here and when every group failed.
        if (groupedRaceList.isEmpty()) {
            Logger.logInfoTagged(TAG, "http list is empty");
            connectError.getHttpFailure().add(new RaceFailure("RaceWithHttp", new IllegalArgumentException("http list is empty")));
        }
        connectError.getErrorCodeBuilder().withInitializationErrorType("10");
        return null;
    }

    public final List<List<NetRaceEntity>> groupByPriority(List<NetRaceEntity> sourceList) {
        // Groups by getSort, then orders the groups by key ascending, so the smallest sort value
        // is raced first; entries inside a group keep their input order. Example: sorts 2, 1, 2
        // become [[1], [2, 2]]. A null sort value makes groupingBy throw NullPointerException.
        return sourceList.stream()
                .collect(Collectors.groupingBy(NetRaceEntity::getSort))
                .entrySet()
                .stream()
                .sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }
}
