package app.core;

/** Stand-in for the compiler's cast-check helper. */
public final class CastChecks {
    /** Always throws: the value is not of the expected type. */
    public static void failCast(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
