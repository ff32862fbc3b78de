/*
 * Moves upload tasks from a private pending queue into the upload queue given to the constructor,
 * one task at a time, on whatever thread runs it. For image messages it first generates a
 * thumbnail and waits on a one-count latch until the thumbnail callback has queued a thumbnail
 * upload. This way the thumbnail task reaches the upload queue before its original task.
 */
package com.dalletor.base.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.luck.picture.lib.utils.PictureThumbnailUtils;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadProductThread implements Runnable {
    /**
     * Shared between run and the thumbnail callback; reset to null for each task, and null means
     * the current task needs no wait.
     */
    public CountDownLatch thumbnailLatch;
    // 用于存放待上传的任务队列
    public BlockingQueue<UploadTask> uploadQueue;
    /**
     * Filled by addTask and drained only by run.
     */
    public BlockingQueue<UploadTask> pendingTasks = new LinkedBlockingQueue<>();

    public UploadProductThread(BlockingQueue<UploadTask> queue) {
        uploadQueue = queue;
    }



    @Override
    public void run() {
        try {

            while (true) {
                    // Blocks while no task is pending.
                    UploadTask uploadTask = pendingTasks.take();// 取出消息
                    thumbnailLatch = null;
                    MessageModel model = uploadTask.getMessage();
                    if (model.getMessageTypeBaseModel() instanceof MsgImageContent) {
                        // One count, released in the finally block of onThumbnailGenerated even
                        // when the thumbnail path is empty or queuing it fails.
                        thumbnailLatch = new CountDownLatch(1);
                        //生成缩略图
                        PictureThumbnailUtils.generateThumbnail(Utils.getApp(),new File(uploadTask.getPath()), ((originPath, thumbnailPath) ->{
                            onThumbnailGenerated(uploadTask, originPath, thumbnailPath);
                        }) );

                    }
                    if (thumbnailLatch != null) {
                        // Holds the original task back until the thumbnail task has been queued.
                        thumbnailLatch.await();
                    }
                    enqueueUpload(uploadTask);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the loop ends here and the runnable stops.
            Thread.currentThread().interrupt();
        }
    }

    public final void onThumbnailGenerated(UploadTask uploadTask, String currentPath, String compressPath) {
        try {
            // The thumbnail task keeps the type and message of the original, and its tag gets a
            // suffix, e.g. tag "a1" becomes "a1-thumbnail".
            if (!TextUtils.isEmpty(compressPath)) {
                //资源上传
                enqueueUpload(new UploadTask(compressPath, uploadTask.getType(), uploadTask.getTag() + "-thumbnail", uploadTask.getMessage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (thumbnailLatch != null) {
                thumbnailLatch.countDown();
            }
        }
    }

    public final void enqueueUpload(UploadTask uploadTask) {
        if (uploadTask == null) return;
        String.format("add         添加待上传任务到队列中，path:%s,  type:%s,  tag:%s,   当前线程：%s", uploadTask.getPath(), uploadTask.getType(), uploadTask.getTag(), Thread.currentThread().getName());
        try {
            // put blocks while the supplied queue is bounded and full.
            uploadQueue.put(uploadTask);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void addTask(UploadTask uploadTask) {
        if (uploadTask == null) return;
        try {
            // The pending queue is an unbounded LinkedBlockingQueue, so this put does not wait for
            // space.
            pendingTasks.put(uploadTask);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
