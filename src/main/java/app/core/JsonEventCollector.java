/*
 * Turns each JsonEventListener callback into an event object and hands it to the inherited
 * dispatch. The Set is passed on to the base constructor.
 */
package app.core;

import java.util.Set;

public final class JsonEventCollector extends ListenerDispatcher implements JsonEventListener {
    @Override public final void onError(String name, String message) {
        dispatch(new KeyValueEvent(name, 1, message));
    }
    @Override 
    public final void onStringValue(String value) {
        dispatch(new ValueEvent(value));
    }
    @Override 
    public final void onName(String name) {
        dispatch(new NameEvent(name));
    }
    @Override public final void onMalformedJson(String text) {
        // The malformed text is not forwarded; the event carries only a fixed tag and 1.
        dispatch(new TaggedEvent("MalformedJson", 1));
    }
    @Override public final void onNull() {
        dispatch(NullEvent.INSTANCE);
    }
    @Override public final void onEnd() {
        dispatch(EndEvent.INSTANCE);
    }
    public JsonEventCollector(Set set) {
        super(set);
    }
}
