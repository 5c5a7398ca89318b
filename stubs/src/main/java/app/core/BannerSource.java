package app.core;

/** Stand-in for the ads SDK's banner source: gives the wrapped banner. */
public interface BannerSource {
    WrappedObject getBannerWrapper();
}
