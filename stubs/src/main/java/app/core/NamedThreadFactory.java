package app.core;

import java.util.concurrent.ThreadFactory;

/** Stand-in for a library thread factory: gives its threads one name. */
public class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
