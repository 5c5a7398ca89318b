package app.core;

/** Stand-in for the ads SDK's helper object (only declared as a field type). */
public class AdsHelper {
}
