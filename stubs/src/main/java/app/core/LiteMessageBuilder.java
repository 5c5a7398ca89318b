package app.core;

/** Stand-in for a shared generated builder: kind tells which message type it builds. */
public final class LiteMessageBuilder extends MessageBuilderBase {
    public final int kind;

    public LiteMessageBuilder(int kind, Object instance) {
        super(instance);
        this.kind = kind;
    }
}
