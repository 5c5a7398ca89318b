package app.core;

/** Stand-in for the accessibility library's node info wrapper (a marker type). */
public class NodeInfo {
}
