/*
 * Serializes media uploads for outgoing chat messages. submitMessage records each message in
 * pendingModels under its client sequence and queues one or two upload tasks; a producer thread
 * feeds them into uploadQueue, and a single worker loop uploads one task at a time. The worker
 * blocks on uploadLatch until UploadManager calls back into this listener, and every success,
 * failure and stop path counts that latch down. Callbacks find the message by the tag prefix
 * before "-" and write remote URLs into it. On the main file they either hand the converted
 * message to the preprocessing callback or mark it failed and notify the message manager.
 */
package com.dalletor.base.message;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.dalletor.base.oss.UploadException;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.jimsdk.jetim.callback.interfaces.OnMessageUploadListener;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 单例管理类，负责串行（一次一个）地处理所有需要上传的文件（音频、图片、视频、文件）。
 * 支持缩略图 + 原图双上传策略。
 */
public class AttachUploadManager implements UploadListener {

    // ===== 单例实现 =====
    public static class InstanceHolder {
        public static final AttachUploadManager instance = new AttachUploadManager();
    }

    public static AttachUploadManager getInstance() {
        return InstanceHolder.instance;
    }

    // ===== 核心成员 =====
    public BlockingQueue<UploadTask> uploadQueue = new LinkedBlockingQueue<>();

    /**
     * Holds exactly the two long-running jobs started in the constructor, the upload loop and the
     * producer.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(2); // 上传循环 + 生产者线程

    /**
     * A fresh latch is made for each task; only the worker waits on it, and callbacks count down
     * whichever latch is current.
     */
    public CountDownLatch uploadLatch; // 用于等待当前上传任务完成（串行控制）

    /**
     * Keyed by client sequence as text; a message stays here until its main file succeeds, fails
     * or stops, and its absence is how a queued task learns the message was dropped.
     */
    public Map<String, MessageModel> pendingModels = new ConcurrentHashMap<>();

    public ArrayMap<String, OnMessageUploadListener> uploadListeners = new ArrayMap<>();

    /**
     * Shared by all tasks; executeUploadTask resets it so the first progress event of each new
     * task is never throttled.
     */
    public long lastProgressTime = 0;

    // ===== 初始化 =====
    private AttachUploadManager() {
        // The worker is submitted before the producer, and both occupy the two-thread pool;
        // registering as UploadManager's listener matters because the callbacks below are the only
        // code here that counts the latch down.
        startUploadWorker();
        productThread = new UploadProductThread(uploadQueue);
        executor.execute(productThread);
        UploadManager.getInstance().addListener(this);
    }

    public final void startUploadWorker() {
        executor.execute(this::runUploadLoop);
    }

    public final void runUploadLoop() {
        while (true) {
            UploadTask task = null;
            try {
                task = uploadQueue.take(); // 阻塞获取
                // 需要时先处理文件，并替换上传路径
                if (FileUtil.isNeedProcess(task.getPath())) {
                    task.setPath(FileUtil.processFile(task.getPath()));
                }
                executeUploadTask(task);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (RuntimeException e) {
                // A failing task marks its message failed; the loop keeps serving later tasks.
                Logger.logDebug("====runUploadLoop=====" + e.getMessage());
                // The tag prefix is the client sequence, so a failing cover task also fails and
                // removes its message, and executeUploadTask then skips the message's main-file
                // task.
                if (task != null && task.getTag() != null) {
                    MessageModel model = pendingModels.remove(task.getTag().split("-")[0]);
                    if (model != null) {
                        processUploadError(model, e);
                    }
                }
            }
        }
    }

    public final void executeUploadTask(UploadTask task) {
        // ✅ 重置进度时间戳，确保每次上传任务都能正常触发进度更新
        lastProgressTime = 0;

        // For example, tags "42-video_thumbnail" and "42" both give "42".
        String originatedId = task.getTag().split("-")[0];

        // 检查文件是否已被取消
        MessageModel model = pendingModels.get(originatedId);
        // A message already removed by a failure or stop is skipped without creating a latch, so
        // the worker moves straight to the next task.
        if (model == null) {
            // 文件已被取消
            return;
        }

        // Created before the upload starts, so even a very fast callback counts down this task's
        // latch rather than the previous one.
        uploadLatch = new CountDownLatch(1);

        UploadManager.getInstance().upload(task.getPath(), task.getType(), task.getTag());

        // 等待上传完成（阻塞当前串行 worker）
        if (uploadLatch != null) {
            try {
                // Blocks until a callback counts down; on interrupt the flag is restored and the
                // method returns, and the next take in runUploadLoop then throws
                // InterruptedException, which ends the loop.
                uploadLatch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void signalUploadDone() {
        if (uploadLatch != null) {
            uploadLatch.countDown();
        }
    }

    // ===== 公共接口 =====
    public void submitMessage(MessageModel model, PreprocessingCallback callback) {
        if (model == null) {
            return;
        }

        int messageType = model.getMessageType();

        // Only these five message types are uploaded; any other type returns without recording or
        // queuing anything.
        if (messageType == 5
                || messageType == 3
                || messageType == 1
                || messageType == 2
                || messageType == 4) {

            this.preprocessCallback = callback;

            String localPath = model.getMessageTypeBaseModel().getLocalPath();

            String clientSeq = model.getClientSeq() + "";// 后续通过该值找到对应消息，流程重要

            pendingModels.put(clientSeq, model);

            // 视频消息
            if (messageType == 2) {
                // 上传视频封面
                String thumbnail = ((MsgVideoContent) model.getMessageTypeBaseModel()).getThumbLocalPath();
                // The cover is enqueued before the video file and uses the same prefix, so both
                // callbacks reach the same message; the cover's success leaves the message
                // pending, and the video's success completes it.
                String thumbnailTag = clientSeq + "-video_thumbnail";
                enqueueTask(new UploadTask(thumbnail, 4, thumbnailTag, model));
            }

            // 上传原图或文件
            switch (messageType) {
                // Each type passes its own upload type number to UploadManager; cases 1 and 3 fall
                // through to the same image upload, which uses type 4, as the video cover does.
                case 5: // 文件
                    enqueueTask(new UploadTask(localPath, 7, clientSeq, model));
                    break;
                case 4: // 语音
                    enqueueTask(new UploadTask(localPath, 6, clientSeq, model));
                    break;
                case 2: // 视频
                    enqueueTask(new UploadTask(localPath, 5, clientSeq, model));
                    break;
                case 1: // 图片
                case 3:
                    enqueueTask(new UploadTask(localPath, 4, clientSeq, model));
                    break;

            }
        }
    }

    /**
     * 记录待发送消息，并将上传任务交给生产者线程
     * */
    public final void enqueueTask(UploadTask task) {
        if (task == null) return;
        MessageModel messageModel = task.getMessage();
        if (messageModel == null) return;
        // The temp record is written before the task reaches the producer; processUploadError
        // deletes it using the same chat id and client sequence.
        com.dalletor.jimsdk.db.DbManager.getInstance().getMessageTempManager().insert(
            new com.dalletor.jimsdk.db.entity.MessageTempEntity(messageModel.getChatId(), messageModel.getClientSeq())
        );
        productThread.addTask(task);
    }

    /**
     * 添加上传进度监听器
     * 上传过程中通过此监听器将上传进度回调给调用方。
     *
     * @param chatId   会话ID，用于标识会话
     * @param listener 上传监听器
     */
    public void addUploadListener(String chatId, OnMessageUploadListener listener) {
        // One listener per chat id; adding another for the same chat replaces the earlier one.
        uploadListeners.put(chatId, listener);
    }

    public OnMessageUploadListener getUploadListener(String chatId) {
        return uploadListeners.get(chatId);
    }

    /**
     * 移除上传进度监听器
     *
     * @param chatId 会话ID
     */
    public void removeUploadListener(String chatId) {
        uploadListeners.remove(chatId);
    }

    // ===== UploadListener 实现 =====
    @Override
    public void onSuccess(String uploadKey, UploadResult result) {
        // 解析 tag，区分是普通文件还是缩略图
        String originatedId = uploadKey.split("-")[0];

        MessageModel model = pendingModels.get(originatedId);
        if (model == null) {
            // 已被取消，直接通知完成
            signalUploadDone();
            return;
        }

        // "-video_thumbnail" ends in "_thumbnail", not "-thumbnail", so the two thumbnail branches
        // never match the same key; each one releases the worker but keeps the message pending for
        // its main file.
        if (uploadKey.endsWith("-thumbnail")) {
            // 是缩略图上传完成
            signalUploadDone();
            new StringBuilder().append("IMAGE 已上传缩略图=======").append(uploadKey);
            MsgImageContent content = (MsgImageContent) model.getMessageTypeBaseModel();
            content.setThumbPath(result.getUrl());
        } else if (uploadKey.endsWith("-video_thumbnail")) {
            // 是视频封面上传完成
            signalUploadDone();
            new StringBuilder().append("VIDEO 已上传缩略图=======").append(uploadKey)
                .append("  封面地址：").append(result.getUrl());
            MsgVideoContent content = (MsgVideoContent) model.getMessageTypeBaseModel();
            content.setThumbOriginPath(result.getUrl());
        } else {
            // 是原图/文件上传完成
            model = pendingModels.remove(originatedId);
            signalUploadDone(); // 通知等待的线程（解除阻塞）
            if (model == null) {
                return;
            }
            // 应用上传结果
            applyUploadResult(model, result);

            // 一切就绪，回调预处理结果
            MessageModel finalModel = model;
            MsgBean value = OIMMsgBeanConverterUtils.toMsgBean(finalModel);
            if (preprocessCallback != null) {
                preprocessCallback.onPreprocessed(value);
            }
        }
    }

    @Override
    public void onFailure(String uploadKey, Exception e) {
        Logger.logDebug("====onFail=====消息發送失敗，失敗原因：" + e.getMessage());
        String originatedId = uploadKey.split("-")[0];
        // Unlike a thumbnail success, a failure of any task, the cover included, removes the
        // message, so the rest of its queued tasks are skipped.
        MessageModel model = pendingModels.remove(originatedId);
        // 通知等待的线程（解除阻塞）
        signalUploadDone();
        if (model != null) {
            processUploadError(model, e);
        }
    }

    @Override
    public void onStop(String uploadKey) {
        Logger.logDebug("====onStop=====消息发送失败，用户已取消上传任务");
        String originatedId = uploadKey.split("-")[0];
        MessageModel model = pendingModels.remove(originatedId);
        // 通知等待的线程（解除阻塞）
        signalUploadDone();
        // 用户已取消上传任务，异常信息设置为 "用户已取消上传任务"
        if (model != null) {
            // A cancel goes through the same error path as a failure, with a newly built exception
            // as its cause.
            processUploadError(model, new IllegalStateException("消息发送失败，用户已取消上传任务"));
        }
    }

    @Override
    public void onProgress(String uploadKey, long max, long current) {
        Logger.logDebug("====onProgress=====" + max + "+===+" + current);
        String originatedId = uploadKey.split("-")[0];
        MessageModel model = pendingModels.get(originatedId);
        if (model == null) {
            return;
        }
        // 更新进度
        int progress = (int) ((float) current / max * 100);
        model.setProgress(progress);
        // 防抖控制：避免高频回调（间隔 500ms）
        long currentTime = System.currentTimeMillis();
        // Progress is stored on the model even when the notification is dropped; after a reset,
        // events at 0, 200 and 600 ms notify only at 0 and 600.
        if ((currentTime - lastProgressTime) < 500L) {
            return;
        }
        lastProgressTime = currentTime;
        // 通知 UI 更新进度条
        OnMessageUploadListener listener = getUploadListener(model.getChatId());
        if (listener != null) {
            listener.onUploadProgress(model);
        }
    }

    /**
     * 处理上传错误
     * 当上传任务失败时调用，执行以下操作：
     * 1. 记录错误信息
     * 2. 更新消息状态及数据库
     * 3. 通知消息发送失败
     *
     * @param model 消息模型
     * @param e     异常信息
     */
    public final void processUploadError(MessageModel model, Exception e) {
        ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("08");// 文件或媒体信息 ：08

        // Types 1, 2, 5 and 4 get their own sub-module, any other type gets an empty one, and a
        // null model sets none.
        if (model != null && model.getMessageType() == 1) {
            errorCodeBuilder.withMediaSubModule("11");// 11-图片
        }else if (model != null && model.getMessageType() == 2) {
            errorCodeBuilder.withMediaSubModule("12");// 12-视频
        }else if (model != null && model.getMessageType() == 5) {
            errorCodeBuilder.withMediaSubModule("13");// 13-文件
        }else if (model != null && model.getMessageType() == 4) {
            errorCodeBuilder.withMediaSubModule("14");// 14-语音
        }else if (model != null) {
            errorCodeBuilder.withMediaSubModule("");
        }

        if (e instanceof UploadException) {
            errorCodeBuilder.withMediaErrorType(((UploadException) e).getMediaErrorType());
        }else {
            errorCodeBuilder.withMediaErrorType("");
        }


        // Recording runs before the null check, so a null model is still recorded with a null chat
        // id; only the status, database and notify steps need a model.
        RecordHelper.getInstance().recordMessageUpload(model == null ? null : model.getChatId(), model, "消息发送失败, processUploadError", errorCodeBuilder.build(), e);
        if (model == null) {
            return;
        }
        Logger.logDebug(String.format("=====消息发送失败，发送的消息：%s ", model));
        model.setUploadFileStatus(-1); // 上传失败
        model.setMsgStatus(3); // 发送失败

        // 数据库操作
        com.dalletor.jimsdk.db.DbManager.getInstance().getMessageTempManager().delete(
            new com.dalletor.jimsdk.db.entity.MessageTempEntity(model.getChatId(), model.getClientSeq())
        );
        MsgBean value = OIMMsgBeanConverterUtils.toMsgBean(model);
        // 上报
        OIM.getInstance().getMessageManager().notifyUploadFailed(value, e);
    }

    /**
     * Marks the upload done at 100 percent, then writes the remote URL into the content field that
     * matches the message type.
     */
    public final void applyUploadResult(MessageModel model, UploadResult result) {
        String remoteUrl = result.getUrl();
        model.setUploadFileStatus(1); // 上传成功
        model.setProgress(100);
        if (model.getMessageType() == 1) {
            MsgImageContent content = (MsgImageContent) model.getMessageTypeBaseModel();

            // A GIF URL always becomes the thumbnail, replacing one set by an earlier "-thumbnail"
            // success; for other URLs an existing thumbnail is kept, and only an empty one falls
            // back to the original URL.
            if (PictureMimeType.isUrlHasGif(remoteUrl)) {
                content.setThumbPath(remoteUrl); // 远程地址
            }

            // 缩略图统一处理
            if (TextUtils.isEmpty(content.getThumbPath())) {
                content.setThumbPath(remoteUrl); // 远程地址
            }
            content.setOriginPath(remoteUrl); // 远程地址
        }

        if (model.getMessageType() == 2) {
            new StringBuilder().append("VIDEO 已上传=======").append(remoteUrl);
            MsgVideoContent content = (MsgVideoContent) model.getMessageTypeBaseModel();
            content.setVideoOriginPath(remoteUrl);
        }

        if (model.getMessageType() == 4) {
            MsgVoiceContent content = (MsgVoiceContent) model.getMessageTypeBaseModel();
            content.setOriginPath(remoteUrl);
        }

        if (model.getMessageType() == 5) {
            MsgFileContent content = (MsgFileContent) model.getMessageTypeBaseModel();
            content.setOriginPath(remoteUrl);
        }
    }

    // ============ 发送消息生产者线程 ===========
    // AttachUploadManager --> UploadProductThread --> uploadQueue -- executeUploadTask
    public UploadProductThread productThread;

    /**
     * Each submitMessage call replaces this single field, so the latest submitter's callback
     * receives the result of every message that finishes afterwards; when it is null, the
     * converted message is not handed anywhere.
     */
    public PreprocessingCallback preprocessCallback;
}
