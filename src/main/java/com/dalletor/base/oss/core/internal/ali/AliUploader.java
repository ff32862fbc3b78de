/*
 * Uploads one file to Alibaba Cloud OSS with a single put request, using temporary STS credentials
 * taken from the model. The upload starts only when release is called, as Upload2SeverInterceptor
 * does after removing the exchange. The SDK then runs the transfer asynchronously, and progress,
 * success and failure are relayed to the inherited callback under the model's upload id. Success
 * reports a URL assembled from the endpoint, bucket and object key, not the SDK result.
 */
package com.dalletor.base.oss.core.internal.ali;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.oss.core.internal.Utils;

public class AliUploader extends RealBaseUploader {
    private OSSAsyncTask asyncTask;
    /**
     * Shared by every progress event of this instance; starting at 0 makes the first event always
     * pass the one-second gate.
     */
    private long lastProgressTime = 0;
    public AliUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Runs on each release call; when the inherited isIncomplete check is true, it reports an
     * IllegalArgumentException through onError and returns without creating a client.
     */
    private void startUpload() {
        //failure request
        if (isIncomplete()) {

            if (callback != null) {
                String uploadId = model.getUploadId();
                // The message includes accessKey, bucket and endPoint as they are, but shows the
                // secret and the security token only as <set> or <empty>.
                String err = String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s",
                        model.getAccessKey(),
                        model.getAccessKeySecret() == null || model.getAccessKeySecret().isEmpty() ? "<empty>" : "<set>",
                        model.getSecurityToken() == null || model.getSecurityToken().isEmpty() ? "<empty>" : "<set>",
                        model.getBucket(), model.getEndPoint());
                callback.onError(uploadId, new IllegalArgumentException(err));
            }
            return;
        }


        // Access key, secret and security token form the STS credential; timeouts and retry count
        // come from the UploadClient, while the limit of five concurrent requests is fixed here.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.getAccessKey(), model.getAccessKeySecret(), model.getSecurityToken());
        // config
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(client.getConnectTimeout()); // 连接超时
        conf.setSocketTimeout(client.getWriteTimeout()); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(client.getRetryCount()); // 失败后最大重试次数
        // Utils.getApplication supplies the context and returns null if its reflection fails.
        OSS oss = new OSSClient(Utils.getApplication(), model.getEndPoint(), credentialProvider, conf);
        OSSLog.enableLog();
        // A "path" entry in params overrides the model's file path; the cast throws
        // ClassCastException if that entry is not a String.
        String path = (String) model.getParams().get("path");
        if(path == null) {
            path = model.getFilePath();
        }

        String objectKey = model.getObjectKey();
        // 文件上传
        final PutObjectRequest put = new PutObjectRequest(model.getBucket(), objectKey, path);
        ObjectMetadata objectMetadata = new ObjectMetadata();
        // An inline Content-Disposition is stored with the object.
        objectMetadata.setContentDisposition("inline");
        put.setMetadata(objectMetadata);
        // 设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                new StringBuilder().append("currentSize: ").append(currentSize).append(" totalSize: ").append(totalSize);
                new StringBuilder().append("线程名称：======= onProgress 》").append(Thread.currentThread().getName());

                long currentTime = System.currentTimeMillis();
                // Forwards at most one progress call per second: an event within 1000 ms of the
                // last forwarded one is not passed on, and total goes before current to match
                // UploadCallback.onProgress.
                if((currentTime - lastProgressTime) > 1000) {
                    lastProgressTime = currentTime;
                    if (callback != null) {
                        callback.onProgress(model.getUploadId(), totalSize, currentSize);
                    }
                }
            }
        });
        //Listener callback
        asyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                new StringBuilder().append("线程名称：======= onSuccess 》").append(Thread.currentThread().getName());
                UploadResult uploadResult = new UploadResult();
                // The value reported is the URL from buildObjectUrl, which UploadResult keeps in
                // its objectKey field.
                uploadResult.setObjectKey(buildObjectUrl(request.getObjectKey()));
                if (callback != null) {
                    callback.onSuccess(model.getUploadId(), uploadResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                new StringBuilder().append("线程名称：======= onFailure 》").append(Thread.currentThread().getName());
                // request exception
                if (clientExcepion != null) {
                    // local exception, network exception
                    clientExcepion.printStackTrace();
                    // The client exception is checked first, so when both are non-null only it is
                    // reported; the last branch still reports an error when the SDK gives neither.
                    if (callback != null) {
                        callback.onError(model.getUploadId(), clientExcepion);
                    }
                } else if (serviceException != null) {
                    // service exception
                    if (callback != null) {
                        callback.onError(model.getUploadId(), serviceException);
                    }
                } else {
                    if (callback != null) {
                        callback.onError(model.getUploadId(), new IllegalStateException("AliUploader asyncPutObject onFailure, clientException and serviceException is null"));
                    }
                }
            }
        });

    }

    /**
     * Starts the upload by calling startUpload; each call builds a new client and sends a new put
     * request.
     */
    @Override
    public void release() {
        startUpload();
    }

    private String buildObjectUrl(String objectKey) {
        return String.format("%s://%s.%s/%s", getScheme2(model.getEndPoint()), model.getBucket(), getHost2(model.getEndPoint()), objectKey);
    }

}
