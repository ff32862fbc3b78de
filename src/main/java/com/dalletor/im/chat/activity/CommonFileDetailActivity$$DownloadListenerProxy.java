/*
 * Adapter between the Aria download scheduler and CommonFileDetailActivity: setListener stores the
 * activity, and each task callback is forwarded to one of its handlers. Resume and stop share
 * onTaskStateChanged, and the failure exception is dropped. setListener must run before any
 * callback, because every forwarder dereferences obj.
 */
package com.dalletor.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class CommonFileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private CommonFileDetailActivity obj;

    @Override
    public void setListener(Object obj) {
        // The cast fails with ClassCastException if the scheduler passes any other listener type.
        this.obj = (CommonFileDetailActivity) obj;
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        this.obj.onTaskStateChanged(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        this.obj.onDownloadPre(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        this.obj.onTaskStateChanged(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.onDownloadComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.onDownloadFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        this.obj.onDownloadRunning(task);
    }
}
