package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** Stand-in for an event dispatcher: hands each event to every listener (a Consumer) in its set. */
public class ListenerDispatcher {
    public final Set listeners;

    public ListenerDispatcher(Set listeners) {
        this.listeners = listeners;
    }

    public void dispatch(Object event) {
        for (Object listener : listeners) ((Consumer) listener).accept(event);
    }
}
