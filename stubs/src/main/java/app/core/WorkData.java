package app.core;

/** Stand-in for the work library's output data of a finished work item. */
public final class WorkData {
}
