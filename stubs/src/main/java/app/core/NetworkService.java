package app.core;

/** Stand-in for the DI graph's network service type (a marker type). */
public interface NetworkService {
}
