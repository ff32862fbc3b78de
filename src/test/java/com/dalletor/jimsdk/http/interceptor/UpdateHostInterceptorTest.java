/*
 * Each test fakes an enterprise boot through bootOnNode: HttpEngine is initialised with a url that
 * is down, and the node cache is given one http node. A request must then move to a live node, or
 * fail with NoAvailableNodeException as its cause when no node answers. IDNodeCache is shared and
 * keyed by enterprise id, so each test uses its own ids. awaitProbe and the waits poll the cache
 * until the probe has stored its round.
 */
package com.dalletor.jimsdk.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.dynamic.model.NodeModel;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.exception.NoAvailableNodeException;
import com.dalletor.jimsdk.model.BootInfo;
import com.hjq.http.EasyConfig;
import com.welnetia.network.entity.RaceOssResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Collections;

import cn.dalletor.im.AppRun;

/**
 * With a merged OSS config, a request whose node cannot be reached is sent again to another node of the
 * enterprise that answers its probe.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateHostInterceptorTest {

    @Test
    public void requestMovesToAnotherNodeWhenItsNodeIsDown() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.connect(AppRun.toServerScreen());
            // The stub server's url is the one live node given to livecorp.
            String live = run.server.baseUrl();
            bootOnNode("livecorp", live);
            // Sorted nodes become non-empty only after the probe has reached the live node.
            AppRun.waitUntil("the node probe", () -> !IDNodeCache.getInstance().getSortedNodes("livecorp").isEmpty());

            Answer<HttpData<AppUpdateApi.UpdateResult>> answer = new Answer<HttpData<AppUpdateApi.UpdateResult>>() {};
            HttpEngine.post(new AppUpdateApi().setVersion("2.7.1"), answer);

            Object outcome = answer.await();
            assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
            assertEquals("2.7.1", ((HttpData<AppUpdateApi.UpdateResult>) outcome).getData().getVersionNumber());
            // After the move, EasyConfig's server host is the live node.
            assertEquals(live, EasyConfig.getInstance().getServer().getHost());
        }
    }

    @Test
    public void requestFailsWhenNoOtherNodeAnswers() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.connect(AppRun.toServerScreen());
            // Both the config url and the only node are down.
            bootOnNode("deadcorp", deadUrl());

            Answer<HttpData<AppUpdateApi.UpdateResult>> answer = new Answer<HttpData<AppUpdateApi.UpdateResult>>() {};
            HttpEngine.post(new AppUpdateApi().setVersion("2.7.1"), answer);

            Object outcome = answer.await();
            // The failure reaches onFail as an exception whose cause is NoAvailableNodeException.
            assertTrue(String.valueOf(outcome), outcome instanceof Exception
                    && ((Exception) outcome).getCause() instanceof NoAvailableNodeException);
        }
    }

    @Test
    public void emptyNodeListLeavesTheNodeRefreshGoing() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.connect(AppRun.toServerScreen());
            // an OSS config whose http endpoint lists no node: SplashActivity.refreshNodeCache passes an empty list
            IDNodeCache.getInstance().refreshNodes("emptycorp", Collections.emptyList(), 60);

            bootOnNode("emptycorp", run.server.baseUrl());
            awaitProbe("emptycorp");
            assertFalse(IDNodeCache.getInstance().getSortedNodes("emptycorp").isEmpty());
        }
    }

    @Test
    public void oneEnterpriseIsNotGivenAnothersNodes() throws Exception {
        try (AppRun run = AppRun.start()) {
            run.connect(AppRun.toServerScreen());
            bootOnNode("corpa", run.server.baseUrl());
            awaitProbe("corpa");
            // nodeB is built from localhost and the stub server's http port, so its probe is
            // answered.
            String nodeB = "http://localhost:" + run.server.httpPort();
            bootOnNode("corpb", nodeB);
            awaitProbe("corpb");

            assertFalse(IDNodeCache.getInstance().getSortedNodes("corpb").isEmpty());
            // Every node sorted for corpa is checked not to be nodeB.
            for (NodeModel node : IDNodeCache.getInstance().getSortedNodes("corpa")) {
                assertNotEquals(nodeB, node.getNodeAddress());
            }
        }
    }

    /** Waits until the node probe has stored its round (the rows in the node table). */
    private static void awaitProbe(String enterpriseId) {
        // getDomains reads the rows of the node table, which stay empty until the probe stores its
        // round.
        AppRun.waitUntil("the node probe", () -> !IDNodeCache.getInstance().cacheManage.getDomains(enterpriseId).isEmpty());
    }

    /**
     * What an enterprise boot leaves, as SplashActivity.handleBootInfo2 does it: the boot info with an OSS
     * config (merged, its http node list = `node`) whose config url is a node that is down, the node cache
     * refreshed, HttpEngine initialised with that url.
     */
    private static void bootOnNode(String enterpriseId, String node) throws Exception {
        BootInfo boot = SpManager.getInstance().getBootInfo();
        // The config is a merged version with a ping interval of 60 and one http endpoint whose ip
        // entry holds the whole node url.
        boot.setOssInfo(GsonUtils.fromJson("{\"is_merge_version\":true,\"ping_interval_second\":60,"
                + "\"endpoints\":{\"http\":{\"ipList\":[{\"ip\":\"" + node + "\"}]}}}", RaceOssResultEntity.class));
        // A fresh down url becomes the config url, so a request's first attempt fails.
        String down = deadUrl();
        boot.getConfigInfo().setUrl(down);
        // The enterprise id and the direct-connect flag are set before the boot info is saved and
        // the nodes are refreshed.
        SpManager.getInstance().setEnterpriseId(enterpriseId);
        SpManager.getInstance().setDirectConnect(false);
        SpManager.getInstance().saveBootInfo(boot);
        // The refresh interval comes from the OSS info, which is 60 here.
        IDNodeCache.getInstance().refreshNodes(enterpriseId, Collections.singletonList(node), boot.getOssInfo().getInterval());
        // HttpEngine is reset first, so init takes the down url.
        HttpEngine.reset();
        HttpEngine.init(RuntimeEnvironment.getApplication(), down);
    }

    /** A loopback url on which nothing listens. */
    private static String deadUrl() throws Exception {
        // The port is taken from a socket that closes when the try ends, so nothing is listening
        // on it afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }
}
