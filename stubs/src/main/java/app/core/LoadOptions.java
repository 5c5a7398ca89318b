package app.core;

/** Stand-in for the consent SDK's load options. */
public class LoadOptions {
    public boolean cacheEnabled = true;

    public LoadOptions() {
    }

    public LoadOptions(LoadOptions other) {
        cacheEnabled = other.cacheEnabled;
    }
}
