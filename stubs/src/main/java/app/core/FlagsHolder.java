package app.core;

/** Stand-in for the ads SDK's flag store: the reader returns a flag's value. */
public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Object flag) {
            return ((InitFlags.Flag) flag).getValue();
        }
    }
}
