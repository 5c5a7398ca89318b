package app.core;

/** Stand-in for a generated enum verifier, referenced from message schemas. */
public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
