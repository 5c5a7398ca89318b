package app.core;

/** Stand-in for the task library's continuation: maps a finished task to the next result. */
public interface TaskContinuation {
    Object then(PendingTask task);
}
