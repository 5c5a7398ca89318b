package app.core;

/** Stand-in for the services library's app set ID client; no ID service exists here, so requests fail. */
public class AppSetIdClient {
    public final AppSetIdClient fallback;

    public AppSetIdClient(AppSetIdClient fallback) {
        this.fallback = fallback;
    }

    public PendingTask requestAppSetId() {
        return TaskResults.failed(new Exception("App set ID is not available"));
    }
}
