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
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        return new ScheduledTaskHandle(task, this.scheduler.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(callable);
        return new ScheduledTaskHandle(task, this.scheduler.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskHandle(task, this.scheduler.scheduleAtFixedRate(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskHandle(task, this.scheduler.scheduleWithFixedDelay(task, j, j2, timeUnit));
    }
}
