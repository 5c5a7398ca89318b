package app.core;

/** Stand-in for an activity helper of the ads SDK (only declared as a field type). */
public class ActivityHelper {
}
