/*
 * Process-wide entry point for uploading a local file to object storage. The constructor builds
 * one UploadClient with an encrypting interceptor and loads storage settings from the stored boot
 * info. For config type "0", upload builds the request directly; for other types it first fetches
 * an STS token and fills in credentials and settings. In both cases the request is enqueued with
 * the shared callback, which runs on upload threads and posts each event to the main looper for
 * every registered UploadListener. Failures that are not an UploadException are wrapped in one
 * before delivery.
 */
package com.dalletor.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.dalletor.base.http.api.StsTokenApi;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.oss.core.internal.UploadCallback;
import com.dalletor.base.oss.core.internal.Utils;
import com.dalletor.base.oss.interceptor.FileEncryptInterceptor;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadManager {


    /**
     * config type
     * 1 Aliyun, 2 MinIO(s3), 3 Qcloud, 4 Huawei obs, other MinIO
     */
    public String ossConfigType;
    /**
     * Set only for config type "4" when a put domain is configured; in every other case loadConfig
     * leaves the value it already had.
     */
    public String customDomainGet;
    public boolean customDomainEnabled;
    /**
     * Filled only for configs other than "4"; for type "4" loadConfig leaves it as it was.
     */
    public String regionId;
    public String endPoint;
    public String bucketName;

    /**
     * Shared by all uploads, so throttling is global: if tag A reports at t=100 ms and tag B at
     * t=130 ms, B's event is dropped.
     */
    public long lastCallbackTime;
    public UploadClient uploadClient;

    /**
     * One callback object is passed to every uploader. It is called on upload threads, so each
     * event is posted to the main thread before listeners see it.
     */
    public UploadCallback callback = new UploadCallback() {
        @Override
        public void onStart(final String tag) {
            post(() -> dispatchStart(tag));
        }

        @Override
        public void onProgress(final String tag, final long totalRequestBodyBytesSent, final long contentLength) {
            // Starting from 0, events at 1000, 1030 and 1060 ms forward 1000, drop 1030 (gap 30)
            // and forward 1060 (gap 60).
            if (System.currentTimeMillis() - lastCallbackTime > 50) {
                lastCallbackTime = System.currentTimeMillis();
                post(() -> dispatchProgress(tag, totalRequestBodyBytesSent, contentLength));
            }
        }

        @Override
        public void onFailure(String tag, Exception exception) {
            // Not posted here because dispatchFailure already posts to the main thread.
            dispatchFailure(tag, exception);
        }

        @Override
        public void onSuccess(final String tag, final UploadResult result) {
            post(() -> dispatchSuccess(tag, result));
        }

        @Override
        public void onCancel(final String tag) {
            post(() -> {
                for (UploadListener listener : listeners) {
                    listener.onStop(tag);
                }
            });
        }

        private void dispatchStart(String tag) {
            for (UploadListener listener : listeners) {
                listener.onStart(tag);
            }
        }

        private void dispatchProgress(String tag, long totalRequestBodyBytesSent, long contentLength) {
            for (UploadListener listener : listeners) {
                listener.onProgress(tag, totalRequestBodyBytesSent, contentLength);
            }
        }



        private void dispatchSuccess(String tag, UploadResult result) {
            for (UploadListener listener : listeners) {
                listener.onSuccess(tag, result);
            }
        }
    };

    /**
     * Runs on the main thread through dispatchFailure. Errors that are not an UploadException are
     * wrapped with resolveEndpoint(false) as their media error type, while token failures in
     * upload are built with resolveEndpoint(true).
     */
    public final void deliverFailure(Exception exception, String tag) {
        for (UploadListener listener : listeners) {
            if (exception instanceof UploadException) {
                listener.onFailure(tag, exception);
            } else {
                listener.onFailure(tag, new UploadException(exception.toString(), resolveEndpoint(false)));
            }
        }
    }

    public final void dispatchFailure(final String tag, final Exception exception) {
        post(() -> deliverFailure(exception, tag));
    }

    /**
     * Dispatch walks this list with for-each loops on the main thread, so add or remove listeners
     * outside a callback to avoid changing the list while it is being iterated.
     */
    public List<UploadListener> listeners = new ArrayList<>();
    public void addListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(UploadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Bound to the main looper, so posted dispatches run there in the order they were posted.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public final void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Holder idiom: the instance, and with it the first loadConfig, is created when getInstance
     * first touches this class.
     */
    public static class InstanceHolder {
        public static final UploadManager instance = new UploadManager();
    }

    /**
     * Timeouts of 15000 replace the builder default of 10000; FileEncryptInterceptor runs ahead of
     * the server interceptor that RealBaseUploader.execute appends last.
     */
    private UploadManager() {
        uploadClient = new UploadClient.Builder()
                .setWriteTimeout(15000)
                .setConnectTimeout(15000)
                .setRetryCount(3)
                .addInterceptor(new FileEncryptInterceptor())
                .build();
        loadConfig();

    }

    public static UploadManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Runs in the constructor; call it again after the boot info changes, since upload reads these
     * fields directly. A null config type throws NullPointerException at the equals call.
     */
    public void loadConfig() {
        ossConfigType = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_type();
        if (ossConfigType.equals("4")) {
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            String putDomain = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();
            // For config "4", a non-empty put domain replaces the endpoint and turns on custom
            // domains with the separate get domain.
            if (TextUtils.isEmpty(putDomain)) {
                endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                customDomainEnabled = false;
            } else {
                endPoint = putDomain;
                customDomainGet = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();
                customDomainEnabled = true;
            }

        } else {
            // Every config type other than "4" uses the generic endpoint, bucket and region keys.
            endPoint = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            bucketName = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            regionId = SpManager.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }


    }



    /**
     * Returns Utils.getTypeCode for the current config type; the result becomes the media error
     * type of wrapped failures.
     */
    public final String resolveEndpoint(boolean isForPut) {

        return Utils.getTypeCode(ossConfigType, isForPut);
    }

    public void upload(String path, @OssUploadType.Type int type, String tag) {
        // Bad input is reported to listeners asynchronously instead of being thrown, so callers
        // must watch onFailure for these cases too.
        if (TextUtils.isEmpty(path)) {
            dispatchFailure(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            dispatchFailure(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }
        // type 0 uploads without an STS token
        if (ossConfigType.equals("0")) {
            // On this path the object key is only the folder, with no file name appended, and no
            // endpoint, bucket or credentials are set on the model.
            String objectKey = OssPathFactory.buildObjectPath(ossConfigType, type);
            UploadModel.Builder builder = new UploadModel.Builder()
                    .setLocalFilePath(path)
                    .setTag(tag)
                    .setOssConfigType(ossConfigType)
                    .setObjectKey(objectKey);
            builder.addExtra("type", type);
            UploadModel uploadRequest = builder.build();
            // enqueue returns at once; the result arrives later through callback on the main
            // thread.
            uploadClient.newUploader(uploadRequest).enqueue(callback);

        } else {
            StsTokenApi stsTokenApi = new StsTokenApi();
            // The STS request is tied to the application lifecycle owner, not to a screen.
            HttpEngine.postWithOwner(ApplicationLifecycle.getInstance(), stsTokenApi, new SimpleHttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    dispatchFailure(tag, new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), resolveEndpoint(true)));
                }

                @Override
                public void onSucceed(HttpData<StsTokenApi.STSTokenResult> result) {
                    if (result.getData() == null) {
                        dispatchFailure(tag, new UploadException("sts token is null", resolveEndpoint(true)));
                        return;
                    }
                    StsTokenApi.STSTokenResult tokenResult = result.getData();
                    File file = new File(path);
                    // The current millis are put before the file name ahead of encoding, so
                    // uploading the same file again gives a new key: "photo.jpg" at 1234 ms
                    // becomes the encoding of "1234photo.jpg".
                    String fileName = StringUtils.encode(System.currentTimeMillis() + file.getName());
                    String objectKey = OssPathFactory.buildObjectPath(ossConfigType, type) + fileName;

                    UploadModel.Builder builder = new UploadModel.Builder()
                            .setLocalFilePath(path)
                            .setTag(tag)
                            .setObjectKey(objectKey);
                    builder.addExtra("type", type);
                    UploadModel uploadRequest = builder.build();

                    // A null credentials object here throws inside onSucceed.
                    StsTokenApi.STSTokenResult.CredentialsBean resource = tokenResult.getCredentials();

                    // Settings are read from the fields when the token arrives, so a loadConfig
                    // run in between changes this upload.
                    uploadRequest.setAccessKeyId(resource.getAccessKeyId())
                            .setBucketName(bucketName)
                            .setEndPoint(endPoint)
                            .setRegionId(regionId)
                            .setAccessKeySecret(resource.getAccessKeySecret())
                            .setSecurityToken(resource.getSecurityToken())
                            .setExpiration(resource.getExpiration())
                            .setOssConfigType(ossConfigType)
                            .setCustomDomainEnabled(customDomainEnabled)
                            .setCustomDomainGet(customDomainGet);
                    uploadClient.newUploader(uploadRequest).enqueue(callback);
                }
            });

        }

    }

}
