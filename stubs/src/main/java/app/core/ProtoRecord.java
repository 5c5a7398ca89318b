package app.core;

/** Stand-in for a generated lite message with one record value; the default instance holds an empty value. */
public final class ProtoRecord {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private final RecordValue value = new RecordValue();

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RecordValue getValue() {
        return value;
    }
}
