/*
 * Forwards Aria download events to an UpdateService. setListener stores the service it is given,
 * and each callback passes the task to the matching handle method. setListener must run before any
 * event arrives, since target starts null; onTaskFail passes only the task and drops the
 * exception.
 */
package com.dalletor.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private UpdateService target;

  @SuppressWarnings("unchecked")
  @Override
  public void onTaskComplete(final DownloadTask task) {
    target.handleTaskComplete(task);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onTaskRunning(final DownloadTask task) {
    target.handleTaskRunning(task);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onTaskFail(final DownloadTask task, final Exception e) {
    target.handleDownloadFail(task);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setListener(final Object obj) {
    target = (UpdateService) obj;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onPre(final DownloadTask task) {
    target.handleTaskPre(task);
  }
}
