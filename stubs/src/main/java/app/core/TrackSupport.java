package app.core;

/** Stand-in for the media library's renderer support checks. */
public final class TrackSupport {
    /** Low 3 bits: 4 = handled, 3 = exceeds capabilities (accepted only when allowed). */
    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
