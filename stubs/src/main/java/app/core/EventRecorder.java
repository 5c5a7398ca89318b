package app.core;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the analytics SDK's event recorder: keeps the logged events and user properties. */
public class EventRecorder {
    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public synchronized void logEvent(long timestamp, Bundle params, String origin, String name) {
        events.add(Pair.create(name, params));
    }

    public synchronized void setUserProperty(long timestamp, Long value, String origin, String name) {
        userProperties.put(name, value);
    }
}
