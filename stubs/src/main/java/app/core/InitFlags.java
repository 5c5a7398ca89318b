package app.core;

/** Stand-in for the ads SDK's init-thread flags: both off, so init runs on the calling thread. */
public final class InitFlags {
    public static final Flag onBackground = new Flag(Boolean.FALSE);
    public static final Flag onSecondary = new Flag(Boolean.FALSE);

    /** A flag with a fixed value. */
    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
