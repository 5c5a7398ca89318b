package app.core;

/** Stand-in for the activity library's result launcher, returned when a contract is registered. */
public class ResultLauncher {
}
