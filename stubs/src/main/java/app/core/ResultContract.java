package app.core;

/** Stand-in for the activity library's result contract. */
public class ResultContract {
}
