package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for the concurrency library's future task: runs a Callable once and holds its outcome. */
public final class ListenableTask extends FutureTask<Object> {
    public ListenableTask(Callable<Object> callable) {
        super(callable);
    }
}
