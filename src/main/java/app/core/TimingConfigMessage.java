/*
 * Protobuf-lite style message holding timing, retry and queue settings plus a nested TimingConfig.
 * dynamicMethod answers the runtime's 1-based codes for schema info, new instances, a builder and
 * the shared default. The default instance is created when the class loads and then registered.
 */
package app.core;

public final class TimingConfigMessage extends LiteMessage {
    private static final TimingConfigMessage DEFAULT_INSTANCE = new TimingConfigMessage();

    private int batchSize_;
    private TimingConfig config_;
    private int flushIntervalMs_;
    /**
     * initialDelayMs_ and maxDelayMs_ start at 1000 in every instance, including the default; the
     * other numeric fields start at 0.
     */
    private int initialDelayMs_ = 1000;
    private int maxAttempts_;
    private int maxDelayMs_ = 1000;
    private int priority_;
    private int queueSize_;
    private int threadCount_;
    private int timeoutMs_;
    private int bitField0;
    private int retryCount_;

    static {
        // Static initializers run in source order, so this executes after DEFAULT_INSTANCE is
        // built and registers a real instance.
        LiteMessage.registerDefaultInstance(TimingConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static TimingConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessage arg, int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // There are fourteen schema entries; the third and fifth are
                // EnumValueVerifier.INSTANCE rather than strings.
                Object[] args = {
                        "",
                        "",
                        EnumValueVerifier.INSTANCE,
                        "",
                        EnumValueVerifier.INSTANCE,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new TimingConfigMessage();
            case 4:
                return new LiteMessageBuilder(21, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
