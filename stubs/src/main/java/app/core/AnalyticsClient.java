package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the analytics client: runs log tasks on one background thread, keeps the events. */
public final class AnalyticsClient {
    public final List<Bundle> events = Collections.synchronizedList(new ArrayList<Bundle>());
    private final Executor executor = ExecutorHolder.singleThread("analytics");

    public void enqueue(LogEventTask task) {
        executor.execute(task);
    }
}
