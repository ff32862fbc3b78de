/*
 * Uploads one local file to Huawei OBS as a multipart upload and reports progress, success or
 * failure through the inherited callback. release checks the model's parameters and then runs
 * doUpload on the calling thread. doUpload opens an upload ID, splits the file into 100 MB parts
 * and hands each part to a MultipartUploadTask on a ten-thread pool. The tasks send ETags, byte
 * counts and the first error back through an anonymous callback. Once the pool ends, doUpload
 * either aborts and reports failure, or completes the upload and reports a URL built from the
 * model's endpoint or CNAME domain.
 */
package com.dalletor.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class HuaweiUploader extends RealBaseUploader {

    /**
     * Each doUpload call creates a new client and shares it with every part task of that run. It
     * is null before then, so an earlier abortUpload call fails inside its own catch and is only
     * logged.
     */
    public ObsClient obsClient;

    /**
     * Maps a task ID to the OBS upload ID of the upload in flight. It is filled right after
     * initiation and cleared by failUpload, so the catch blocks can look up which upload to abort.
     */
    public Map<String, String> uploadIds = new HashMap<>();


    public HuaweiUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    /**
     * Takes the host of the CNAME domain when the model uses one, otherwise of the endpoint. An
     * empty domain gives "" and an unparsable one gives null. A domain written without a scheme
     * also yields null, because java.net.URI then parses it as a path.
     */
    public final String getHost3() {
        try {
            String domain;
            if (model.isCname()) {
                domain = model.getCnameDomain();
            } else {
                domain = model.getEndPoint();
            }
            if (TextUtils.isEmpty(domain)) {
                return "";
            }

            URI myURI = new URI(domain);
            String host = myURI.getHost();
            return host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String getScheme3() {
        try {
            String domain;
            if (model.isCname()) {
                domain = model.getCnameDomain();
            } else {
                domain = model.getEndPoint();
            }
            if (TextUtils.isEmpty(domain)) {
                return "";
            }

            URI myURI = new URI(domain);
            String scheme = myURI.getScheme();
            return scheme;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String buildUrl(boolean cname, String bucketName, String objectKey) {
        if (cname) {
            return String.format("%s://%s/%s",
                    getScheme3(),
                    getHost3(),
                    objectKey);
        } else {
            return String.format("%s://%s.%s/%s",
                    getScheme3(),
                    bucketName,
                    getHost3(),
                    objectKey);
        }
    }


    /**
     * Asks OBS to drop an unfinished multipart upload and its stored parts. A null or empty upload
     * ID, as when initiation never succeeded, means there is nothing to abort. Any error is only
     * logged, so the caller's failure reporting still runs.
     */
    public final void abortUpload(String objectKey, String uploadId) {
        try {
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest request =
                    new AbortMultipartUploadRequest(model.getBucket(), objectKey, uploadId);
            obsClient.abortMultipartUpload(request);
        } catch (Exception e) {
            Logger.logDebug("取消分片失败: " + e);
        }
    }

    /**
     * The map entry removed is keyed by the argument, while the callback always gets the model's
     * task ID; every caller in this class passes the model's ID.
     */
    public final void failUpload(Exception e, String taskId) {
        Logger.logDebug("===============上传失败");
        e.printStackTrace();
        uploadIds.remove(taskId);
        if (this.callback != null) {
            this.callback.onFailure(this.model.getTaskId(), e);
        }
    }

    /**
     * Time of the last progress report in epoch milliseconds, written from part threads to
     * throttle onProgress.
     */
    public long lastProgressTime = 0;

    /**
     * When isIncomplete reports missing parameters, fails through the callback without contacting
     * OBS. Otherwise it uploads synchronously, so the caller blocks until every part has finished.
     */
    @Override
    public void release() {
        if (isIncomplete()) {
            if (this.callback != null) {
                String taskId = this.model.getTaskId();
                // Secret values are masked; only whether they are empty is reported
                Exception ex = new IllegalArgumentException(String.format("Missing required upload parameters,accessKey：%s,accessKeySecret：%s,securityToken：%s,bucket：%s,endPoint：%s"
                        , this.model.getAccessKey()
                        , TextUtils.isEmpty(this.model.getAccessKeySecret()) ? this.model.getAccessKeySecret() : "***"
                        , TextUtils.isEmpty(this.model.getSecurityToken()) ? this.model.getSecurityToken() : "***"
                        , this.model.getBucket()
                        , this.model.getEndPoint()));
                callback.onFailure(taskId, ex);
            }
            return;
        }
        doUpload();
    }

    private void doUpload() {
        // The client config carries the endpoint and the CNAME flag; the credentials include the
        // security token used with temporary keys.
        ObsConfiguration config = new ObsConfiguration();
        config.setCname(model.isCname());
        config.setEndPoint(model.getEndPoint());
        obsClient = new ObsClient(
                this.model.getAccessKey(),
                this.model.getAccessKeySecret(),
                this.model.getSecurityToken()
                , config);
        try {
            Logger.logDebug("===============开始处理上传");
            AtomicLong atomicLong = new AtomicLong(0L);
            // An extras entry "path" overrides the model's file path. It must be a String, or the
            // cast throws and the generic catch reports it.
            Object path=this.model.getExtras().get("path");
            if(path==null){
                path=model.getFilePath();
            }
            String filePath = (String)path;
            int max_thread_count = 10;
            // If multiple parts are being uploaded at the same time, you can use the thread pool to control the number of threads.
            ExecutorService executorService = Executors.newFixedThreadPool(max_thread_count);
            File file = new File(filePath);
            final InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(model.getBucket(), this.model.getObjectKey());
            // Initialize the multipart upload request.
            InitiateMultipartUploadResult result = obsClient.initiateMultipartUpload(request);
            final String uploadId = result.getUploadId();

            uploadIds.put(this.model.getTaskId(), uploadId);

            // Set the part size to 100 MB.
            final long UNIT = 1024*1024*100;

            long fileNumber=file.length();
            // Calculate the number of parts.
            long partCount =  fileNumber % UNIT == 0 ? fileNumber / UNIT : fileNumber / UNIT + 1;

            // Synchronized because part threads add ETags concurrently; entries arrive in
            // finishing order, not part order.
            final List<PartEtag> partEtags = Collections.synchronizedList(new ArrayList<PartEtag>());
            // Holds the first part failure; later ones are ignored.
            final AtomicReference<Exception> partFailure = new AtomicReference<>();

            for (long i = 0; i < partCount; i++) {
                final long offset = i * UNIT;
                // Every part is a full unit except the last, which takes the remainder. In the 250
                // MB example the third part starts at 209715200 and is 52428800 bytes long.
                final long partSize = i + 1 == partCount ? fileNumber - offset : UNIT;
                // OBS part numbers start at 1.
                final int partNumber = (int) i + 1;

                executorService.execute(new MultipartUploadTask(model.getBucket(), this.model.getObjectKey(), uploadId, file,
                        partSize, offset, partNumber, obsClient, new MultipartUploadTask.MultipartUploadTakCallback() {
                    @Override
                    public void onPartUploaded(PartEtag etag) {
                        partEtags.add(etag);
                    }

                    @Override
                    public void onProgress(ProgressStatus status) {
                        long transferredBytes = status.getNewlyTransferredBytes();
                        // Progress from every part thread is summed here; success is reported
                        // only after completeMultipartUpload has run.
                        long number = atomicLong.addAndGet(transferredBytes);
                        // Once the running total reaches the file length, no further progress is
                        // sent.
                        if (number < fileNumber) {

                            long currentTimeMillis = System.currentTimeMillis();
                            // Throttle progress reports to at most one per second
                            if (currentTimeMillis - lastProgressTime > 1000) {
                                lastProgressTime = currentTimeMillis;
                                if (callback != null) {
                                    callback.onProgress(model.getTaskId(), fileNumber, number);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        partFailure.compareAndSet(null, e);
                    }
                }));
            }
            // shutdown refuses new work but lets queued parts run; the loop then checks the pool
            // every two seconds.
            executorService.shutdown();
            while (!executorService.isTerminated()) {
                try {
                    executorService.awaitTermination(2, TimeUnit.SECONDS);
                    // After the first part failure, shutdownNow drops queued parts and interrupts
                    // running ones instead of uploading the rest.
                    if (partFailure.get() != null) {
                        executorService.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    e.getMessage();
                    // If the waiting thread is interrupted, the upload is aborted and failure is
                    // reported from here.
                    abortUpload(this.model.getObjectKey(), uploadId);
                    failUpload(e, this.model.getTaskId());
                }
            }
            // Checked after the pool has ended, so no task is still adding ETags or errors; the
            // caller sees the first stored error.
            if (partFailure.get() != null) {
                abortUpload(this.model.getObjectKey(), uploadId);
                failUpload(partFailure.get(), this.model.getTaskId());
                return;
            }
            // Complete the multipart upload.
            CompleteMultipartUploadRequest completeMultipartUploadRequest =
                    new CompleteMultipartUploadRequest(model.getBucket(), this.model.getObjectKey(), uploadId, partEtags);
            // Completion needs every part's ETag. Only after it returns is the URL built and
            // success reported.
            obsClient.completeMultipartUpload(completeMultipartUploadRequest);
            UploadResult uploadResult = new UploadResult();
            uploadResult.setUrl(buildUrl(model.isCname(), model.getBucket(), model.getObjectKey()));
            if (callback != null) {
                callback.onSuccess(model.getTaskId(), uploadResult);
            }
        } catch (ObsException e) {
            Logger.logDebug("华为云上传失败    "
                    + "==== HTTP Code:" + e.getResponseCode()
                    + "==== Error Code:" + e.getErrorCode()
                    + "====Error Message:" + e.getErrorMessage()
                    + "====Request ID:" + e.getErrorRequestId()
                    + "====Host ID:" + e.getErrorHostId());
            // The upload ID comes from the map because the local variable is out of scope here. If
            // initiation itself failed, no ID is stored and abortUpload does nothing.
            abortUpload(this.model.getObjectKey(), this.uploadIds.get(this.model.getTaskId()));
            failUpload(e, this.model.getTaskId());
        } catch (Exception e) {
            Logger.logDebug("华为云上传失败    " + e);
            abortUpload(this.model.getObjectKey(), this.uploadIds.get(this.model.getTaskId()));
            failUpload(e, this.model.getTaskId());
        }
    }


}
