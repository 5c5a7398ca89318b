package app.core;

/** Stand-in for the generated builder of ConfigMessage: builds on a fresh message. */
public final class ConfigMessageBuilder extends MessageBuilderBase {
    public ConfigMessageBuilder() {
        super(new ConfigMessage());
    }
}
