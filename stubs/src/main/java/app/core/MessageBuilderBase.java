package app.core;

/** Stand-in for the protobuf-lite builder base: holds the message being built. */
public abstract class MessageBuilderBase {
    public final Object instance;

    protected MessageBuilderBase(Object instance) {
        this.instance = instance;
    }
}
