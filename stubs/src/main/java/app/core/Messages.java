package app.core;

/** Stand-in for the proto library's message helper: builds error texts. */
public final class Messages {
    public static String join(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
