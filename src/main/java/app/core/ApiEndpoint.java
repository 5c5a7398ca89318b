/*
 * An immutable pair; host is typed Object, so readers must cast it to whatever type they expect.
 */
package app.core;

/**
 * A host and a path, handed to the listeners of a request.
 */
public final class ApiEndpoint {
    public final Object host;
    public final String path;

    public ApiEndpoint(Object host, String path) {
        this.host = host;
        this.path = path;
    }
}
