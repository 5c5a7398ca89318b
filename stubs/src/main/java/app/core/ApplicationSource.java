package app.core;

/** Stand-in for the DI library's Application provider. */
public interface ApplicationSource extends InstanceSource {
}
