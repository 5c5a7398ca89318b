/*
 * Protobuf-lite style message with an enabled flag, a debug flag and a millisecond timeout. Each
 * static setter writes one field and sets that field's presence bit in bitField0. dynamicMethod
 * answers the runtime's requests for schema info, new instances, a builder and the shared default
 * instance. The static block creates and registers that default instance, and newBuilder depends
 * on it.
 */
package app.core;

public final class ConfigMessage extends LiteMessage { private static final ConfigMessage DEFAULT_INSTANCE; private int bitField0; private boolean debugEnabled_; private boolean enabled_; private int timeoutMillis_; @Override
    public final Object dynamicMethod(LiteMessage arg, int method) {
        // The runtime passes 1-based codes, so method 4 lands on case 3 and yields a new empty
        // message. Code 2 and any unknown code fall to default and return null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default: return null;
        }
    }  public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    } public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    } public static void setEnabled(ConfigMessage configMessage, boolean enabled) {
        // The presence bits are 1 for enabled, 2 for debugEnabled and 4 for timeoutMillis, so
        // setting all three leaves bitField0 at 7.
        configMessage.bitField0 |= 1; configMessage.enabled_ = enabled;
    } public static void setDebugEnabled(ConfigMessage configMessage, boolean debugEnabled) {
        configMessage.bitField0 |= 2; configMessage.debugEnabled_ = debugEnabled;
    } public static void setTimeoutMillis(ConfigMessage configMessage, int timeoutMillis) {
        configMessage.bitField0 |= 4; configMessage.timeoutMillis_ = timeoutMillis;
    } static {
        ConfigMessage configMessage = new ConfigMessage(); DEFAULT_INSTANCE = configMessage; LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
