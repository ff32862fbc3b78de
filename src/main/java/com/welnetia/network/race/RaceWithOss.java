/*
 * Fetches the OSS configuration by racing every navigation bucket, with an optional second round
 * through the inner proxy. executeOssRace builds tasks with buildRaceTasks(false), races them with
 * a 15 second RaceExecutor and returns the fastest result. On failure it checks ProxyManager's
 * current proxy type to decide whether to race again with buildRaceTasks(true). Failures go to the
 * OSS failure list of the shared ConnectErrorEntity. The initialization sub-module is set from the
 * DNS status plus either the winning bucket type or "0", and every null return also sets error
 * type "00".
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.race.base.RaceTask;
import com.welnetia.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RaceWithOss {

    private static final String TAG = "NetWork->RaceWithOss";

    public final String clientName;
    /**
     * Chooses the task family: TCP probes of the bucket URLs, or paired HTTP and Netty probes of
     * each bucket.
     */
    public final boolean useTcp;
    public final NavConfigEntity navConfig;
    /**
     * 错误码建造者
     */
    public final ConnectErrorEntity connectError;

    public RaceWithOss(String clientName, boolean useTcp, NavConfigEntity navConfig, ConnectErrorEntity connectError) {
        this.clientName = clientName;
        this.useTcp = useTcp;
        this.navConfig = navConfig;
        this.connectError = connectError;
    }

    /**
     * 竞速获取 OSS 配置，失败时视当前代理类型决定是否使用内置代理重试
     */
    public RaceOssResultEntity executeOssRace() {
        // The tag names the executor, and the retry executor reuses it with a "_WithInnerProxy"
        // suffix, so metrics from the two rounds can be told apart.
        String tag = useTcp ? "RaceOssByTcp" : "RaceOssByHttp";

        connectError.getErrorCodeBuilder().clearInitializationErrorType();

        // 不使用内置代理进行竞速
        Logger.discardLog(TAG, "start race oss, useTcp= " + useTcp);
        // The first round runs without the inner proxy; the retry round is the same list built
        // with useInner set to true.
        List<RaceTask<RaceOssResultEntity>> raceTaskList = buildRaceTasks(false);

        // An empty list comes from empty bucket lists or, in TCP mode, from every bucket URL
        // ending in :8088. In that case no race is run and no retry is attempted.
        if (raceTaskList.isEmpty()) {
            Logger.discardLog(TAG, "executeRace failed, race task is empty, userInner= false, useTcp= " + useTcp);
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("executeRace failed, race task is empty, userInner= false, useTcp= " + useTcp)));
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + "0").withInitializationErrorType("00");
            return null;
        }

        RaceExecutor<RaceOssResultEntity> raceExecutor = new RaceExecutor<>(tag, raceTaskList, 15L, TimeUnit.SECONDS, connectError.getOssFailure());
        EnhancedRaceResult<RaceOssResultEntity> result = raceExecutor.executeRace();

        if (result.getFastestResult() != null) {
            Logger.discardLog(TAG, "executeRace success, return result");
            // The sub-module is the DNS status followed by the winner's bucket type. On success
            // the error type stays as cleared at the start of the method.
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + result.getFastestResult().getBucket().getBucketType());
            return result.getFastestResult();
        }
        Logger.discardLog(TAG, "executeRace failed");
        connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("executeRace failed, all tasks is timeout, userInner= false, useTcp= " + useTcp + ", Metrics= " + Utils.formatTaskMetrics(TAG, result.getMetrics()))));

        // Reached only after the first round failed. The proxy type decides the retry: SOCKS5
        // never retries, HTTP retries only in TCP mode, and any other type retries in both modes.
        ProxyConfig currentProxyConfig = ProxyManager.getInstance().getCurrentConfig();
        Logger.discardLog(TAG,"check current proxy, proxy type= " + currentProxyConfig.type + ", useTcp= " + useTcp);
        if (ProxyManager.ProxyType.SOCKS5 == currentProxyConfig.type) {
            Logger.discardLog(TAG,"current proxy type is socks5, do not need retry, return null");
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + "0").withInitializationErrorType("00");
            return null;
        }
        // HTTP 代理下只有 TCP 方式需要使用内置代理重试
        if (ProxyManager.ProxyType.HTTP == currentProxyConfig.type && !useTcp) {
            Logger.discardLog(TAG,"current proxy type is http, useTcp is false, do not need retry, return null");
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + "0").withInitializationErrorType("00");
            return null;
        }

        Logger.discardLog(TAG, "retry race oss with inner proxy");
        // Uses the same buckets, priorities and :8088 filtering as the first round; only the
        // inner-proxy flag differs.
        List<RaceTask<RaceOssResultEntity>> withProxyRaceTaskList = buildRaceTasks(true);

        if (withProxyRaceTaskList.isEmpty()) {
            Logger.discardLog(TAG, "executeRace failed, race task is empty, userInner= true, useTcp= " + useTcp);
            connectError.getOssFailure().add(new RaceFailure(TAG, new RuntimeException("executeRace failed, race task is empty, userInner= true, useTcp= " + useTcp)));
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + "0").withInitializationErrorType("00");
            return null;
        }

        // 使用内置代理进行竞速
        RaceExecutor<RaceOssResultEntity> withProxyRaceExecutor = new RaceExecutor<>(tag + "_WithInnerProxy", withProxyRaceTaskList, 15L, TimeUnit.SECONDS, connectError.getOssFailure());
        EnhancedRaceResult<RaceOssResultEntity> withProxyResult = withProxyRaceExecutor.executeRace();

        if (withProxyResult.getFastestResult() != null) {
            Logger.discardLog(TAG, "executeRace with inner proxy success, return result");
            connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + withProxyResult.getFastestResult().getBucket().getBucketType());
            return withProxyResult.getFastestResult();
        }
        Logger.discardLog(TAG, "executeRace with inner proxy failed, return null");
        // Failures from both rounds are now in the OSS failure list, with the retry entry marked
        // userInner= true.
        connectError.getOssFailure().add(new RaceFailure(TAG,new RuntimeException("executeRace failed, all tasks is timeout, userInner= true, useTcp= " + useTcp + ", Metrics= " + Utils.formatTaskMetrics(TAG, withProxyResult.getMetrics()))));
        connectError.getErrorCodeBuilder().withInitializationSubModule(navConfig.getDnsStatus() + "0").withInitializationErrorType("00");
        return null;
    }

    /**
     * The main list gets the highest number and each fallback list a lower one, following main >
     * back > inner, with AWS last in HTTP mode. The lists are iterated without null checks, so
     * each getter must return a list.
     */
    public final List<RaceTask<RaceOssResultEntity>> buildRaceTasks(boolean useInner) {
        List<RaceTask<RaceOssResultEntity>> taskList = new ArrayList<>();
        if (useTcp) {
            // TCP 方式跳过以 :8088 结尾的地址，优先级：主桶 > 备桶 > 内部桶
            for (NavConfigEntity.NavBucket bucket : navConfig.getMainList()) {
                // Addresses ending in :8088 are left out only in TCP mode; HTTP mode keeps them.
                // Example: main [a:443, b:8088] and back [c:443] give two tasks, a at priority 3
                // and c at priority 2.
                if (!bucket.getUrl().endsWith(":8088")) {
                    taskList.add(new RaceOssByTcpTask(clientName, bucket, useInner, 3, connectError));
                }
            }
            for (NavConfigEntity.NavBucket bucket : navConfig.getBackList()) {
                if (!bucket.getUrl().endsWith(":8088")) {
                    taskList.add(new RaceOssByTcpTask(clientName, bucket, useInner, 2, connectError));
                }
            }
            for (NavConfigEntity.NavBucket bucket : navConfig.getInnerList()) {
                if (!bucket.getUrl().endsWith(":8088")) {
                    taskList.add(new RaceOssByTcpTask(clientName, bucket, useInner, 1, connectError));
                }
            }
        } else {
            // 每个桶同时使用 HTTP 和 Netty 探测，优先级：主桶 > 备桶 > 内部桶 > AWS 桶
            for (NavConfigEntity.NavBucket bucket : navConfig.getMainList()) {
                // Each bucket yields two tasks with the same priority, one HTTP and one Netty. For
                // example, 2 main buckets and 1 AWS bucket produce 6 tasks with priorities 4, 4,
                // 4, 4, 1, 1.
                taskList.add(new RaceOssByHttpTask(clientName, bucket, useInner, 4, connectError));
                taskList.add(new RaceOssByNettyTask(clientName, bucket, useInner, 4, connectError));
            }
            for (NavConfigEntity.NavBucket bucket : navConfig.getBackList()) {
                taskList.add(new RaceOssByHttpTask(clientName, bucket, useInner, 3, connectError));
                taskList.add(new RaceOssByNettyTask(clientName, bucket, useInner, 3, connectError));
            }
            for (NavConfigEntity.NavBucket bucket : navConfig.getInnerList()) {
                taskList.add(new RaceOssByHttpTask(clientName, bucket, useInner, 2, connectError));
                taskList.add(new RaceOssByNettyTask(clientName, bucket, useInner, 2, connectError));
            }
            // The AWS list is raced only in this mode, at the lowest priority.
            for (NavConfigEntity.NavBucket bucket : navConfig.getAwsList()) {
                taskList.add(new RaceOssByHttpTask(clientName, bucket, useInner, 1, connectError));
                taskList.add(new RaceOssByNettyTask(clientName, bucket, useInner, 1, connectError));
            }
        }
        return taskList;
    }
}
