/*
 * Uploads one part of an OBS multipart upload on a pool thread and reports back through
 * MultipartUploadTakCallback. The constructor builds the complete part request and names this
 * object as its progress listener, so run only sends it. A success passes on the part's ETag and
 * number, and an OBS error aborts the whole upload and passes on the error. Progress ticks are
 * forwarded as they arrive.
 */
package com.dalletor.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.drasano.Logger;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

public class MultipartUploadTask implements Runnable, ProgressListener {
    public MultipartUploadTakCallback callback;
    public UploadPartRequest uploadPartRequest;
    public ObsClient obsClient;
    public String bucketName;
    public String objectKey;
    public String uploadId;
    public long partNumber;

    /**
     * Implemented by the owner of the upload. Calls come from several pool threads at once, so
     * implementations must be thread-safe.
     */
    public interface MultipartUploadTakCallback {

        void onPartUploaded(PartEtag etag);

        void onProgress(ProgressStatus status);

        void onFail(Exception e);

    }
    /**
     * offset and partSize select the byte range of the file that this part sends; partNumber is
     * 1-based and must be unique within the upload.
     */
    public MultipartUploadTask(String bucketName,
                               String objectKey,
                               String uploadId,
                               File file,
                               long partSize,
                               long offset,
                               int partNumber,
                               ObsClient obsClient,
                               MultipartUploadTakCallback callback) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadId = uploadId;
        this.callback = callback;
        this.partNumber = partNumber;
        this.obsClient = obsClient;
        Logger.logDebug("===================key: "+objectKey+"=============uploadId: "+ uploadId+"=========partNumber: "+partNumber);
       this.uploadPartRequest = new UploadPartRequest();
       uploadPartRequest.setBucketName(bucketName);
       uploadPartRequest.setObjectKey(objectKey);
       uploadPartRequest.setUploadId(uploadId);
       uploadPartRequest.setFile(file);
       uploadPartRequest.setPartSize(partSize);
       uploadPartRequest.setOffset(offset);
       uploadPartRequest.setPartNumber(partNumber);
       // Asks the SDK to report progress about every 1 MiB sent, through progressChanged below.
       uploadPartRequest.setProgressInterval(1024*1024L);
       uploadPartRequest.setProgressListener(this);

    }


    @Override
    public void run() {
        try {
            // Blocks this pool thread until the part is stored or OBS returns an error.
            UploadPartResult uploadPartResult = obsClient.uploadPart(uploadPartRequest);
            if(this.callback!=null){
                // The completing request needs each part's ETag and number to join the parts into
                // one object.
                callback.onPartUploaded(new PartEtag(uploadPartResult.getEtag(), uploadPartResult.getPartNumber()));
            }

        } catch (ObsException e) {
            e.getMessage();
            // A failed part aborts the whole multipart upload right away, before the owner is told
            // through onFail.
            abortUpload(this.objectKey,this.uploadId);
            if(this.callback!=null){
                callback.onFail(e);
            }
        }
    }

    /**
     * Works like the uploader's abort but uses this task's bucket. An empty upload ID means there
     * is nothing to abort, and errors are only logged.
     */
    public final void abortUpload(String objectKey, String uploadId) {
        try {
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest request =
                    new AbortMultipartUploadRequest(this.bucketName, objectKey, uploadId);
            obsClient.abortMultipartUpload(request);
        } catch (Exception e) {
            Logger.logDebug("取消分片失败: " + e);
        }
    }

    /**
     * Called by the SDK while the part uploads. The status carries the bytes newly sent since the
     * previous call, which the owner adds up.
     */
    @Override
    public void progressChanged(ProgressStatus status) {
        if(this.callback!=null){
            this.callback.onProgress(status);
        }

    }
}
