package app.core;

/** Stand-in for the Kotlin-style Unit: the single "no value" result. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
