package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the DI graph's main-thread executor. */
public interface MainExecutor extends Executor {
}
