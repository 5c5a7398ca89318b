package app.core;

/** Stand-in for the ads SDK's service listener bound to its initializer. */
public class ServiceListener {
    public final AdsInitializer initializer;

    public ServiceListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
