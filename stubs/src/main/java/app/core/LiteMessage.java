package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the protobuf-lite message base: keeps one default instance per class; dynamicMethod answers schema, instance and builder requests. */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    public static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        defaults.put(type, instance);
    }

    /** Request codes are 1-based: 1 initialized flag, 3 schema, 4 new message, 5 new builder, 6 default instance. */
    public abstract Object dynamicMethod(LiteMessage arg, int method);

    public Object createBuilder() {
        return dynamicMethod(null, 5);
    }
}
