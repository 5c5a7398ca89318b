package app.core;

/** Stand-in for the work library's worker result base (success, failure, retry). */
public abstract class WorkerResult {
}
