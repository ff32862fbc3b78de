/*
 * Uploads one local file to an S3-compatible endpoint through the AWS Android transfer utility,
 * and reports the outcome to the inherited callback keyed by the model's tag. release() builds a
 * path-style S3 client from the retry and timeout settings of the UploadClient and the credentials
 * of the UploadModel, stops with a failure if isIncomplete() reports so, and otherwise calls
 * upload(). upload() starts the transfer and attaches a listener that forwards errors, throttled
 * progress and completion. The client is stored in s3Client before upload() reads it, so upload()
 * must not run before release().
 */
package com.dalletor.base.oss.core.internal.minio;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.oss.core.internal.Utils;

import java.io.File;

public class MinioS3Uploader extends RealBaseUploader {

    /**
     * Id of the transfer whose state last changed, written from onStateChanged; it stays 0 until
     * the first state event arrives.
     */
    public int transferId;

    public MinioS3Uploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    public AmazonS3Client s3Client;

    public TransferUtility transferUtility;

    @Override
    public void release() {
        super.release();
        // Retry count and connect timeout come from the shared UploadClient, and its write timeout
        // is used as the socket timeout; the signer override forces Signature V4 signing.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(client.getRetryCount());//失败重试
        clientConfiguration.setConnectionTimeout(client.getConnectTimeout());//超时时间
        clientConfiguration.setSocketTimeout(client.getWriteTimeout());
        clientConfiguration.setSignerOverride("AWSS3V4SignerType");

        // The anonymous credentials read the model each time they are asked, so the signer always
        // sees the model's current key, secret and session token rather than a snapshot.
        s3Client = new AmazonS3Client(new AWSSessionCredentials() {
            @Override
            public String getAWSSecretKey() {
                return model.getAccessKeySecret();
            }

            @Override
            public String getAWSAccessKeyId() {
                return model.getAccessKey();
            }

            @Override
            public String getSessionToken() {
                return model.getSecurityToken();
            }
        }, clientConfiguration);
        // Path-style access addresses objects as endpoint/bucket/key rather than putting the
        // bucket in the host name.
        S3ClientOptions clientOptions = S3ClientOptions.builder()
                .setPathStyleAccess(true)
                .build();
        s3Client.setS3ClientOptions(clientOptions);
        // The endpoint is set after the region so that the region's default endpoint does not
        // replace the custom one from the model.
        s3Client.setRegion(Region.getRegion(Utils.toRegions(model.getRegion())));
        s3Client.setEndpoint(model.getEndPoint());
        // The client is built before this check, so s3Client is assigned even when the parameters
        // are rejected; in that case the callback gets an IllegalArgumentException, no transfer
        // starts, and the message shows secret and token only in masked form.
        if (isIncomplete()) {
            if (null != callback) {
                String tag = model.getTag();
                String msg = String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s", model.getAccessKey(),
                        mask(model.getAccessKeySecret()), mask(model.getSecurityToken()), model.getBucket(), model.getEndPoint());
                callback.onFailure(tag, new IllegalArgumentException(msg));
            }
            return;
        }
        upload();
    }

    // 隐藏密钥内容,只保留是否为空
    private static String mask(String value) {
        // Null and empty values pass through unchanged and anything else becomes "***", so the
        // message shows only whether a secret was present.
        return value == null || value.isEmpty() ? value : "***";
    }

    // 上次记录时间
    public long lastProgressTime = 0;

    public final void upload() {
        try {
            TransferNetworkLossHandler.getInstance(Utils.getContext());
            // The utility is built on the s3Client prepared in release() and the application
            // context from Utils.
            transferUtility = TransferUtility.builder().s3Client(s3Client).context(Utils.getContext()).build();
            // A "path" entry in the params overrides the model's file path and must be a String
            // for the cast.
            Object pathObj = model.getParams().get("path");
            File file = new File(null == pathObj ? model.getFilePath() : (String) pathObj);
            // Example: upload dir "/img/" and file "a.jpg" give "/img/a.jpg", which becomes the
            // key "img/a.jpg"; replaceFirst removes only that one leading slash.
            String fileName = model.getUploadDir() + file.getName();
            if (fileName.startsWith("/")) {
                fileName = fileName.replaceFirst("/", "");
            }
            TransferObserver transferObserver = transferUtility.upload(model.getBucket(), fileName, file);
            // The reported URL is only the object key with a leading slash, e.g. "/img/a.jpg", not
            // a full address.
            final String url = "/" + fileName;
            transferObserver.setTransferListener(new TransferListener() {

                @Override
                public void onError(int id, Exception ex) {
                    ex.printStackTrace();
                    // Transfer errors after the start arrive here, separately from setup
                    // exceptions caught below.
                    if (null != callback) {
                        callback.onFailure(model.getTag(), ex);
                    }
                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    transferId = id;
                    // Only COMPLETED produces a success result; any other state only updates
                    // transferId.
                    if (TransferState.COMPLETED == state) {
                        UploadResult result = new UploadResult();
                        result.setUrl(url);
                        if (null != callback) {
                            callback.onSuccess(model.getTag(), result);
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    final long curTime = System.currentTimeMillis();
                    // Events within 100 ms of the last forwarded one are dropped, so the callback
                    // gets at most about ten updates a second.
                    if (curTime - lastProgressTime > 100) {
                        lastProgressTime = curTime;
                        if (null != callback) {
                            callback.onProgress(model.getTag(), bytesTotal, bytesCurrent);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions while setting up, such as a non-String "path" or a failure in the
            // builder, are reported through onFailure with the same tag.
            e.printStackTrace();
            if (null != callback) {
                callback.onFailure(model.getTag(), e);
            }
        }
    }
}
