package app.core;

/** Stand-in for the generated message type of ProtoRecord's value field. */
public final class RecordValue {
}
