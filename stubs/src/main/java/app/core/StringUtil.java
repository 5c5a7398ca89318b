package app.core;

/** Stand-in for a library string helper; also used as a marker argument. */
public class StringUtil {
    /** Returns text with the number appended. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
