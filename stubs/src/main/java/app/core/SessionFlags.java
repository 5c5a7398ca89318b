package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the analytics SDK's session flag holder: supplier holds the current flag values. */
public class SessionFlags {
    public static final SessionFlags instance = new SessionFlags();
    public final AtomicReference<Object> supplier = new AtomicReference<>();
}
