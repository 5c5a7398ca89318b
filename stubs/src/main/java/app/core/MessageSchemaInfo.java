package app.core;

/** Stand-in for protobuf-lite's raw schema info, built from the default instance, the encoded info string and its objects. */
public final class MessageSchemaInfo {
    /**
     * Stores none of its arguments.
     */
    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
