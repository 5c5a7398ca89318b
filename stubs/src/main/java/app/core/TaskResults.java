package app.core;

/** Stand-in for the task library's factory of finished tasks. */
public final class TaskResults {
    public static PendingTask failed(Exception e) {
        PendingTask task = new PendingTask();
        task.exception = e;
        task.complete = true;
        return task;
    }
}
