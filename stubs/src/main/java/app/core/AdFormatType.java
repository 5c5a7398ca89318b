package app.core;

/** Stand-in for the ads SDK's ad format. */
public enum AdFormatType {
    BANNER
}
