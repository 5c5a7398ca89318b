package app.core;

/** Stand-in for the ads SDK's mediation banner listener. */
public interface BannerListener {
}
