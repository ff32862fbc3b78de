/*
 * Resolves boot information for a server address in two steps: first the system configuration,
 * then the list of TCP addresses. Each step runs a callable on ThreadUtils' IO pool. getBootInfo2
 * runs the whole sequence on that pool and finally posts the BootInfo to the callback on the main
 * thread. Each config and TCP attempt also publishes its BootErrorInfo list as JSON to the
 * "getBootInfoStatus" LiveDataBus key from the UI thread. The single instance comes from the
 * nested Holder class.
 */
package com.dalletor.base.racing.direct;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.dalletor.base.racing.interfaces.DirectCallback;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.racing.models.TcpBean;
import com.dalletor.base.racing.models.TcpResponse;
import com.dalletor.base.utils.DeviceUtils;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.model.BootInfo;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class DirectManager {

    private DirectManager() {
    }

    public void getBootInfoWithPort(final Context context, final String address, final String port, final DirectCallback callback) {
        Logger.logInfoMessage("getBootInfo(String address, String port), address= " + address + ", port= " + port);
        // Adds a colon and the port only when the port is non-empty: "host" and "8080" give
        // "host:8080", and an empty port leaves "host" unchanged.
        StringBuilder addressBuilder = new StringBuilder(address);
        if (!TextUtils.isEmpty(port)) {
            addressBuilder.append(":");
            addressBuilder.append(port);
        }
        String fullAddress = addressBuilder.toString();
        getBootInfo2(context, fullAddress, callback);
    }

    public void getBootInfo2(final Context context, final String host, final DirectCallback callback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                Logger.logInfoMessage("getBootInfo(String address), address= " + host);
                try {
                    // A certificate setup failure is only logged, and the config requests still go
                    // ahead.
                    HttpsManager.getInstance().initRemoteCertificate();
                } catch (Exception e) {
                    Logger.logInfo("getBootInfo, initHttpsConfig failed, host= " + host + ", exception= " + e);
                }
                //有可能获取配置的基本地址有http https
                RaceHttpResultEntity apiRaceHttpResult;
                if (host.startsWith("http://") || host.startsWith("https://")) {
                    apiRaceHttpResult = getConfig(context, host);
                } else {
                    String urlHttps = "https://" + host;
                    String urlHttp = "http://" + host;
                    apiRaceHttpResult = getConfig(context, urlHttps);
                    if (apiRaceHttpResult == null || apiRaceHttpResult.getUrl() == null) {
                        apiRaceHttpResult = getConfig(context, urlHttp);
                    }
                }

                BootInfo bootInfoResult = new BootInfo();
                bootInfoResult.setConfigInfo(apiRaceHttpResult);

                // 如果获取到了 首选域名，使用首选域名再获取一遍 tcp ip
                if (apiRaceHttpResult != null && apiRaceHttpResult.getUrl() != null) {
                    //更新SP
                    SpManager.getInstance().saveBootInfo(bootInfoResult);
                    //再根据域名获取一次真正要用的Tcp 连接
                    List<String> result = getTcpList(apiRaceHttpResult.getUrl());
                    // The TCP lookup runs only after a config with a URL was found and saved. The
                    // first returned address becomes the TCP address, or "" when the list is
                    // empty.
                    bootInfoResult.setTcpAddress(result.isEmpty() ? "" : result.get(0));
                    bootInfoResult.setTcpList(result);
                    notifyCallback(bootInfoResult,callback);
                    return;
                }
                // Reached when no usable config was found; the callback then gets a BootInfo whose
                // config may be null and whose TCP fields are not set here.
                notifyCallback(bootInfoResult,callback);
            }
        });
    }

    public final void notifyCallback(final BootInfo bootInfoResult, final DirectCallback callback) {
        // Posting to the main handler makes onBootResult run on the main thread; a null callback
        // is skipped.
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if(callback!=null) {
                    callback.onBootResult(bootInfoResult);
                }
            }
        });
    }

    /**
     * 获取连接待选信息
     *
     * @return RaceHttpResultEntity为空则连接失败
     */
    public final RaceHttpResultEntity getConfig(Context context, String address) {
        Logger.logInfoMessage("getConfig, address= " + address);
        // Each attempt gets its own trace id, made of a device id plus the current milliseconds,
        // which is sent as the ZTID header.
        String traceId = DeviceUtils.generateUniqueId() + System.currentTimeMillis();
        Future<BootErrorInfo> futureConfigInfo = ThreadUtils.getIoPool().submit(new ConfigInfoCall(address, traceId));
        BootErrorInfo bootErrorInfo = null;
        List<BootErrorInfo> bootErrorInfoList = new ArrayList<>();
        try {
            // Blocks the calling thread until ConfigInfoCall finishes; when reached from
            // getBootInfo2, that thread is itself an IO pool worker.
            bootErrorInfo = futureConfigInfo.get();
            bootErrorInfoList.add(bootErrorInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfo("getConfig throw ExecutionException, e= " + e.getLocalizedMessage());
            String str = e.getMessage();
            // An exception thrown inside ConfigInfoCall arrives here wrapped by the future. It
            // becomes a failed record with code "error", so the status key still receives one
            // entry.
            bootErrorInfo = new BootErrorInfo();
            bootErrorInfo.setType("2")
                    .setUrl(address)
                    .setServerMsg(str)
                    .setCode("error")
                    .setSuccess(false)
                    .setTraceId(traceId);
            bootErrorInfoList.add(bootErrorInfo);
        }


        // The status is published from the UI thread, while this method itself runs on a worker
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                postConfigStatus(bootErrorInfoList);
            }
        });

        Logger.logInfoMessage("getConfig result, address= " + address + ", ConfigInfo= " + bootErrorInfo);
        BootInfo data = bootErrorInfo.getData();
        // Returns null both when the request failed, since no data is set on that info, and when
        // it succeeded but the config could not be parsed.
        return data == null ? null : data.getConfigInfo();
    }

    public static void postConfigStatus(List<BootErrorInfo> bootErrorInfoList) {
        // postConfigStatus, postTcpStatus and postTcpErrorStatus write to the same
        // "getBootInfoStatus" key in the same JSON form.
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(bootErrorInfoList));
    }

    public final List<String> getTcpList(String baseUrl) {
        Logger.logWarningMessage("getTcpInfo, baseUrl= " + baseUrl);

        TcpBean bean = new TcpBean(baseUrl);
        String traceId2 = DeviceUtils.generateUniqueId() + System.currentTimeMillis();
        Future<TcpResponse> tcpInfoFuture = ThreadUtils.getIoPool().submit(new TcpInfoCall(bean, traceId2));
        TcpResponse response = null;
        String message = "";

        List<BootErrorInfo> bootErrorInfoList = new ArrayList<>();
        try {
            response = tcpInfoFuture.get();
            bootErrorInfoList.add(response.getBootErrorInfo());
            message = "";
        } catch (ExecutionException e) {
            message = e.getMessage();
            e.printStackTrace();
            Logger.logWarning("getTcpInfo throw ExecutionException, e= " + e.getLocalizedMessage());
        } catch (InterruptedException e) {
            message = e.getMessage();
            e.printStackTrace();
            Logger.logWarning("getTcpInfo throw InterruptedException, e= " + e.getLocalizedMessage());
        }
        // With a response, its own info is posted. Without one, a failed record with code "error"
        // and the caught message is posted instead, so each call publishes at least one entry.
        if (response != null && response.getBootErrorInfo() != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DirectManager.postTcpStatus(bootErrorInfoList);
                }
            });
        } else {
            BootErrorInfo info = new BootErrorInfo();
            info.setType("2")
                    .setUrl(baseUrl)
                    .setServerMsg(message)
                    .setCode("error")
                    .setSuccess(false)
                    .setTraceId(traceId2);
            bootErrorInfoList.add(info);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    postTcpErrorStatus(bootErrorInfoList);
                }
            });
        }
        Logger.logWarningMessage("getTcpInfo result, result= " + response);
        // An exception gives an empty list; otherwise the response's list is returned unchanged.
        return response == null ? new ArrayList<>() : response.getList();
    }

    public static void postTcpStatus(List<BootErrorInfo> bootErrorInfoList) {
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(bootErrorInfoList));
    }

    public static void postTcpErrorStatus(List<BootErrorInfo> bootErrorInfoList) {
        LiveDataBus.getInstance().with("getBootInfoStatus").setValue(GsonUtils.getGson().toJson(bootErrorInfoList));
    }

    public static DirectManager getInstance() {
        return DirectManager.Holder.INSTANCE;
    }

    /**
     * The JVM initializes Holder, and so creates INSTANCE, only once, on the first getInstance
     * call.
     */
    public static class Holder {
        public static final DirectManager INSTANCE = new DirectManager();
    }
}
