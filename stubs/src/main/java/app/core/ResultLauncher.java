package app.core;

/** Stand-in for the activity library's result launcher: the key it was registered under. */
public class ResultLauncher {
    public final String key;
    public final ResultRegistry registry;

    public ResultLauncher(String key, ResultRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
