package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's registry: holds the current flag values. */
public class AdRegistry {
    public static final AdRegistry instance = new AdRegistry();
    public final FlagValues flags = new FlagValues();

    /** Flag values set at run time; unset flags read as their default. */
    public static final class FlagValues {
        public final Map<AdFlag, Object> values = new ConcurrentHashMap<>();

        public Object read(AdFlag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.value();
        }
    }
}
