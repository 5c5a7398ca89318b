package app.core;

/** Stand-in for the coroutine library's child job: a job that a parent can cancel. */
public interface ChildJob {
}
