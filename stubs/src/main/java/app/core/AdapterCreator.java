package app.core;

/** Stand-in for the ads SDK's mediation adapter creator registered with the ads service. */
public class AdapterCreator {
}
