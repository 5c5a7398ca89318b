package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's executors. */
public final class AdExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool(new NamedThreadFactory("AdBackground"));
}
