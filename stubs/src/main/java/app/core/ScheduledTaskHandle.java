/*
 * Each method just forwards: get, isDone and isCancelled to task, getDelay and compareTo to
 * scheduled, so handles sort in the scheduler's order.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for a scheduled task's future: outcome from the task, delay from the scheduler's future. */
public final class ScheduledTaskHandle implements ScheduledFuture<Object> {
    public final Future<?> task;
    public final ScheduledFuture<?> scheduled;

    public ScheduledTaskHandle(Future<?> task, ScheduledFuture<?> scheduled) {
        this.task = task;
        this.scheduled = scheduled;
    }

    /** Cancels the task and, if that worked, its schedule. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = task.cancel(mayInterruptIfRunning);
        if (cancelled) scheduled.cancel(mayInterruptIfRunning);
        return cancelled;
    }

    @Override public boolean isCancelled() { return task.isCancelled(); }
    @Override public boolean isDone() { return task.isDone(); }
    @Override public Object get() throws InterruptedException, ExecutionException { return task.get(); }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override public long getDelay(TimeUnit unit) { return scheduled.getDelay(unit); }
    @Override public int compareTo(Delayed other) { return scheduled.compareTo(other); }
}
