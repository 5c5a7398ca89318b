package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * Stand-in with two library roles: the DI component built from its bindings, and the date
 * picker's day-style holder built from a Context.
 */
public class ContextComponent {
    public Application application;
    public TimeSource clock;
    public Handler handler;
    public MainExecutor executor;
    public StorageService storage;
    public Object lazyValue;
    public NetworkService network;
    public ApplicationHolder applicationHolder;
    /** Day-style role: the context whose theme styles the days. */
    public Context styleContext;

    public ContextComponent(Context context) {
        styleContext = context;
    }

    public ContextComponent(Application application, TimeSource clock, Handler handler, MainExecutor executor,
            StorageService storage, Object lazyValue, NetworkService network, ApplicationHolder applicationHolder) {
        this.application = application;
        this.clock = clock;
        this.handler = handler;
        this.executor = executor;
        this.storage = storage;
        this.lazyValue = lazyValue;
        this.network = network;
        this.applicationHolder = applicationHolder;
    }
}
