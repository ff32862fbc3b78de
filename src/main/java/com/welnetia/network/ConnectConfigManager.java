/*
 * Builds and caches a connection config per id from three staged races: an OSS result resolved
 * through TCP nav with HTTP nav as fallback, then an HTTP race and a TCP race that both use that
 * OSS result. getConnectConfig serves a cached entry unless told to ignore it; otherwise it races,
 * and on any failure it falls back to freshConnectConfig, which throws ConnectException and may
 * queue a background retry through the shared updater. Successful configs are stored as JSON under
 * "connect_config" plus the id in the MMKV store "KV_Network", and a failed race removes that
 * entry. Each attempt gets a fresh ConnectErrorEntity that gathers failure records and codes, and
 * its code builder is attached to each newly raced config.
 */
package com.welnetia.network;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.race.RaceWithHttp;
import com.welnetia.network.race.RaceWithOss;
import com.welnetia.network.race.RaceWithTcp;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;
import com.tencent.mmkv.MMKV;

/**
 * 建联配置管理器
 */
public class ConnectConfigManager {

    /**
     * Created lazily by getInstance; the unlocked null check lets calls made after creation skip
     * the lock.
     */
    public static ConnectConfigManager instance = null;

    /**
     * Stays null until getKvStore opens it, so code should go through getKvStore instead of
     * reading the field.
     */
    public MMKV kvStore;

    /**
     * One updater is shared by every call: getConnectConfig stops it on entry and
     * freshConnectConfigSync starts it for a failed id.
     */
    public final ConnectConfigUpdater updater = new ConnectConfigUpdater();

    /**
     * 单例获取方法
     */
    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * 触发入口，获取配置 优先从缓存中获取 - 未获取到或者忽略缓存都会触发实际的建联流程
     *
     * @param id            请求的key
     * @param ossConfigInfo oss配置
     * @param ignoreCache   是否忽略缓存
     * @return 建联后返回的配置
     */
    public ConnectConfigEntity getConnectConfig(String id, RaceOssResultEntity ossConfigInfo, boolean ignoreCache) {
        // Either returns a non-null config or lets a ConnectException from freshConnectConfig
        // propagate; it never returns null.
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getConnectConfig, id= " + id + ", forceFresh= " + ignoreCache);
        // Cancels any running background refresh and clears the updater's current id, so a task
        // still looping sees the id mismatch and exits instead of running alongside this call.
        updater.stopConnectConfigUpdate();
        // Collects failure records and code fields across the nav, OSS, HTTP and TCP stages of
        // this one call.
        ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
        // 首选缓存
        if (!ignoreCache) {
            Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, getCache start");
            // A hit requires the OSS, HTTP and TCP results to all be present; it is returned
            // without attaching a code builder from this call.
            ConnectConfigEntity retryConnectConfig = getConnectConfigCache(id);
            if (retryConnectConfig != null) {
                Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getConnectConfig, getCache success, return result");
                return retryConnectConfig;
            }
            Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, getCache failed, start getNavOssInfo");
        } else {
            Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, do not use cache");
        }


        // 缓存为空 需要重试
        // 通过nav获取oss的信息
        RaceOssResultEntity ossConfig;
        if (ossConfigInfo == null) {
            Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, connectErrorEntity);
            // getNavOssInfo returns null only when the HTTP nav config could not be fetched; the
            // fallback then runs the whole nav lookup again with its own error entity and throws
            // ConnectException if that also fails.
            if (getNavOssInfoResult == null) {
                Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, start freshConnectConfig");
                return freshConnectConfigDefault(id, null);
            }

            // A pair with a null OSS result means a nav config was found but the OSS race with it
            // failed.
            if (getNavOssInfoResult.second == null) {
                Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfig");
                return freshConnectConfigDefault(id, null);
            }
            ossConfig = getNavOssInfoResult.second;

        } else {
            Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, ossConfig not null, use it");
            // Recorded only on this branch, where the caller supplied the OSS config and the nav
            // lookup is skipped.
            connectErrorEntity.getErrorCodeBuilder().withInitializationSubModule("77");
            ossConfig = ossConfigInfo;
        }

        Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, getNavOssInfo success, start racingConnect");
        // 建联
        ConnectConfigEntity connectConfig = racingConnectWithNav(id, ossConfig, connectErrorEntity);
        if (connectConfig == null) { // 建联失败 应该重置缓存
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getConnectConfig, racingConnect failed, clear cache, start freshConnectConfig");
            // Removing the entry keeps later non-forced calls from returning the old config for
            // this id.
            updateConnectConfigCache(id, null);
            // Passes the caller's ossConfigInfo rather than the resolved ossConfig, so when the
            // caller gave null the fallback resolves nav again.
            return freshConnectConfigDefault(id, ossConfigInfo);
        }

        // 建联成功 更新缓存
        Logger.discardLog("NetWork->ConnectConfigManager", "getConnectConfig, racingConnect success, update cache, return result");
        // The cache is written before the code builder is set below, so the stored JSON is taken
        // from the config as the race produced it.
        updateConnectConfigCache(id, connectConfig);
        connectConfig.setErrorCodeBuilder(connectErrorEntity.getErrorCodeBuilder());
        return connectConfig;
    }


    /**
     * 重新获取建联配置
     *
     * @param id            请求的key
     * @param ossConfigInfo oss配置
     * @param byUpdater     是否由更新器触发
     * @return 建联后返回的配置
     * @throws ConnectException 建联失败抛出的异常
     */
    public ConnectConfigEntity freshConnectConfig(String id, RaceOssResultEntity ossConfigInfo, boolean byUpdater) {
        // Returns a non-null config or throws ConnectException; unlike getConnectConfig it never
        // reads the cache, and with byUpdater false some failures also queue a background refresh
        // before throwing.
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "freshConnectConfig, id= " + id + ", freshByUpdater= " + byUpdater);
        ConnectErrorEntity connectErrorEntity = new ConnectErrorEntity();
        // 通过nav获取oss的信息
        Logger.discardLog("NetWork->ConnectConfigManager", "freshConnectConfig, start getNavOssInfo");
        RaceOssResultEntity ossConfig;
        if (ossConfigInfo == null) {
            Logger.discardLog("NetWork->ConnectConfigManager", "freshConnectConfig, ossConfig is null, start getNavOssInfo");
            Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfoResult = getNavOssInfo(id, connectErrorEntity);
            // When the HTTP nav config is missing, the exception is thrown without queuing any
            // background refresh.
            if (getNavOssInfoResult == null) {
                Logger.logInfoWithTag("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null, return exception");
                connectErrorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult is null", connectErrorEntity);
            }

            if (getNavOssInfoResult.second == null) {
                Logger.logInfoWithTag("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null, start freshConnectConfigSync, return exception");
                connectErrorEntity.getErrorCodeBuilder().withInitializationErrorType("00");
                // Queues the refresh with a null OSS config so the background task resolves nav
                // itself; with byUpdater true this does nothing, because the updater's task
                // already retries in its own loop.
                freshConnectConfigSync(id, null, byUpdater);
                throw new ConnectException("freshConnectConfig, getNavOssInfo failed, getNavOssInfoResult.second == null", connectErrorEntity);
            }
            ossConfig = getNavOssInfoResult.second;
        } else {
            Logger.discardLog("NetWork->ConnectConfigManager", "freshConnectConfig, ossConfig not null, use it");
            connectErrorEntity.getErrorCodeBuilder().withInitializationSubModule("77");
            ossConfig = ossConfigInfo;
        }
        Logger.discardLog("NetWork->ConnectConfigManager", "freshConnectConfig, getNavOssInfo success, start racingConnect");
        // 建联
        ConnectConfigEntity connectConfig = racingConnectWithNav(id, ossConfig, connectErrorEntity);
        if (connectConfig == null) {
            // 建联失败 重新触发建联流程
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "freshConnectConfig, racingWithNav failed, start freshConnectConfigSync, return exception");
            // The caller's ossConfigInfo is handed on, not the nav-resolved one, so a null value
            // makes the background task start from nav again.
            freshConnectConfigSync(id, ossConfigInfo, byUpdater);
            throw new ConnectException("freshConnectConfig, racingWithNav is null", connectErrorEntity);
        }
        Logger.discardLog("NetWork->ConnectConfigManager", "freshConnectConfig, racingWithNav success, update cache, return result");
        // 建联成功 更新缓存
        updateConnectConfigCache(id, connectConfig);
        connectConfig.setErrorCodeBuilder(connectErrorEntity.getErrorCodeBuilder());
        return connectConfig;
    }


    /**
     * 重新获取建联配置，非更新器触发
     *
     * @param id            请求的key
     * @param ossConfigInfo oss配置
     * @return 建联后返回的配置
     * @throws ConnectException 建联失败抛出的异常
     */
    public ConnectConfigEntity freshConnectConfigDefault(String id, RaceOssResultEntity ossConfigInfo) {
        // Passes byUpdater false, so every failure except a missing HTTP nav config schedules a
        // refresh on the updater.
        return freshConnectConfig(id, ossConfigInfo, false);
    }

    /**
     * 异步更新建联配置
     *
     * @param id            请求的key
     * @param ossConfigInfo oss配置，允许为 null
     * @param byUpdater     是否由更新器触发，是则不再触发
     */
    public void freshConnectConfigSync(String id, RaceOssResultEntity ossConfigInfo, boolean byUpdater) {
        // Calls made by the updater's own task stop here, so a failing refresh does not submit a
        // further task; FreshConfigTask's loop does the retrying.
        if (byUpdater) {
            return;
        }
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "freshConnectConfigSync, id= " + id);
        // The updater skips this if a task for the same id is still running, and cancels a running
        // task for a different id.
        updater.startConnectConfigUpdate(id, ossConfigInfo);

    }


    /**
     * 清理建联配置
     */
    public void clearConnectConfigCache() {
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "clearConnectConfigCache");
        // clearCache wipes the entire "KV_Network" store, not only the connect_config entries.
        clearCache();
    }


    /**
     * Races HTTP first and then TCP, both with the same OSS result, and wraps all three results;
     * the TCP race is not started when HTTP fails, and either failure adds a RaceFailure to its
     * list and returns null.
     */
    public final ConnectConfigEntity racingConnectWithNav(String id, RaceOssResultEntity raceOssResult, ConnectErrorEntity connectErrorEntity) {
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "racingConnectWithNav, id= " + id);
        Logger.discardLog("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithOss success, start raceWithHttp");
        RaceWithHttp raceWithHttp = new RaceWithHttp(id, raceOssResult, connectErrorEntity);
        RaceHttpResultEntity raceHttpResultEntity = raceWithHttp.executeHttpRace();
        // HTTP success needs only a non-null url, while the TCP check below also rejects an empty
        // one.
        if (raceHttpResultEntity == null || raceHttpResultEntity.getUrl() == null) {
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithHttp failed, return null");
            connectErrorEntity.getHttpFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("racingConnectWithNav, raceWithHttp failed,")));
            return null;
        }
        Logger.discardLog("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithHttp success, start raceWithTcp");

        RaceWithTcp raceWithTcp = new RaceWithTcp(id, raceOssResult, connectErrorEntity);
        RaceTcpResultEntity raceTcpResultEntity = raceWithTcp.executeTcpRace();
        if (raceTcpResultEntity == null || TextUtils.isEmpty(raceTcpResultEntity.getUrl())) {
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithTcp failed, return null");
            connectErrorEntity.getTcpFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("racingConnectWithNav, raceWithTcp failed,")));
            return null;
        }

        Logger.discardLog("NetWork->ConnectConfigManager", "racingConnectWithNav, raceWithTcp success, return result");
        // All three results are set, which is exactly what getConnectConfigCache checks for a hit.
        ConnectConfigEntity connectConfigEntity = new ConnectConfigEntity();
        connectConfigEntity.setRaceOssResult(raceOssResult);
        connectConfigEntity.setRacHttpResult(raceHttpResultEntity);
        connectConfigEntity.setRacTcpResult(raceTcpResultEntity);
        return connectConfigEntity;
    }


    /**
     * 通过NAV配置竞速获取OSS配置信息
     *
     * @param id 业务标识
     * @return OSS配置信息
     */
    public RaceOssResultEntity racingOssWithNav(String id, boolean isTcpNav, NavConfigEntity navConfigEntity, ConnectErrorEntity connectErrorEntity) {
        // isTcpNav tells the OSS race whether navConfigEntity came from the TCP or the HTTP nav
        // manager; this method adds no failure record on a null result, and getNavOssInfo adds one
        // on the HTTP path.
        Logger.logInfoWithTag("NetWork->ConnectConfigManager", "racingOssWithNav, id= " + id + ", useTcp= " + isTcpNav);
        RaceWithOss raceWithOss = new RaceWithOss(id, isTcpNav, navConfigEntity, connectErrorEntity);

        RaceOssResultEntity raceOssResultEntity = raceWithOss.executeOssRace();
        if (raceOssResultEntity == null) {
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "racingOssWithNav, raceWithOss failed, return null");
            return null;
        }

        return raceOssResultEntity;
    }


    /**
     * 从本地缓存中获取建联config信息
     *
     * @param id 业务标识
     * @return 建联config
     */
    public final synchronized ConnectConfigEntity getConnectConfigCache(String id) {
        // An empty or null id is never cached, since updateConnectConfigCache skips it too, so
        // this is always a miss.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        try {
            // Same key scheme as updateConnectConfigCache; the two must stay in step.
            String key = "connect_config" + id;
            String value = getKvStore().getString(key, "");
            // Malformed JSON throws and is caught below, counting as a miss.
            ConnectConfigEntity connectConfigEntity = GsonUtils.fromJson(value, ConnectConfigEntity.class);
            // Partial entries count as misses, so callers never get a cached config that lacks a
            // stage.
            if (connectConfigEntity != null
                    && connectConfigEntity.getRaceOssResult() != null
                    && connectConfigEntity.getRacHttpResult() != null
                    && connectConfigEntity.getRacTcpResult() != null) {
                return connectConfigEntity;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfoTagged("NetWork->ConnectConfigManager", "getConnectConfigCache failed, id= " + id + ", e= " + e);
            return null;
        }
    }

    /**
     * 将建联config缓存到本地
     *
     * @param id            业务标识
     * @param connectConfig 建联config, {@code null}表示清理缓存
     */
    public final synchronized void updateConnectConfigCache(String id, ConnectConfigEntity connectConfig) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            // The three cache methods and getKvStore all lock the same manager instance, so reads,
            // writes and clears made through this class do not interleave.
            String key = "connect_config" + id;
            // Null means remove, which getConnectConfig uses after a failed race.
            if (connectConfig == null) {
                getKvStore().remove(key);
            } else {
                // Errors here are logged and swallowed; the method returns normally either way.
                getKvStore().putString(key, GsonUtils.toJson(connectConfig));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfoTagged("NetWork->ConnectConfigManager", "updateConnectConfigCache failed, id= " + id + ", e= " + e);
        }
    }

    /**
     * 从本地缓存中删除所有建联config信息
     */
    public final synchronized void clearCache() {
        try {
            // clearAll removes every key in the store, and clearMemoryCache then drops its
            // in-memory copy.
            getKvStore().clearAll();
            getKvStore().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfoTagged("NetWork->ConnectConfigManager", "clearConnectConfigCache failed, e= " + e);
        }
    }


    /**
     * 通过NAV获取OSS配置信息
     * 先获取tcpNav 再用其配置获取OSS配置
     * 失败则获取httpNav 再用其配置获取OSS配置
     *
     * @param id 业务标识
     * @return NAV配置与OSS配置信息
     */
    public final Pair<NavConfigEntity, RaceOssResultEntity> getNavOssInfo(String id, ConnectErrorEntity connectErrorEntity) {
        // 先通过tcp nav获取配置 成功则用其获取oss配置信息
        NavConfigEntity navConfig = NavTcpConfigManager.getInstance().getNavConfig(id, connectErrorEntity);
        // There are four outcomes: a pair of the TCP nav config and its OSS result; a pair of the
        // HTTP nav config and its OSS result; null when the HTTP nav config is unavailable; and a
        // pair of the HTTP nav config with a null OSS result when that last race fails. Callers
        // tell the last two apart to pick their fallback.
        if (navConfig != null) {
            Logger.discardLog("NetWork->ConnectConfigManager", "getNavOssInfo, getTcpNavConfig success, start racingOss");
            RaceOssResultEntity tcpOssConfig = racingOssWithNav(id, true, navConfig, connectErrorEntity);
            if (tcpOssConfig != null) {
                Logger.discardLog("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with tcpNavConfig success, return result");
                return new Pair<>(navConfig, tcpOssConfig);
            }
            // A failed OSS race with the TCP nav config falls through to HTTP nav without adding a
            // failure record here.
            Logger.logInfoTagged("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with tcpNavConfig failed, and start getHttpNavConfig");
        } else {
            Logger.logInfoTagged("NetWork->ConnectConfigManager", "getNavOssInfo, getTcpNavConfig failed, and start getHttpNavConfig");
        }

        // 失败则通过http nav获取配置
        NavConfigEntity httpNavConfigEntity = NavHttpConfigManager.getInstance().getNavConfig(id, connectErrorEntity);
        if (httpNavConfigEntity == null) {
            connectErrorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, getHttpNavConfig failed")));
            // Sub-module "00" is set here whether the TCP nav config was missing or its OSS race
            // failed.
            connectErrorEntity.getErrorCodeBuilder().withInitializationSubModule("00");
            Logger.logInfoWithTag("NetWork->ConnectConfigManager", "getNavOssInfo, getHttpNavConfig failed, return exception");
            return null;
        }

        //根据nav配置去换取ossConfig
        RaceOssResultEntity httpOssConfig = racingOssWithNav(id, false, httpNavConfigEntity, connectErrorEntity);
        if (httpOssConfig != null) {
            Logger.discardLog("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with httpNavConfig success, return result");
            return new Pair<>(httpNavConfigEntity, httpOssConfig);
        }

        Logger.logInfoTagged("NetWork->ConnectConfigManager", "getNavOssInfo, racingOss with httpNavConfig failed, return null");
        connectErrorEntity.getOssFailure().add(new RaceFailure("NetWork->ConnectConfigManager", new RuntimeException("getNavOssInfo, racingOss with httpNavConfig failed")));
        // Keeping the nav config with a null OSS result lets freshConnectConfig queue a background
        // refresh, which it does not do for a plain null.
        return new Pair<>(httpNavConfigEntity, null);
    }

    /**
     * Opens the store at most once through this instance's lock; the nested lock on MMKV.class
     * also excludes other code that locks that class. MMKV has to be initialized before the first
     * call.
     */
    public final synchronized MMKV getKvStore() {
        if (kvStore != null) {
            return kvStore;
        }
        synchronized (MMKV.class) {
            kvStore = MMKV.mmkvWithID("KV_Network");
        }
        return kvStore;
    }

}
