package app.core;

/** JSON stream event: a member name. */
public final class NameEvent {
    public final String name;

    public NameEvent(String name) {
        this.name = name;
    }
}
