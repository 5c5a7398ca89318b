package app.core;

/** Stand-in for a flags builder; starts empty, and nothing here sets a flag. */
public class FlagsBuilder {
}
