package app.core;

/**
 * Stand-in for the string-hiding tool's runtime. It decodes nothing: each id stands for a hidden
 * text, and this returns an opaque text for it, the same text for the same id.
 */
public final class StringCipher {
    public static String m(long id) {
        return "s" + Long.toHexString(id);
    }
}
