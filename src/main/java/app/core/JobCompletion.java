/*
 * Job node that links a child job to parentJob: completing it cancels the parent with this node's
 * job as cause, and shouldHandleCancellation reports whether a cancellation was dealt with.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class JobCompletion extends JobHandlerNode implements ChildLink {

  public final ChildJob parentJob;

  public JobCompletion(JobBase job) {
    this.parentJob = job;
  }

  @Override
  public boolean shouldHandleCancellation(Throwable cause) {
    JobBase job = getJob();
    // A CancellationException counts as handled at once; any other cause cancels the job and
    // counts only if the job also handles exceptions.
    if (cause instanceof CancellationException) return true;
    return job.cancelWith(cause) && job.handlesException();
  }

  @Override
  public void cancelParent(Throwable cause) {
    JobBase job = getJob();
    ((JobBase) parentJob).cancelWith(job);
  }

  @Override
  public Object complete(Object arg) {
    // arg must be a Throwable or null, else ClassCastException.
    cancelParent((Throwable) arg);
    return UnitValue.INSTANCE;
  }
}
