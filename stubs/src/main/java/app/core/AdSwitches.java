package app.core;

/** Stand-in for the ads SDK's global switches. */
public final class AdSwitches {
    public static final AdFlag queryInfoEnabled = new AdFlag(Boolean.TRUE);
}
