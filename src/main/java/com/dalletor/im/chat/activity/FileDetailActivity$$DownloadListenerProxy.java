/*
 * Relays each Aria download callback to the matching handler on a FileDetailActivity. setListener
 * must supply that activity before any callback arrives, because every relay calls through the
 * stored field.
 */
package com.dalletor.im.chat.activity;

import com.arialyy.aria.core.task.DownloadTask;

public final class FileDetailActivity$$DownloadListenerProxy extends com.arialyy.aria.core.scheduler.AptNormalTaskListener<com.arialyy.aria.core.task.DownloadTask> {
  private FileDetailActivity obj;

  @Override
  public void setListener(final Object obj) {
    this.obj = (FileDetailActivity) obj;
  }

  /**
   * Resume and stop both go to the same state-changed handler.
   */
  @Override
  public void onTaskResume(final DownloadTask task) {
    obj.onTaskStateChanged(task);
  }

  @Override
  public void onTaskStop(final DownloadTask task) {
    obj.onTaskStateChanged(task);
  }

  @Override
  public void onPre(final DownloadTask task) {
    obj.onTaskPre(task);
  }

  @Override
  public void onTaskRunning(final DownloadTask task) {
    obj.onProgressUpdate(task);
  }

  /**
   * The exception is not passed on; the activity receives only the task.
   */
  @Override
  public void onTaskFail(final DownloadTask task, final Exception e) {
    obj.onTaskFailed(task);
  }

  @Override
  public void onTaskComplete(final DownloadTask task) {
    obj.onTaskComplete(task);
  }
}
