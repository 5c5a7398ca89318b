/*
 * ScheduledExecutorService that wraps each scheduled job before passing it to the underlying
 * scheduler. It returns a ScheduledTaskHandle that pairs the wrapper with the scheduler's own
 * future. One-shot jobs become a ListenableTask and periodic jobs a RepeatingTask. The delegating
 * base, which receives the same service, handles the non-scheduling executor methods.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorDecorator extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorDecorator(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        // The runnable is adapted with Executors.callable and a null result, so its task completes
        // with null.
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        return new ScheduledTaskHandle(task, this.scheduler.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ListenableTask task = new ListenableTask(callable);
        return new ScheduledTaskHandle(task, this.scheduler.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(runnable);
        // Fixed-rate and fixed-delay scheduling differ only in which scheduler method is called;
        // both wrap the runnable the same way.
        return new ScheduledTaskHandle(task, this.scheduler.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskHandle(task, this.scheduler.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }
}
