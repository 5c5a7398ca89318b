package app.core;

/** Stand-in for the consent SDK's request options: one option code. */
public class ConsentOptions {
    public final int code;

    public ConsentOptions(int code) {
        this.code = code;
    }
}
