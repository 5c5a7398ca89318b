package app.core;

/** Stand-in for the DI library's lazily created provider. */
public interface LazySource extends InstanceSource {
}
