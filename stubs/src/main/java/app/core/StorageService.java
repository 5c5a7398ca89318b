package app.core;

/** Stand-in for the DI graph's storage service type (a marker type). */
public interface StorageService {
}
