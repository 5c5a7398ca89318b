package app.core;

/** Stand-in for the I/O library's timeout policy of a Sink. */
public class SinkTimeout {
}
