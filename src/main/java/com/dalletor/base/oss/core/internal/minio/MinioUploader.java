/*
 * Uploads one local file through a backend that issues keys and upload ids, and reports progress,
 * success, failure or cancel to the inherited callback by tag. release() stores the SDK's server
 * base URL in the static Config, and upload() then runs on the calling thread. upload() fetches a
 * public key, derives an object name and an encrypted token from it, and picks the bucket from the
 * "type" param. Files above Config.multipartThreshold are split into parts that run on a pool of
 * ten threads, and a final complete request joins them; smaller files go as one task. A
 * CountDownLatch blocks the caller until the tasks finish.
 */
package com.dalletor.base.oss.core.internal.minio;

import android.text.TextUtils;


import com.dalletor.base.oss.core.RealBaseUploader;
import com.dalletor.base.oss.core.UploadClient;
import com.dalletor.base.oss.core.UploadModel;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.oss.minio.EncryptUtil;
import com.dalletor.base.oss.minio.model.Config;
import com.dalletor.base.oss.minio.model.Constants;
import com.dalletor.base.oss.minio.model.SubTaskModel;
import com.dalletor.base.oss.minio.thread.SubUploadTask;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.utils.LatMHttpUtils;
import com.dalletor.jimsdk.utils.StringUtils;
import com.drasano.RecordHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinioUploader extends RealBaseUploader {

    /**
     * Checked only once, at the start of upload(); setting it later does not stop parts that are
     * already running.
     */
    public boolean stopped;

    public MinioUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    @Override
    public void release() {
        // Must run before upload(), because all three HTTP helpers build their URLs from
        // Config.baseUrl.
        setBaseUrl(JIMSdk.getInstance().getConfig().getServerConfig().getBaseUrl());
        upload();
    }

    /**
     * Blocks the calling thread on a latch until the part tasks finish, so it should not run on a
     * thread that must stay responsive.
     */
    private void upload() {
        String.format("run:      tag---->%s,isStop----->%s", model.getTag(), stopped);
        if (stopped) {
            return;
        }
        //线程名设为任务标识
        Thread.currentThread().setName(model.getTag());

        //创建固定数量的线程池
        ExecutorService threadPool = Executors.newFixedThreadPool(10);

        //获取待上传的文件信息
        Map<String, Object> parameter = model.getParams();

        // A "path" entry in the params overrides the model's file path and must be a String.
        Object pathObj = parameter.get("path");
        String uploadPath;
        if (null == pathObj) {//使用默认路径
            uploadPath = model.getFilePath();
        } else {//若使用自定义上传路径
            uploadPath = (String) pathObj;
        }
        //获取提交的路径中的文件信息
        File file = new File(uploadPath);
        //获取文件长度
        long fileLength = file.length();
        //获取文件名
        String fileName = file.getName();
        //加入时间戳拼接文件名
        String fileKey = System.currentTimeMillis() + fileName;
        //生成文件key
        String key = StringUtils.encode(fileKey);

        //获取上传公钥
        String osToken = fetchPublicKey();
        // The object name pairs the encoded timestamp key with the file's extension, so two
        // uploads of the same file get different names.
        String objectName = buildObjectName(fileName, key);

        // The encrypted token of public key plus object name is sent as the osToken header on
        // every later request and handed to each sub-task; the key itself is not used again.
        String osEncryptFilePath = encryptPath(osToken, objectName);
        // The "type" param must be an Integer for this cast; Constants maps it to the bucket name.
        Integer type = (Integer) parameter.get("type");
        String bucket = Constants.getBucketName(type);

        //上传方式标志符 false：一次性上传 true：分片上传
        boolean multipartUploadTag = false;
        // Synchronized because part tasks add their responses from pool threads; the order is
        // completion order, not part order.
        List<String> slicerResult = Collections.synchronizedList(new ArrayList<>());
        //若文件长度大于设定的阀值，则采用分片上传
        if (fileLength > Config.multipartThreshold) {
            multipartUploadTag = true;
        }
        // Both flags are set by task callbacks on pool threads and read here after the latch is
        // released.
        AtomicBoolean isUploadFail = new AtomicBoolean();
        AtomicBoolean isStop = new AtomicBoolean();
        long start = System.currentTimeMillis();
        // The entry is removed again by notifySuccess, notifyFailure or notifyCancel.
        pendingUploads.put(model.getTag(), model.getUploadDir());
        // With this branch the file is cut into parts of Config.partSize bytes each.
        if (multipartUploadTag) {//分片上传

            //每片长度
            final int eachPartitionLength = Config.partSize;
            //文件额定切片数量
            int totalPieces;
            //向上取整
            totalPieces = (int) Math.ceil(fileLength * 1.0f / eachPartitionLength);
            String.format("run:      线程数量====%s", totalPieces);
            //初始化文件分片上传信息包
            String uploadId = fetchUploadId(osEncryptFilePath, objectName, bucket);
            // The latch starts at the part count, and each task gets it through setLatch.
            final CountDownLatch count = new CountDownLatch(totalPieces);

            AtomicLong uploadCount = new AtomicLong(0);
            // Example: a 25 MB file with 10 MB parts gives ceil(2.5) = 3 parts, covering [0,10M),
            // [10M,20M) and [20M,25M].
            for (int currentTaskIndex = 0; currentTaskIndex < totalPieces; currentTaskIndex++) {
                SubTaskModel subTaskModel = new SubTaskModel(uploadPath);
                subTaskModel.setUploadId(uploadId);
                subTaskModel.setBucketName(bucket);
                subTaskModel.setTag(model.getTag());
                //分片开始位置
                subTaskModel.setStartPos((long) currentTaskIndex * eachPartitionLength);

                subTaskModel.setPartIndex(currentTaskIndex);
                subTaskModel.setOsToken(osEncryptFilePath);
                subTaskModel.setFileUri(objectName);
                // The last part ends at the file length, so it may be shorter than the others.
                if (currentTaskIndex == totalPieces - 1) {//最后一个分片
                    subTaskModel.setEndPos(fileLength);
                } else {
                    //中间分片
                    subTaskModel.setEndPos((currentTaskIndex + 1L) * eachPartitionLength);
                }
                subTaskModel.setLatch(count);
                subTaskModel.setFileName(fileName);
                subTaskModel.setTaskName(key + "-" + currentTaskIndex);
                // Each part gets its own callback instance, so lastReportTime throttles per part
                // while uploadCount is shared by all parts.
                SubUploadTask task = new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                    public AtomicLong lastReportTime = new AtomicLong(0);

                    @Override
                    public void onSuccess(String res) {
                        // Each raw part response is kept whole; generateJsonParams later reads
                        // data.partNumber and data.etag from it.
                        slicerResult.add(res);
                    }

                    @Override
                    public void onFail(String reason) {
                        // shutdownNow returns the tasks that never started; counting down once for
                        // each of them releases the latch for parts that will never run.
                        for (Runnable ignored : threadPool.shutdownNow()) {
                            count.countDown();
                        }
                        isUploadFail.set(true);
                        String.format("run:      onFail: -----上传文件失败了-------------》%s", reason);
                        notifyFailure(model.getTag(), new Exception(reason));
                    }

                    @Override
                    public void stop() {
                        // Cancel is reported here, and after the latch the waiting thread returns
                        // without the complete request.
                        isStop.set(true);
                        notifyCancel(model.getTag());
                    }

                    @Override
                    public void onProgress(long incr) {
                        // The shared counter adds bytes from all parts, so the reported value is
                        // the file-wide total.
                        long tempLength = uploadCount.addAndGet(incr);
                        if (System.currentTimeMillis() - lastReportTime.get() > 500) {
                            String.format("onProgress: ------------->%s", tempLength);
                            lastReportTime.set(System.currentTimeMillis());
                            //传递上传进度
                            notifyProgress(model.getTag(), file.length(), tempLength);
                        }
                        // When the total reaches the file length, progress is reported whatever
                        // the throttle says, so the final 100% is not dropped.
                        if (tempLength == file.length()) {
                            notifyProgress(model.getTag(), file.length(), tempLength);
                        }
                    }
                });
                //执行上传线程
                threadPool.execute(task);
            }
            try {
                //阻塞当前线程 直到所有分片全部上传完毕
                count.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
            threadPool.shutdown();
            String.format("run:      onSuccess: 多文件上传耗时------》%s", System.currentTimeMillis() - start);
            // Failure or cancel has already been reported by the callback, so the method just
            // returns.
            if (isUploadFail.get() || isStop.get()) {
                String.format("run:      onSuccess: 多文件上传失败-------------------isUploadFail:  %s;  isStop:  %s,任务耗时：%s", isUploadFail.get(), isStop.get(), System.currentTimeMillis() - start);
                return;
            }

            // Success needs a non-empty URL from the complete response; a null result or a blank
            // uri counts as failure.
            UploadResult result = completeMultipartUpload(osEncryptFilePath, bucket, uploadId, objectName, slicerResult);
            if (null != result && !TextUtils.isEmpty(result.getUrl())) {
                notifySuccess(model.getTag(), result);
            } else {
                notifyFailure(model.getTag(), new Exception("Minio 上传失败 失败原因: 上传成功 sliceResult: " + slicerResult));
            }
        } else {
            // The single-task branch sends the whole file as the range 0 to fileLength, with no
            // upload id and no complete request.
            final CountDownLatch count = new CountDownLatch(1);
            SubTaskModel subTaskModel = new SubTaskModel(uploadPath);
            subTaskModel.setStartPos(0);
            subTaskModel.setEndPos(fileLength);
            subTaskModel.setFileName(fileName);
            subTaskModel.setTaskName(key + "-full");
            subTaskModel.setTag(model.getTag());
            subTaskModel.setBucketName(bucket);

            subTaskModel.setOsToken(osEncryptFilePath);
            subTaskModel.setFileUri(objectName);

            subTaskModel.setLatch(count);
            SubUploadTask task = new SubUploadTask(subTaskModel, new SubUploadTask.SubUploadTakCallback() {
                // Plain fields are used because only this one task calls this callback.
                public long uploadCount = 0;
                public long lastReportTime;

                @Override
                public void onFail(String reason) {
                    notifyFailure(model.getTag(), new Exception(reason));
                }

                @Override
                public void stop() {
                    notifyCancel(model.getTag());
                }

                @Override
                public void onSuccess(String res) {
                    String.format("run:      onSuccess: 单文件上传耗时------》%s", System.currentTimeMillis() - start);
                    String.format("onSuccess: %s", res);
                    UploadResult result = null;
                    String responseBody = null;
                    try {
                        // The part response is decrypted first, and its "data" field then holds
                        // the JSON that carries the uri.
                        responseBody = LatMHttpUtils.getInstance().decryptResponse("", res);
                        JSONObject jsonObject = new JSONObject(responseBody);
                        if (jsonObject.has("data")) {
                            result = parseUploadResult(jsonObject.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (null != result && !TextUtils.isEmpty(result.getUrl())) {
                        notifySuccess(model.getTag(), result);
                    } else {
                        notifyFailure(model.getTag(), new Exception("Minio 上传失败 失败原因: 上传成功 res: " + res + "responseBody" + responseBody));
                    }
                }

                @Override
                public void onProgress(long incr) {
                    // The same rules apply here as for parts: reports at least 500 ms apart, plus
                    // one forced report at full length.
                    uploadCount = uploadCount + incr;
                    if (System.currentTimeMillis() - lastReportTime > 500) {
                        lastReportTime = System.currentTimeMillis();
                        //传递上传进度
                        notifyProgress(model.getTag(), file.length(), uploadCount);
                    }
                    if (uploadCount == file.length()) {
                        notifyProgress(model.getTag(), file.length(), uploadCount);
                    }
                }
            });
            // The pool holds only this one task; the latch of 1 keeps the caller blocked until the
            // task counts it down.
            threadPool.execute(task);
            try {
                count.await();
            } catch (Exception e) {
                e.printStackTrace();
            }
            threadPool.shutdown();
        }
    }

    /**
     * Maps each tag to its upload dir while the upload is running; it is a plain HashMap that task
     * threads change through the notify methods.
     */
    public Map<String, String> pendingUploads = new HashMap<>();

    public final void notifyProgress(String tag, long total, long transffered) {
        callback.onProgress(tag, total, transffered);
    }

    /**
     * Example: "photo.v2.jpg" with key "K" gives "K.jpg", because the last dot is used; "README"
     * gives just "K", and ".bashrc" gives "K.bashrc".
     */
    public final String buildObjectName(String fileName, String key) {
        int index = fileName.lastIndexOf(".");
        String origin = "";
        if (index >= 0) {
            origin = fileName.substring(index);
        }
        return key + origin;
    }

    public final void notifySuccess(String tag, UploadResult result) {
        pendingUploads.remove(tag);
        if (null == callback) {
            return;
        }
        callback.onSuccess(tag, result);
    }

    /**
     * Writes a static field, so it changes the base URL for every instance.
     */
    public void setBaseUrl(String baseUrl) {
        Config.baseUrl = baseUrl + "/oss";
    }

    /**
     * The pending entry is removed before the null check, so it is cleared even when no callback
     * is set.
     */
    public final void notifyFailure(String tag, Exception e) {
        pendingUploads.remove(tag);
        if (null == callback) {
            return;
        }
        callback.onFailure(tag, e);
    }

    public final void notifyCancel(String tag) {
        pendingUploads.remove(tag);
        if (null == callback) {
            return;
        }
        callback.onCancel(tag);
    }

    /**
     * Posts to the public-key endpoint and returns the response's "data" string, or "" on a
     * non-200 code, a missing field or any exception; exceptions are also recorded.
     */
    public final String fetchPublicKey() {
        String responseBody = "";
        try {
            URL url = new URL(Config.baseUrl + "/public-key/getKey");
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            httpConn.setRequestMethod("POST");
            httpConn.setReadTimeout(20000);
            httpConn.setInstanceFollowRedirects(true);
            int responseCode = httpConn.getResponseCode();

            String.format("getUploadPublicKey: responseCode===%s", responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = httpConn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuffer response = new StringBuffer();
                String line;
                // Only the first line of the response body is read.
                if ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                in.close();
                reader.close();
                httpConn.disconnect();
                responseBody = response.toString();
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("data")) {
                    return jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadPublicKey failed", e);
        }
        return "";
    }

    // 上传 Id
    public final String fetchUploadId(String osToken, String osFielName, String bucketName) {
        String responseBody;
        try {
            // Bucket and object name go into the query string by plain concatenation, and osToken
            // and osFileName go into headers.
            URL url = new URL(Config.baseUrl + "/file/multi/getId?bucketName=" + bucketName + "&fileUri=" + osFielName);
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            httpConn.setRequestMethod("POST");
            httpConn.setReadTimeout(20000);
            httpConn.setInstanceFollowRedirects(true);
            httpConn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            httpConn.setRequestProperty("osToken", osToken);
            httpConn.setRequestProperty("osFileName", osFielName);
            int responseCode = httpConn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = httpConn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                //存放响应数据
                StringBuffer response = new StringBuffer();
                String line;
                if ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                in.close();
                httpConn.disconnect();
                responseBody = response.toString();
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("data")) {
                    String.format("getUploadId: ----->%s", jsonObject.getString("data"));
                    return jsonObject.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadId failed", e);
        }
        // On failure this returns "", and the multipart branch passes that to its tasks without
        // checking it.
        return "";
    }

    public final String encryptPath(String osToken, String osFielName) {
        return EncryptUtil.encrypt(osToken + osFielName);
    }

    /**
     * Posts the part list as JSON, decrypts the reply, and accepts it only when "code" is 10000
     * and "data" is present; any other outcome is recorded and returns null.
     */
    public final UploadResult completeMultipartUpload(String osToken, String bucketName, String uploadId, String fileUri, List<String> etagList) {
        UploadResult result = null;
        try {
            URL url = new URL(Config.baseUrl + "/file/multi/complete");
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            String responseBody = null;
            // 配置连接的Method，可使用GET或POST
            httpConn.setRequestMethod("POST");
            httpConn.setReadTimeout(20000);

            // 设置HttpURLConnection实例是否自动执行HTTP重定向，默认值为true
            httpConn.setInstanceFollowRedirects(true);
            // 设置数据类型为JSON
            httpConn.setRequestProperty("Connection", "keep-Alive");
            httpConn.setRequestProperty("Content-type", "application/json");
            // 设置密令
            httpConn.setRequestProperty("osToken", osToken);
            httpConn.setRequestProperty("osFileName", fileUri);
            httpConn.connect();
            // 拼接为json
            String parameter = generateJsonParams(bucketName, fileUri, uploadId, etagList);
            // 输出全部数据
            OutputStream os = httpConn.getOutputStream();
            os.write(parameter.getBytes(StandardCharsets.UTF_8));
            os.flush();
            os.close();
            int responseCode = httpConn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = httpConn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                //存放响应数据
                StringBuffer response = new StringBuffer();
                String line;
                if ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                in.close();
                reader.close();
                httpConn.disconnect();
                responseBody = response.toString();
                responseBody = LatMHttpUtils.getInstance().decryptResponse("", responseBody);
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("code") && jsonObject.getInt("code") == 10000 && jsonObject.has("data")) {
                    result = parseUploadResult(jsonObject.getString("data"));
                    String.format("run:      getUploadId: ----->%s", jsonObject.getString("data"));
                    return result;
                } else {
                    // The note for the record states why the reply was rejected: the decrypted
                    // body or the HTTP code.
                    responseBody = "responseBody decode error, responseBody= " + responseBody;
                }
            } else {
                responseBody = "responseCode= " + responseCode;
            }
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult response fail, desc= " + responseBody, null);
        } catch (Exception e) {
            e.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader getUploadResult failed", e);
        }
        return null;
    }

    /**
     * Example: a part response {"data":{"partNumber":"1","etag":"e1"}} becomes
     * {"partNumber":"1","tag":"e1"} in eTagList, next to bucketName, fileUri and uploadId.
     */
    public final String generateJsonParams(String bucketName, String fileUri, String uploadId, List<String> etagList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bucketName", bucketName);
            JSONArray array = new JSONArray();
            for (String etag : etagList) {
                JSONObject partObj = new JSONObject(etag);
                JSONObject obj = new JSONObject();
                obj.put("partNumber", partObj.getJSONObject("data").getString("partNumber"));
                obj.put("tag", partObj.getJSONObject("data").getString("etag"));
                array.put(obj);
            }
            jsonObject.put("eTagList", array);
            jsonObject.put("fileUri", fileUri);
            jsonObject.put("uploadId", uploadId);
        } catch (Exception ex) {
            // A bad part response stops the loop; the fields put so far are still returned as JSON
            // and sent.
            ex.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader generateJsonParams failed", ex);
        }
        return jsonObject.toString();
    }

    /**
     * Always returns an UploadResult; the URL stays unset when "uri" is missing or parsing fails,
     * and callers treat that as failure.
     */
    public final UploadResult parseUploadResult(String json) {
        UploadResult result = new UploadResult();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("uri")) {
                result.setUrl(jsonObject.getString("uri"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            RecordHelper.getInstance().recordUpload(model.getTag(), "MinioUploader parseResult failed, json= " + json, ex);
        }
        return result;
    }
}
