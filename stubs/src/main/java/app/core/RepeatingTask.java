package app.core;

import java.util.concurrent.FutureTask;

/** Stand-in for a periodic task: runs its Runnable each time; a failure is kept as the result and rethrown, ending the schedule. */
public final class RepeatingTask extends FutureTask<Object> {
    public final Runnable task;

    public RepeatingTask(Runnable task) {
        super(task, null);
        this.task = task;
    }

    /**
     * Unlike FutureTask.run, a success never completes the future, and a failure is rethrown after
     * setException.
     */
    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
