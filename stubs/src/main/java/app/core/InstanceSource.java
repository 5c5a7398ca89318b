package app.core;

/** Stand-in for the DI library's instance provider: hands out the instance it provides. */
public interface InstanceSource {
    Object createInstance();
}
