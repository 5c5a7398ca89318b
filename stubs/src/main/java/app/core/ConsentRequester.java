package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK's requester: runs consent updates on its own thread. */
public final class ConsentRequester {
    public final ConsentInfo info;
    public final Executor executor = ExecutorHolder.singleThread("consent");

    public ConsentRequester(ConsentInfo info) {
        this.info = info;
    }
}
