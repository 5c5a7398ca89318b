/*
 * Builds a new ContextComponent on each createInstance call by asking every InstanceSource for its
 * value and adding the main-thread handler and executor from MainThread. The application and clock
 * sources are asked first, then both static values are checked for null, then the storage, lazy,
 * network and context sources are asked as the constructor arguments are evaluated, left to right.
 */
package app.core;

import android.app.Application;
import android.os.Handler;

public final class InstanceFactory implements BindingFactory {
    public final InstanceSource applicationProvider;
    public final InstanceSource clockProvider;
    public final InstanceSource storageProvider;
    public final InstanceSource lazyFactory;
    public final InstanceSource networkProvider;
    public final InstanceSource contextProvider;


    /**
     * Parameters typed as ApplicationSource and LazySource are kept in plain InstanceSource
     * fields.
     */
    public InstanceFactory(
            ApplicationSource applicationProvider,
            InstanceSource clockProvider,
            InstanceSource storageProvider,
            LazySource lazyFactory,
            InstanceSource networkProvider,
            InstanceSource contextProvider) {
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.lazyFactory = lazyFactory;
        this.networkProvider = networkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextComponent createInstance() {
        // Casts assume the application and clock sources yield an Application and a TimeSource;
        // anything else throws ClassCastException.
        Application application = (Application) applicationProvider.createInstance();
        TimeSource clock = (TimeSource) clockProvider.createInstance();
        Handler handler = MainThread.handler;
        Checks.checkNotNull(handler);
        MainExecutor executor = MainThread.executor;
        Checks.checkNotNull(executor);
        return new ContextComponent(
                application,
                clock,
                handler,
                executor,
                (StorageService) storageProvider.createInstance(),
                lazyFactory.createInstance(),
                (NetworkService) networkProvider.createInstance(),
                (ApplicationHolder) contextProvider.createInstance());
    }
}
