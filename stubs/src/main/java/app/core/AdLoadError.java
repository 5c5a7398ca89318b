package app.core;

/** Stand-in for the ads SDK's load error. */
public class AdLoadError {
}
