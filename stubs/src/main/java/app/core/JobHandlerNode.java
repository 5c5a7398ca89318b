package app.core;

/** Stand-in for the coroutine library's job handler node: a completion handler installed on a job. */
public abstract class JobHandlerNode {
    public JobBase job;

    public JobBase getJob() {
        return job;
    }

    /** Called with the cause when the job is cancelled. */
    public abstract void cancelParent(Throwable cause);

    /** Function-style entry point; arg is the cause. */
    public abstract Object complete(Object arg);
}
