package app.core;

/** Stand-in for the coroutine library's job: remembers the first cancellation cause (a Throwable, or the parent job). */
public class JobBase implements ChildJob {
    public boolean cancelled;
    public Object cause;

    /** Cancels this job; returns true as the cause is accepted (this stand-in has no completed state). */
    public synchronized boolean cancelWith(Object cause) {
        if (!cancelled) {
            cancelled = true;
            this.cause = cause;
        }
        return true;
    }

    /** Plain jobs handle their children's exceptions; scoped jobs override this with false. */
    public boolean handlesException() {
        return true;
    }
}
